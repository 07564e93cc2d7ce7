package unnamed;

/**
 * Holds a view to destroy.
 */
public class DisposableHolder {
    public DisposableView view;
}
