/*
 * Static helpers that move bytes between files, streams and ByteBuffers. They can memory-map a
 * file read-only, drain a stream into a heap or direct buffer, get a buffer's bytes as an array,
 * and write a buffer over a file. readToBuffer borrows a single 16384-byte scratch array from
 * bufferPool and puts it back when it is done. rewind resets a buffer's position to 0, and the
 * stream and write paths call it so that data is read or written from the start.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BufferIo {
    // one shared read buffer, reused between calls
    public static final AtomicReference bufferPool = new AtomicReference();

    /**
     * Maps the whole file read-only and loads its pages before returning. Files longer than
     * Integer.MAX_VALUE bytes are refused because one mapping cannot be larger than that, and
     * empty files are refused as well. Both file handles are closed on success and on failure; the
     * returned mapping stays usable after its channel is closed.
     */
    public static MappedByteBuffer mapFile(File file) throws IOException {
        FileChannel fileChannel = null;
        RandomAccessFile randomAccessFile = null;
        MappedByteBuffer load;
        try {
            long length = file.length();
            if (length > 2147483647L) {
                throw new IOException("File too large to map into memory");
            }
            if (length == 0L) {
                throw new IOException("File unsuitable for memory mapping");
            }
            randomAccessFile = new RandomAccessFile(file, "r");
            FileChannel channel = randomAccessFile.getChannel();
            fileChannel = channel;
            load = channel.map(FileChannel.MapMode.READ_ONLY, 0L, length).load();
        } catch (Throwable th) {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException ignored) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException ignored) {
                }
            }
            throw th;
        }
        try {
            fileChannel.close();
        } catch (IOException ignored) {
        }
        try {
            randomAccessFile.close();
        } catch (IOException ignored) {
        }
        return load;
    }

    /**
     * Drains the stream until read returns -1, in chunks of at most 16384 bytes, into a growable
     * array. With useHeap the result wraps that array directly; otherwise the bytes are copied
     * into a direct buffer.
     */
    public static ByteBuffer readToBuffer(InputStream inputStream, boolean useHeap) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        AtomicReference atomicReference = bufferPool;
        // getAndSet(null) takes the scratch array out of the shared slot, so two threads never
        // read into the same array; a caller that finds the slot empty allocates its own.
        byte[] chunk = (byte[]) atomicReference.getAndSet(null);
        if (chunk == null) {
            chunk = new byte[16384];
        }
        try {
            while (true) {
                int read = inputStream.read(chunk);
                if (read >= 0) {
                    byteArrayOutputStream.write(chunk, 0, read);
                } else {
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    if (useHeap) {
                        return ByteBuffer.wrap(byteArray);
                    }
                    ByteBuffer allocateDirect = ByteBuffer.allocateDirect(byteArray.length);
                    allocateDirect.put(byteArray);
                    // put leaves the position at the end of the data, so the buffer is rewound to
                    // 0 to be readable from the start.
                    return rewind(allocateDirect);
                }
            }
        } finally {
            // The array goes back into the slot even when reading throws; if two callers return
            // arrays, the later set wins and only one array is kept.
            atomicReference.set(chunk);
        }
    }

    /**
     * The cast to Buffer makes the call bind to Buffer.position(int), which every runtime has,
     * rather than to a ByteBuffer override.
     */
    public static ByteBuffer rewind(ByteBuffer byteBuffer) {
        return (ByteBuffer) ((Buffer) byteBuffer).position(0);
    }

    /**
     * Returns the backing array itself, with no copy, only when the buffer is writable,
     * array-backed, starts at offset 0 and has a limit equal to the array length; the caller then
     * shares memory with the buffer. Otherwise bytes 0 to limit are copied through a read-only
     * view, which leaves the original buffer's position untouched. The current position is ignored
     * in both cases.
     */
    public static byte[] toByteArray(ByteBuffer byteBuffer) {
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0 && byteBuffer.limit() == byteBuffer.array().length) {
            return byteBuffer.array();
        }
        ByteBuffer asReadOnlyBuffer = byteBuffer.asReadOnlyBuffer();
        byte[] bytes = new byte[asReadOnlyBuffer.limit()];
        ((Buffer) asReadOnlyBuffer).position(0);
        asReadOnlyBuffer.get(bytes);
        return bytes;
    }

    /**
     * Writes the buffer from position 0 to its limit over the start of the file. It then truncates
     * the file at the end of what was written, so longer old content is cut off, and force(false)
     * pushes the data to storage without waiting on metadata.
     */
    public static void writeToFile(ByteBuffer byteBuffer, File file) throws IOException {
        rewind(byteBuffer);
        FileChannel fileChannel = null;
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "rw");
            fileChannel = randomAccessFile.getChannel();
            fileChannel.write(byteBuffer);
            fileChannel.truncate(fileChannel.position());
            fileChannel.force(false);
            // These handles are closed again after the try; closing an already closed channel or
            // file has no effect.
            fileChannel.close();
            randomAccessFile.close();
        } catch (Throwable th) {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException ignored) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException ignored) {
                }
            }
            throw th;
        }
        try {
            fileChannel.close();
        } catch (IOException ignored) {
        }
        try {
            randomAccessFile.close();
        } catch (IOException ignored) {
        }
    }
}
