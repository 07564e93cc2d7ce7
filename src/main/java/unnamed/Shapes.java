/*
 * Groups eight CornerShape values as one value object, copying all of them from ShapeDefaults in
 * the no-argument constructor. Equality, the hash and the string form are all built from those
 * eight fields, so two instances made here compare equal whenever ShapeDefaults returns equal
 * shapes.
 */
package unnamed;

public final class Shapes {
    public final CornerShape extraExtraLarge;
    public final CornerShape extraLarge;
    public final CornerShape extraSmall;
    public final CornerShape extralargeIncreased;
    public final CornerShape large;
    public final CornerShape largeIncreased;
    public final CornerShape medium;
    public final CornerShape small;

    /**
     * Each size is read from ShapeDefaults into a local first and only then assigned, so every
     * field comes from the same set of defaults; no argument lets a caller choose other shapes
     * here.
     */
    public Shapes() {
        CornerShape extraSmall = ShapeDefaults.extraSmall;
        CornerShape small = ShapeDefaults.small;
        CornerShape medium = ShapeDefaults.medium;
        CornerShape large = ShapeDefaults.large;
        CornerShape extraLarge = ShapeDefaults.extraLarge;
        CornerShape largeIncreased = ShapeDefaults.largeIncreased;
        CornerShape extralargeIncreased = ShapeDefaults.extralargeIncreased;
        CornerShape extraExtraLarge = ShapeDefaults.extraExtraLarge;
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.largeIncreased = largeIncreased;
        this.extralargeIncreased = extralargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Shapes) {
                Shapes shapes = (Shapes) obj;
                // Fields are compared pairwise through EqualityUtil.areEqual in size order, and
                // the first mismatch ends the chain with false; an object of any other class is
                // never equal.
                if (EqualityUtil.areEqual(this.extraSmall, shapes.extraSmall) && EqualityUtil.areEqual(this.small, shapes.small) && EqualityUtil.areEqual(this.medium, shapes.medium) && EqualityUtil.areEqual(this.large, shapes.large) && EqualityUtil.areEqual(this.extraLarge, shapes.extraLarge) && EqualityUtil.areEqual(this.largeIncreased, shapes.largeIncreased) && EqualityUtil.areEqual(this.extralargeIncreased, shapes.extralargeIncreased) && EqualityUtil.areEqual(this.extraExtraLarge, shapes.extraExtraLarge)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the eight field hashes with the multiplier 31, starting from extraSmall, as
        // ((extraSmall*31 + small)*31 + medium)... ending with + extraExtraLarge; since hashCode
        // is called on each field directly, a null field throws a NullPointerException here.
        return this.extraExtraLarge.hashCode() + ((this.extralargeIncreased.hashCode() + ((this.largeIncreased.hashCode() + ((this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Lists largeIncreased before extraLarge, an order that differs from the field order and
        // from hashCode.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extralargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ")";
    }
}
