package com.brivano.world;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

/**
 * The settings page's ways in, and what the tests read of the intents and dialogs it starts.
 */
public abstract class SettingsTestBase extends ScreenTestBase {

    protected static void openParam(MainActivity a) {
        click(a.findViewById(R.id.ll_bt_param));
    }

    /** The view of the given id inside the included page or bar. */
    protected static <T extends View> T in(MainActivity a, int include, int id) {
        return a.findViewById(include).findViewById(id);
    }

    /** The last activity the app asked to start, null when none. */
    protected static Intent lastStarted(MainActivity a) {
        Intent last = null;
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; )
            last = i;
        return last;
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the tab whose label is given, once the tab row is laid out. */
    protected static void clickTab(MainActivity a, String label) {
        RecyclerView tabs = a.findViewById(R.id.msrv_onglet);
        tabs.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        tabs.layout(0, 0, 4000, tabs.getMeasuredHeight());
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (hasText(tabs.getChildAt(i), label)) {
                click(tabs.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no tab " + label);
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView)
            return text.contentEquals(((TextView) v).getText());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (hasText(((ViewGroup) v).getChildAt(i), text))
                    return true;
        return false;
    }
}
