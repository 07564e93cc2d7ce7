/*
 * Abstract Logger subclass whose only constructor passes 0 to the Logger constructor.
 */
package unnamed;

public abstract class BaseProgressTask extends Logger {

    public BaseProgressTask() {
        super(0);
    }
}
