package com.brivano.utils;

import com.brivano.world.R;

import java.util.Locale;

public class MyFlags {

    /**
     * The flag drawable of a country code (any case), R.drawable.flag_all for "ALL", 0 for a code
     * without a flag.
     */
    public static int getIdRessourceDrapeau(String codePays) {
        if (codePays == null)
            return 0;
        switch (codePays.toUpperCase(Locale.ROOT)) {
            case "ALL":
                return R.drawable.flag_all;
            case "FR":
                return R.drawable.flag_fr;
            case "US":
                return R.drawable.flag_us;
            case "GB":
                return R.drawable.flag_gb;
            case "DE":
                return R.drawable.flag_de;
            default:
                return 0;
        }
    }
}
