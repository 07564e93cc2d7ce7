/* Stand-in for the obfuscated Sentry Android logger name the app builds; it hands on to AndroidLogger. */
package io.sentry.android.core;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

public final class v implements ILogger {
    private final ILogger logger = new AndroidLogger();

    public v(byte variant) {
    }

    @Override
    public void log(SentryLevel level, String message, Object... args) {
        logger.log(level, message, args);
    }

    @Override
    public void log(SentryLevel level, String message, Throwable throwable) {
        logger.log(level, message, throwable);
    }

    @Override
    public void log(SentryLevel level, Throwable throwable, String message, Object... args) {
        logger.log(level, throwable, message, args);
    }

    @Override
    public boolean isEnabled(SentryLevel level) {
        return logger.isEnabled(level);
    }
}
