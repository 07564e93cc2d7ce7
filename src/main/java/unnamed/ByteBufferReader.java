/*
 * Moves a cursor's buffer forward past a region of the given length. It records the region's start
 * and end positions and keeps the callback in target.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferReader extends ReaderBase implements BufferReadable {
	@Override
	public final void readFrom(
		final PositionedBuffer cursor,
		final ByteBuffer byteBuffer,
		final long offset,
		final ReadCallback callback) {
		cursor.position();
		byteBuffer.remaining();
		byteBuffer.remaining();
		this.cursor = cursor;
		this.startPosition = cursor.position();
		final long newPosition = cursor.position() + offset;
		((Buffer) (ByteBuffer) cursor.buffer).position((int) newPosition);
		this.endPosition = cursor.position();
		this.target = callback;
	}
}
