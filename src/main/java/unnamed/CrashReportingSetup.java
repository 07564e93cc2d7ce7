package unnamed;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

/**
 * Gathers what crash reports are tagged with before crash reporting starts.
 */
public final class CrashReportingSetup {
    public static String release;

    private CrashReportingSetup() {
    }

    /**
     * Sets release to "<package>@<version name>+<version code>".
     */
    public static void prepare(Application application) throws PackageManager.NameNotFoundException {
        PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        release = info.packageName + "@" + info.versionName + "+" + PackageInfoCompat.getLongVersionCode(info);
    }
}
