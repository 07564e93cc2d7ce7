/*
 * Single-method interface that builds a ResultValue from an int code and a message.
 */
package unnamed;

public interface ResultFactory {

    ResultValue create(int code, String message);
}
