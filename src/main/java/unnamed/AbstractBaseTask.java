/*
 * Abstract Task base that hands null and zero to the BaseTask constructor; FLAGS_NONE is zero.
 */
package unnamed;

public abstract class AbstractBaseTask extends BaseTask implements Task {
    public static final int FLAGS_NONE = 0;

    protected AbstractBaseTask() {
        super(null, 0);
    }
}
