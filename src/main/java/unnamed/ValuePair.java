/*
 * Immutable pair with value equality: two pairs are equal only when both positions are equal, and
 * the hash combines them as 31 * x + second.
 */
package unnamed;

public final class ValuePair {
    public final PairElement x;
    public final PairElement second;

    public ValuePair(PairElement x, PairElement second) {
        this.x = x;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ValuePair valuePair = (ValuePair) obj;
        return this.x.equals(valuePair.x) && this.second.equals(valuePair.second);
    }

    @Override
    public final int hashCode() {
        return (this.x.hashCode() * 31) + this.second.hashCode();
    }

    /**
     * Example: elements a and b print as [a, b], while two equal elements a print as [a].
     */
    @Override
    public final String toString() {
        PairElement first = this.x;
        StringBuilder builder = new StringBuilder("[");
        builder.append(first);
        PairElement last = this.second;
        // A pair of equal elements is printed as a single element.
        return BuilderStrings.appendAndBuild(builder, first.equals(last) ? "" : ", " + last, "]");
    }
}
