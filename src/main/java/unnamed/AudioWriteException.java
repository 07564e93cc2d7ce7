package unnamed;

/** Thrown when the audio output fails to write.
 */
public final class AudioWriteException extends Exception {
    public final boolean recoverable;
    public final int errorCode;

    public AudioWriteException(int errorCode, boolean recoverable) {
        // The message carries only the code, e.g. "AudioOutput write failed: -6".
        super("AudioOutput write failed: " + errorCode);
        this.recoverable = recoverable;
        this.errorCode = errorCode;
    }
}
