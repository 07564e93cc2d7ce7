/*
 * Installs two Sentry callbacks besides the release: the before-send callback drops an event by
 * returning null, and the before-breadcrumb callback drops a breadcrumb the same way. The variant
 * byte is not stored.
 */
package unnamed;

import android.content.Context;

import com.brivano.world.MyApplication;

import io.sentry.Breadcrumb;
import io.sentry.SentryEvent;
import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.protocol.SentryException;
import io.sentry.protocol.SentryStackFrame;

/**
 * Configures crash reporting (variant 27): tags reports with CrashReportingSetup.release, drops
 * crashes that come from the ads SDK alone (an ads frame and no frame of the app), and drops
 * breadcrumbs of requests to analytics hosts.
 */
public final class ContextCallback implements Sentry.OptionsConfiguration<SentryAndroidOptions> {
    public ContextCallback(Context context, byte variant) {
    }

    @Override
    public void configure(SentryAndroidOptions options) {
        options.setRelease(CrashReportingSetup.release);
        options.setBeforeSend((event, hint) -> isAdsCrash(event) ? null : event);
        options.setBeforeBreadcrumb((breadcrumb, hint) -> isAnalyticsRequest(breadcrumb) ? null : breadcrumb);
    }

    /**
     * Walks every frame of every exception in order, and the first app frame keeps the event at
     * once. Frames [ads, ads] give true, so the event is dropped; [ads, app] give false, so it is
     * kept. An event with no exceptions or no frames also gives false.
     */
    static boolean isAdsCrash(SentryEvent event) {
        boolean ads = false;
        if (event.getExceptions() != null) {
            for (SentryException exception : event.getExceptions()) {
                // An exception with no stack trace or no frames is skipped and counts toward
                // neither side.
                if (exception.getStacktrace() == null || exception.getStacktrace().getFrames() == null) {
                    continue;
                }
                for (SentryStackFrame frame : exception.getStacktrace().getFrames()) {
                    if (MyApplication.isAppPackage(frame)) {
                        return false;
                    }
                    ads |= MyApplication.isAdsPackage(frame);
                }
            }
        }
        return ads;
    }

    static boolean isAnalyticsRequest(Breadcrumb breadcrumb) {
        // A breadcrumb with no url entry is kept, and the url is compared as a string.
        Object url = breadcrumb.getData("url");
        return url != null && MyApplication.isAnalyticsHost(url.toString());
    }
}
