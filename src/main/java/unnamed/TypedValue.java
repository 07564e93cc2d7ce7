/*
 * Keyed value that is either a string with a caller-given type or a number with type 2; equality
 * and hashing cover the key, type, number and string.
 */
package unnamed;

import androidx.core.util.Preconditions;

import java.util.Objects;

public final class TypedValue {
    public final String key;
    public final byte type;
    public final double numberValue;
    public final String stringValue;

    /**
     * Type is cut to a byte and numberValue stays 0.0.
     */
    public TypedValue(String key, String stringValue, int type) {
        // a value of type 1 must start with one of two accepted prefixes
        Preconditions.checkArgument(type != 1 || stringValue.startsWith("") || stringValue.startsWith(""));
        this.key = key;
        this.type = (byte) type;
        this.stringValue = stringValue;
        this.numberValue = 0.0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TypedValue) {
                TypedValue typedValue = (TypedValue) obj;
                // Double.compare makes NaN equal NaN and 0.0 differ from -0.0; key must be
                // non-null here.
                if (this.type == typedValue.type && Double.compare(this.numberValue, typedValue.numberValue) == 0 && this.key.equals(typedValue.key) && Objects.equals(this.stringValue, typedValue.stringValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.key, (int) this.type, this.numberValue, this.stringValue);
    }

    /**
     * Numeric form always has type 2 and a null string.
     */
    public TypedValue(String key, double numberValue) {
        this.key = key;
        this.type = 2;
        this.numberValue = numberValue;
        this.stringValue = null;
    }
}
