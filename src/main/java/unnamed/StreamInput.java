/*
 * Byte input contract that tracks a read position and a separate peek position, with full-read,
 * full-peek and skip operations; the boolean variants also take an allowEndOfInput flag.
 */
package unnamed;

public interface StreamInput extends ByteReader {
  boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

  void advancePeekPosition(int length);

  long getLength();

  long getPeekPosition();

  long getPosition();

  void peekFully(byte[] target, int offset, int length);

  void readFully(byte[] target, int offset, int length);

  boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);

  void resetPeekPosition();

  void skipFully(int length);
}
