/*
 * Unchecked exception that carries only a message string.
 */
package unnamed;

public final class ProcessingException extends RuntimeException {
  public ProcessingException(String errorMessage) {
    super(errorMessage);
  }
}
