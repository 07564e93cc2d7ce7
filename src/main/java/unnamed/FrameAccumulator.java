/*
 * Packs several SampleBuffer frames into one buffer. append copies each frame's bytes after those
 * already held, takes the start time and flag 1 from the first frame, and keeps the last frame's
 * time in lastTimestamp. clear resets the frame count along with the inherited state.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class FrameAccumulator extends SampleBuffer {
    public int frameCount;
    public byte maxFrames;
    public long lastTimestamp;

    public FrameAccumulator(int frameCapacity) {
        super(frameCapacity);
    }

    @Override
    public final void clear() {
        super.clear();
        frameCount = 0;
    }

    public final boolean append(SampleBuffer nextFrame) {
        // Frames with bit 1073741824, 268435456 or 4 set fail these argument checks before
        // anything is copied.
        Checks.checkArgument(!nextFrame.hasFlag(1073741824));
        Checks.checkArgument(!nextFrame.hasFlag(268435456));
        Checks.checkArgument(!nextFrame.hasFlag(4));
        if (hasFrames()) {
            // Limits apply only once a frame is held, so the first frame is always taken whatever
            // its size. Later frames are refused at maxFrames, or when the bytes would pass
            // 3072000, e.g. 3000000 held plus 100000 incoming returns false.
            if (frameCount >= maxFrames) return false;
            Buffer inputBuffer = nextFrame.data;
            if (inputBuffer != null) {
                Buffer existingBuffer = this.data;
                if (existingBuffer != null
                        && existingBuffer.position() + inputBuffer.remaining() > 3072000)
                    return false;
            }
        }
        // Post-increment means this block runs only for the first frame, while the count is still
        // 0.
        if (frameCount++ == 0) {
            timeUs = nextFrame.timeUs;
            if (nextFrame.hasFlag(1)) {
                flags = 1;
            }
        }
        ByteBuffer inputBuffer = nextFrame.data;
        if (inputBuffer != null) {
            // Space is ensured before the put, so the data buffer can take the incoming frame's
            // remaining bytes.
            ensureSpaceForWrite(inputBuffer.remaining());
            this.data.put(inputBuffer);
        }
        lastTimestamp = nextFrame.timeUs;
        return true;
    }

    public final boolean hasFrames() {
        return frameCount > 0;
    }
}
