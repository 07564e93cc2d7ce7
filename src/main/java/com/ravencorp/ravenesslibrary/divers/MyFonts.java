package com.ravencorp.ravenesslibrary.divers;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The app's two typefaces, the system's regular and bold ones, and helpers that set a typeface on
 * every TextView of a view tree.
 */
public class MyFonts {

    public MyFonts(Context context) {
    }

    public Typeface getDefautBold() {
        return Typeface.DEFAULT_BOLD;
    }

    public Typeface getDefautRegular() {
        return Typeface.DEFAULT;
    }

    /**
     * Sets the regular typeface on every TextView of the tree rooted at v, v included.
     */
    public void setRegularToAll(View v) {
        setFontForAll(v, getDefautRegular());
    }

    /**
     * Sets typeface on every TextView (buttons and edit texts included) of the tree rooted at v,
     * v included.
     */
    public static void setFontForAll(View v, Typeface typeface) {
        if (v instanceof TextView) {
            ((TextView) v).setTypeface(typeface);
        } else if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++)
                setFontForAll(group.getChildAt(i), typeface);
        }
    }
}
