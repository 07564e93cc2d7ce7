/*
 * Key of a mode byte and a rotateZ flag; equality requires the exact same class.
 */
package unnamed;

public final class FlagKey {
    public static final FlagKey DEFAULT = new FlagKey(0, false);
    public final byte mode;
    public final boolean rotateZ;

    public FlagKey(int mode, boolean rotateZ) {
        // Mode is cut to a byte, so 256 becomes 0.
        this.mode = (byte) mode;
        this.rotateZ = rotateZ;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null || getClass() != obj.getClass()) || this.mode != ((FlagKey) obj).mode || this.rotateZ != ((FlagKey) obj).rotateZ) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mode doubled plus 1 if rotateZ; e.g. mode 3 with rotateZ gives 7.
        return (this.mode << 1) + (this.rotateZ ? 1 : 0);
    }
}
