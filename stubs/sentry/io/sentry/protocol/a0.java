/* Stand-in for the obfuscated Sentry stack frame name the app reads: the text fields of a SentryStackFrame. */
package io.sentry.protocol;

public final class a0 {
    public String e;
    public String f;
    public String g;
    public String m;

    public a0(SentryStackFrame frame) {
        this.e = frame.getFilename();
        this.f = frame.getFunction();
        this.g = frame.getModule();
        this.m = frame.getPackage();
    }
}
