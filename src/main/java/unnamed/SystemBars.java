package unnamed;

/**
 * The system bar styler picked for this SDK level, cached once chosen.
 */
public final class SystemBars {
    public static SystemBarsStyler styler;

    private SystemBars() {
    }
}
