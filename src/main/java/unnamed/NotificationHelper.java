/*
 * Looks up the system NotificationManager once, from the Context given at construction, and keeps
 * it in a public final field.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The app's notifications; 7001 is the alarm's.
 */
public final class NotificationHelper {
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
