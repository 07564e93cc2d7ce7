/*
 * Exposes one shared DefaultConfig instance, created once when the class loads.
 */
package unnamed;

public abstract class Defaults {

    public static final DefaultConfig DEFAULT_CONFIG = new DefaultConfig();
}
