/*
 * Seek map with three behaviours chosen by phase. Phase 0 finds seek points in a timeline's key
 * and value table, shifting positions by timeOffset; phase 1 returns one fixed pair and reports
 * itself unseekable; any other phase asks every segment and keeps the earliest result. Duration
 * comes from the timeline in phase 0 and from timeOffset otherwise.
 */
package unnamed;

public class SeekMap implements SeekableSource {
    public final Object data;
    public final byte phase;
    public final long timeOffset;

    @Override
    public final long getDurationUs() {
        switch (this.phase) {
            case 0:
                return ((Timeline) this.data).getDuration();
            default:
                return this.timeOffset;
        }
    }

    @Override
    public final boolean isSeekable() {
        switch (this.phase) {
            case 1:
                return false;
            default:
                return true;
        }
    }

    public SeekMap(long j, long j2) {
        this.phase = (byte) 1;
        this.timeOffset = j;
        // A zero position uses SeekPoint.START; both ends of the pair are the same point.
        SeekPoint seekPoint = j2 == 0 ? SeekPoint.START : new SeekPoint(0L, j2);
        this.data = new SeekPoints(seekPoint, seekPoint);
    }

    public SeekMap(Object obj, long j, byte b) {
        this.phase = b;
        this.data = obj;
        this.timeOffset = j;
    }

    @Override
    public final SeekPoints getSeekPoints(long j) {
        byte b = this.phase;
        Object obj2 = this.data;
        int i = 1;
        switch (b) {
            case 0: {
                Timeline timeline = (Timeline) obj2;
                LongPairTable longPairTable = (LongPairTable) timeline.table;
                String deviceInfo = Util.DEVICE_INFO;
                // Microseconds are converted to timescale units and clamped to 0 through
                // sampleCount - 1; e.g. timescale 1000 and 2,500,000 us give 2500.
                long max = Math.max(0L, Math.min((timeline.timescale * j) / 1000000, timeline.sampleCount - 1));
                long[] jArr = longPairTable.keys;
                // When the floor search returns -1, the key and position used below fall back to
                // 0.
                int binarySearchFloor = Util.binarySearchFloor(jArr, max, false);
                long key = binarySearchFloor == -1 ? 0L : jArr[binarySearchFloor];
                long[] jArr2 = longPairTable.values;
                long value = binarySearchFloor != -1 ? jArr2[binarySearchFloor] : 0L;
                int i3 = timeline.timescale;
                // Back to microseconds; e.g. key 2500 with timescale 1000 gives 2,500,000.
                long timeUs = (key * 1000000) / i3;
                long j2 = this.timeOffset;
                SeekPoint seekPoint = new SeekPoint(timeUs, value + j2);
                // A second point from the next entry is added unless the time matched exactly or
                // the last entry was hit.
                if (timeUs != j && binarySearchFloor != jArr.length - 1) {
                    int next = binarySearchFloor + 1;
                    return new SeekPoints(seekPoint, new SeekPoint((jArr[next] * 1000000) / i3, j2 + jArr2[next]));
                }
                return new SeekPoints(seekPoint, seekPoint);
            }
            case 1:
                return (SeekPoints) obj2;
            default:
                MultiSegmentSeekMap multiSegmentSeekMap = (MultiSegmentSeekMap) obj2;
                // Needs at least one segment; later segments replace the result only when their
                // first point is strictly earlier, so ties keep the earlier segment.
                SeekPoints seekPoints = multiSegmentSeekMap.segments[0].getSeekPoints(j);
                while (true) {
                    Segment[] segmentArr = multiSegmentSeekMap.segments;
                    if (i < segmentArr.length) {
                        SeekPoints seekPoints2 = segmentArr[i].getSeekPoints(j);
                        if (seekPoints2.first.timeUs < seekPoints.first.timeUs) {
                            seekPoints = seekPoints2;
                        }
                        i++;
                    } else {
                        return seekPoints;
                    }
                }
        }
    }
}
