/*
 * Holds one string, given at construction and never changed.
 */
package unnamed;

public final class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }
}
