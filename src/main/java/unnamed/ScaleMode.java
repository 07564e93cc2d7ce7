/*
 * Scaling modes, each paired with its lowercase string value, such as "no_scale" for NO_SCALE.
 */
package unnamed;

public enum ScaleMode {
    FILL("fill"),
    NO_SCALE("no_scale"),
    FIT("fit");

    public final String value;

    ScaleMode(String str) {
        this.value = str;
    }
}
