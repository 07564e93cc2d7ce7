/*
 * An immutable pair of an annotated text value and an offset mapping, with value equality and a
 * printable form named TransformedText.
 */
package unnamed;

public final class jua {
    public final no a;
    public final ls8 b;

    public jua(no annotatedString, ls8 offsetMapping) {
        this.a = annotatedString;
        this.b = offsetMapping;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof jua)) {
            return false;
        }
        jua transformedText = (jua) other;
        // Field a is compared through fn5.h, while b uses its own equals, so b must not be null
        // for equality checks.
        return fn5.h(this.a, transformedText.a) && this.b.equals(transformedText.b);
    }

    @Override
    public final int hashCode() {
        // The hash combines both fields as 31 times a's hash plus b's hash, consistent with
        // equals.
        return this.b.hashCode() + (this.a.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.a + ", offsetMapping=" + this.b + ')';
    }
}
