package unnamed;

/**
 * A dialog that can be dismissed.
 */
public interface CompatDialog {
    void dismiss();
}
