package unnamed;

/**
 * Holds a side sheet's behavior.
 */
public class SheetHolder {
    public Object behavior;
}
