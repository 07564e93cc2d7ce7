package unnamed;

/**
 * Rewrites values while enabled.
 */
public abstract class ValueTransformer {
    public boolean enabled;

    public abstract Object transform(Object value);
}
