/* Stand-in for the obfuscated Sentry Android start name the app calls; it hands on to SentryAndroid.init. */
package io.sentry.android.core;

import android.content.Context;

import io.sentry.ILogger;
import io.sentry.Sentry;

public final class q1 {
    private q1() {
    }

    public static void a(Context context, ILogger logger, Sentry.OptionsConfiguration<SentryAndroidOptions> configuration) {
        SentryAndroid.init(context, logger, configuration);
    }
}
