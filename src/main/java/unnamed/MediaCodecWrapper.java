/*
 * Wrapper over the MediaCodec buffer cycle. Callers dequeue input indices, fill and queue buffers
 * (plain or with crypto info), dequeue output indices, then release or render them, alongside
 * flush, start, release, surface and parameter control.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface MediaCodecWrapper {
   void flush();
   void release();
   int dequeueInputBufferIndex();
   int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);
   void queueInputBuffer(int index, int offset, int size, long presentationTimeUs);
   void queueSecureInputBuffer(int index, CryptoInfo info, long presentationTimeUs, int flags);
   void releaseOutputBuffer(int index);
   void releaseOutputBufferAtTime(int index, long timestampNs);
   void setOutputSurface(Surface surface);
   void setVideoScalingMode(int mode);
   void setParameters(Bundle params);
   MediaFormat getOutputFormat();
   ByteBuffer getInputBuffer(int index);
   ByteBuffer getOutputBuffer(int index);
   void setOnFrameRenderedListener(FrameListener listener, Handler handler);
   void start();
   /**
    * Defaults to false, so only implementations that override this report support.
    */
   default boolean supportsFormatChange(CacheHolder params) { return false; }
}
