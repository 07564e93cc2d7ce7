/*
 * Holds a timeline object, a duration value and left and right padding, and serves two uses
 * depending on the constructor. Built from an OverflowState, it drives findSegment and
 * getSeekPoint, which decide from packed sizes whether a block and an indicator fit and where the
 * indicator goes. Built from an MpegHeader, it keeps a copy of that header and turns the stored
 * value into a duration in getDurationUs or getDurationUsCompat. Each method casts timeline to the
 * type it needs, so calling a method from the other group throws ClassCastException.
 */
package unnamed;

public final class TimelineCalculator {

    /**
     * Holds either the OverflowState or a private MpegHeader copy, depending on the constructor.
     */
    public final Object timeline;

    public final long durationUs;
    public final int leftPadding;
    public final int rightPadding;

    public TimelineCalculator(OverflowState timeline, long durationUs, int leftPadding, int rightPadding) {
        this.timeline = timeline;
        this.durationUs = durationUs;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }

    /**
     * Only the seven header fields below are copied into a new MpegHeader built with tag 1; the
     * source object is not kept.
     */
    public TimelineCalculator(MpegHeader source, long durationUs, long sampleSize,
                              long[] allocationInfo, SeekInfoCompat scheme, int leftPadding, int rightPadding) {
        MpegHeader copy = new MpegHeader((byte) 1);
        copy.version = source.version;
        copy.mimeType = source.mimeType;
        copy.frameSize = source.frameSize;
        copy.sampleRate = source.sampleRate;
        copy.channels = source.channels;
        copy.bitrate = source.bitrate;
        copy.samplesPerFrame = source.samplesPerFrame;
        this.timeline = copy;
        this.durationUs = durationUs;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }

    /**
     * Same copy as the other MpegHeader constructor, except that the new header is built with tag
     * 2.
     */
    public TimelineCalculator(MpegHeader source, long durationUs, long startTimeUs,
                              long[] srcPages, SeekInfo time, int leftPadding, int rightPadding) {
        MpegHeader copy = new MpegHeader((byte) 2);
        copy.version = source.version;
        copy.mimeType = source.mimeType;
        copy.frameSize = source.frameSize;
        copy.sampleRate = source.sampleRate;
        copy.channels = source.channels;
        copy.bitrate = source.bitrate;
        copy.samplesPerFrame = source.samplesPerFrame;
        this.timeline = copy;
        this.durationUs = durationUs;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }

    public final EllipsisInfo getSeekPoint(WrapDecision selection, boolean flag, int pageIndex,
                                           int blockAddr, int channelCount, int derivedSize) {
        // Returns null unless the decision marks the last item in its container.
        if (selection.lastInContainer) {
            OverflowState delegate = (OverflowState) this.timeline;
            delegate.getClass();
            EllipsisInfo child;
            switch (OverflowStateWhenMappings.$EnumSwitchMapping$0[delegate.type.ordinal()]) {
                case 3:
                case 4: {
                    MeasurableItem candidate;
                    IntPair parent;
                    PlaceableItem partitionTable;
                    // flag picks the expand set of indicator, size and placeable; otherwise the
                    // collapse set is used, and its indicator counts only when pageIndex is at
                    // least -1 and blockAddr is non-negative.
                    if (flag) {
                        candidate = delegate.expandIndicator;
                        parent = delegate.expandSize;
                        partitionTable = delegate.expandPlaceable;
                    } else {
                        candidate = pageIndex >= -1 && blockAddr >= 0 ? delegate.collapseIndicator : null;
                        parent = delegate.collapseSize;
                        partitionTable = delegate.collapsePlaceable;
                    }
                    // A null indicator falls through into the null cases below.
                    if (candidate != null) {
                        child = new EllipsisInfo(candidate, partitionTable, parent.packed);
                        break;
                    }
                }
                // Without an indicator there is nothing to place
                case 1:
                case 2:
                    child = null;
                    break;
                default:
                    IllegalArgs.unreachable();
                    return null;
            }
            if (child != null) {
                // The high 32 bits of child.size are compared with channelCount. Example:
                // pageIndex 0, derivedSize 5, channelCount 100 and a high half of 120 give 100 -
                // 120 < 0, so placeOnLastLine is false; with derivedSize 0 it would be true.
                child.placeOnLastLine = !(pageIndex < 0 || derivedSize != 0
                        && (channelCount - (int) (child.size >> 32) < 0 || derivedSize >= Integer.MAX_VALUE));
                return child;
            }
        }
        return null;
    }

