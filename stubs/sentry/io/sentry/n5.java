/* Stand-in for the obfuscated Sentry level name the app reads; it hands on to io.sentry.SentryLevel. */
package io.sentry;

public enum n5 {
    WARNING;

    SentryLevel level() {
        return SentryLevel.valueOf(name());
    }
}
