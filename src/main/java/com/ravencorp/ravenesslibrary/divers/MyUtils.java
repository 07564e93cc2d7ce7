package com.ravencorp.ravenesslibrary.divers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public class MyUtils {

    /**
     * False for a null context and for an activity that is finishing or destroyed, where Glide
     * would throw; true otherwise.
     */
    public static boolean isValidContextForGlide(Context context) {
        if (context == null)
            return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    /**
     * Opens this app's store page: the market app's (market://) when preferMarket is true, the
     * web page otherwise. Throws ActivityNotFoundException when nothing can open it.
     */
    public static void openAppRating(Context context, boolean preferMarket) {
        String packageName = context.getPackageName();
        Uri uri = Uri.parse(preferMarket
                ? "market://details?id=" + packageName
                : "https://play.google.com/store/apps/details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The device's maker and model, e.g. "Google Pixel 7"; the model alone when it already starts
     * with the maker's name.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return model.toLowerCase().startsWith(manufacturer.toLowerCase()) ? model : manufacturer + " " + model;
    }
}
