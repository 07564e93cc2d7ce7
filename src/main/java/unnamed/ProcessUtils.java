/*
 * Finds the name of the running process. On SDK 28 and up it asks Application directly. Below that
 * it scans the running app processes for the one whose pid matches this process, and returns null
 * when there is no match.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

/**
 * Names the current process, or gives null when the system does not say.
 */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static String currentProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        // getRunningAppProcesses can return null; the loop is then skipped and the method returns
        // null.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == Process.myPid()) {
                    return process.processName;
                }
            }
        }
        return null;
    }
}
