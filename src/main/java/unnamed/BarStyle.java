package unnamed;

import android.content.res.Resources;

/**
 * A transparent system bar whose icons follow the resolver: light icons on dark mode, dark icons
 * otherwise.
 */
public final class BarStyle {
    private final BarColorResolver darkMode;

    public BarStyle(BarColorResolver darkMode) {
        this.darkMode = darkMode;
    }

    public boolean isDark(Resources resources) {
        return (Boolean) darkMode.invoke(resources);
    }
}
