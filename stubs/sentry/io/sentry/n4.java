/* Stand-in for the obfuscated Sentry hub name the app calls; it hands on to the Sentry SDK's current scopes. */
package io.sentry;

public final class n4 {
    private final IScopes scopes;

    private n4(IScopes scopes) {
        this.scopes = scopes;
    }

    public static n4 b() {
        return new n4(Sentry.getCurrentScopes());
    }

    public void H(String message, n5 level) {
        scopes.captureMessage(message, level.level());
    }
}