    public final WrapDecision findSegment(boolean useLastBlock,
                                          int chunkIdx, long sampleSize,
                                          IntPair blockInfo, int pageIndex,
                                          int sectorOffset, int chunkOffset, boolean metadataRecursive, boolean timingRecursive) {
        // Sizes are packed longs read as high and low 32-bit halves. Recursion is bounded: the
        // wrap branch recurses with metadataRecursive set and the ellipsis branch with
        // timingRecursive set, which stops any further ellipsis lookup, so at most two nested
        // calls occur.
        OverflowState delegate = (OverflowState) this.timeline;
        int pageOffset = sectorOffset + chunkOffset;
        // A null block is reported as not fitting.
        if (blockInfo == null) {
            return new WrapDecision(true, true);
        }
        long blockSize = blockInfo.packed;
        delegate.getClass();
        // Example: low halves of 50 in sampleSize and 20 in the block give 30, so the block fits
        // that dimension; a negative result, or pageIndex at Integer.MAX_VALUE, ends with (true,
        // true).
        if (pageIndex < Integer.MAX_VALUE && (int) (sampleSize & 0xffffffffL) - (int) (blockSize & 0xffffffffL) >= 0) {
            int leftPadding = this.leftPadding;
            int rightPadding = this.rightPadding;
            long durationUs = this.durationUs;
            // A block after the first (chunkIdx not 0) whose high half exceeds the remaining high
            // half moves to the next page index; for example, 100 - 120 < 0 moves it.
            if (chunkIdx != 0 && (chunkIdx >= Integer.MAX_VALUE || (int) (sampleSize >> 32) - (int) (blockSize >> 32) < 0)) {
                if (metadataRecursive) {
                    return new WrapDecision(true, true);
                }
                // The retry gets maxWidth of durationUs and the low half reduced by rightPadding
                // and chunkOffset, while the block loses leftPadding from its high half; the
                // returned first flag is always true.
                long nextSize = IntPair.pack(ConstraintsUtil.maxWidth(durationUs),
                        (int) (sampleSize & 0xffffffffL) - rightPadding - chunkOffset);
                long shrunkBlock = IntPair.pack((int) (blockSize >> 32) - leftPadding, (int) (blockSize & 0xffffffffL));
                WrapDecision next = findSegment(useLastBlock, 0, nextSize, new IntPair(shrunkBlock), pageIndex + 1,
                        pageOffset, 0, true, false);
                return new WrapDecision(true, next.lastInContainer);
            }
            int blockHeight = (int) (blockSize & 0xffffffffL);
            int lineOffset = Math.max(chunkOffset, blockHeight) + sectorOffset;
            // No ellipsis is looked up inside the ellipsis retry itself, which stops that branch
            // from recursing again.
            IntPair ellipsis = timingRecursive ? null : delegate.ellipsisSizeFor(pageIndex, lineOffset, useLastBlock);
            if (ellipsis != null) {
                long ellipsisSize = ellipsis.packed;
                // Example: high halves of 100 for sampleSize, 60 for the block and 40 for the
                // ellipsis, with leftPadding 10, give -10, so the ellipsis does not fit after the
                // block and is tried on the next page index.
                if (chunkIdx + 1 >= Integer.MAX_VALUE
                        || (int) (sampleSize >> 32) - (int) (blockSize >> 32) - leftPadding - (int) (ellipsisSize >> 32) < 0) {
                    if (timingRecursive) {
                        return new WrapDecision(true, true);
                    }
                    WrapDecision next = findSegment(false, 0,
                            IntPair.pack(ConstraintsUtil.maxWidth(durationUs),
                                    (int) (sampleSize & 0xffffffffL) - rightPadding - Math.max(chunkOffset, blockHeight)),
                            ellipsis, pageIndex + 1, lineOffset, 0, true, true);
                    // Both flags of the result copy the retry's lastInContainer.
                    boolean lastInContainer = next.lastInContainer;
                    return new WrapDecision(lastInContainer, lastInContainer);
                }
            }
            // The block and any ellipsis fit, so neither flag is set.
            return new WrapDecision(false, false);
        }
        return new WrapDecision(true, true);
    }

    public final long getDurationUs() {
        long recordingDuration = this.durationUs;
        // -1 and 0 both mean no usable value and go straight to the unknown result.
        if (recordingDuration != -1L && recordingDuration != 0L) {
            MpegHeader sampleDistribution = (MpegHeader) this.timeline;
            // Example: 100 times a samplesPerFrame of 1152 gives 115200; paddings of 576 and 1000
            // bring it to 113624, and 113623 is converted using sampleRate.
            long sampleCount = recordingDuration * sampleDistribution.samplesPerFrame;
            // Padding is subtracted only when both sides are known; a single -1 leaves the count
            // unpadded.
            if (leftPadding != -1 && rightPadding != -1) {
                sampleCount -= (long) (leftPadding + rightPadding);
            }
            // A count of zero or below, including one produced by large padding, is reported as
            // unknown.
            if (sampleCount > 0L) {
                return SampleTime.toDurationUs(sampleDistribution.sampleRate, sampleCount - 1L);
            }
        }
        // Duration unknown
        return -9223372036854775807L;
    }

    /**
     * Same computation as getDurationUs, but the conversion goes through SampleTimeCompat.
     */
    public final long getDurationUsCompat() {
        long recordingDuration = this.durationUs;
        if (recordingDuration != -1L && recordingDuration != 0L) {
            MpegHeader sampleDistribution = (MpegHeader) this.timeline;
            long sampleCount = recordingDuration * sampleDistribution.samplesPerFrame;
            if (leftPadding != -1 && rightPadding != -1) {
                sampleCount -= (long) (leftPadding + rightPadding);
            }
            if (sampleCount > 0L) {
                return SampleTimeCompat.toDurationUs(sampleDistribution.sampleRate, sampleCount + -1L);
            }
        }
        // Duration unknown
        return -9223372036854775807L;
    }

}
