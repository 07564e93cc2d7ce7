package com.brivano.world;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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
}
