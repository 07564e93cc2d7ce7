package unnamed;

public final class TextValue implements ValueSpec {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }
}
