/* Plain stand-in for the ad SDK's consent (GDPR) form, which can't be had: the form is asked for where the GDPR applies (the device's region in the EEA, the UK or Switzerland) and is a plain dialog that shares nothing. */
package com.ravencorp.ravenesslibrary.gestionapp;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class GestionPubStandIn implements GestionPub {

    private static final Set<String> PAYS_GRPD = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT",
            "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB", "CH"));

    private final Activity activity;

    public GestionPubStandIn(Activity activity) {
        this.activity = activity;
    }

    /**
     * True when the device's region is one where the GDPR applies.
     */
    @Override
    public boolean hasToDisplayGrpd() {
        return PAYS_GRPD.contains(Locale.getDefault().getCountry());
    }

    @Override
    public void displayConsent() {
        new AlertDialog.Builder(activity)
                .setTitle("Ad consent")
                .setMessage("The ads of this app are placeholders: no data is shared with ad partners.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
