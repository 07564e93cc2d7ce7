package unnamed;

/**
 * Holds a value that its transformer may rewrite.
 */
public class TrackHolder {
    public ValueTransformer transformer;
    private Object value;

    public Object currentValue() {
        return value;
    }

    public void apply(Object newValue) {
        value = newValue;
    }
}
