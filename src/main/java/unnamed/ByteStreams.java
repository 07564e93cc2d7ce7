/*
 * Reads a whole InputStream into one byte array. readAllBytes fills a queue of buffers that grow
 * with each round, and joinChunks then copies the bytes those buffers hold into a single result.
 * Reading continues until end of stream or until the total reaches Integer.MAX_VALUE - 8.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;

public abstract class ByteStreams {
    public static byte[] joinChunks(ArrayDeque<byte[]> chunks, int length) {
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        // If the first chunk already holds exactly length bytes it is returned as is. Otherwise it
        // is widened to length and the later chunks are copied in after it, and the last chunk may
        // be copied only in part. Example: chunks of 128 and 512 bytes with length 300 copy 172
        // bytes of the second chunk at offset 128.
        byte[] result = chunks.remove();
        if (result.length == length) {
            return result;
        }
        int remaining = length - result.length;
        byte[] joinedArray = Arrays.copyOf(result, length);
        while (remaining > 0) {
            byte[] chunk = chunks.remove();

            int chunkBytesToCopy = Math.min(remaining, chunk.length);
            int startPosition = length - remaining;
            System.arraycopy(chunk, 0, joinedArray, startPosition, chunkBytesToCopy);
            remaining -= chunkBytesToCopy;
        }
        return joinedArray;
    }

    public static byte[] readAllBytes(InputStream in) throws IOException {
        Objects.requireNonNull(in);
        final int MAX_BUFFER_SIZE = Integer.MAX_VALUE - 8;
        ArrayDeque<byte[]> bufs = new ArrayDeque<>(20);

        int initialBufferSize = 128;
        int totalLength = 0;
        while (totalLength < MAX_BUFFER_SIZE) {
            // Each new buffer is capped by the space left below the limit, so totalLength can
            // never pass MAX_BUFFER_SIZE.
            byte[] buf = new byte[Math.min(initialBufferSize, MAX_BUFFER_SIZE - totalLength)];
            bufs.add(buf);
            int remaining = buf.length;
            while (remaining > 0) {
                int bytesRead = in.read(buf, buf.length - remaining, remaining);
                if (bytesRead == -1) {
                    return joinChunks(bufs, totalLength);
                }
                remaining -= bytesRead;
                totalLength += bytesRead;
            }
            // Buffer sizes grow by four while they are below 4096 and by two after that. This
            // gives 128, 512, 2048, 8192, 16384 and so on, which keeps the number of chunks small
            // for large inputs.
            initialBufferSize = (int) Math.min(Integer.MAX_VALUE, (long) initialBufferSize * (initialBufferSize < 4096 ? 4 : 2));
        }

        // Once the limit is reached, one more byte is read to tell the cases apart. End of stream
        // returns the data, and any further byte raises OutOfMemoryError.
        int nextByte = in.read();
        if (nextByte == -1) {
            return joinChunks(bufs, MAX_BUFFER_SIZE);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}
