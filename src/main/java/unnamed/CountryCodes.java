package unnamed;

import java.util.Locale;

public final class CountryCodes {
    private CountryCodes() {
    }

    /**
     * Upper-cases a country code, so "fr" and "FR" are the same.
     */
    public static String normalize(String code) {
        return code == null ? null : code.toUpperCase(Locale.US);
    }
}
