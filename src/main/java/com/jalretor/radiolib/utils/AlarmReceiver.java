package com.jalretor.radiolib.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;

/**
 * The receiver an alarm clock rings in, and the scheduling of it. An app has one alarm per
 * receiver class: enabling it again replaces the time, cancel removes it.
 */
public abstract class AlarmReceiver extends BroadcastReceiver {

    /**
     * Schedules a broadcast to receiverClass at calendar's time, exact (and while idle) where the
     * system allows it.
     */
    public static void enableAlarm(Context context, Class<?> receiverClass, Calendar calendar) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, receiverClass),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        long time = calendar.getTimeInMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms())
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        else
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, pendingIntent);
    }

    /**
     * Removes the alarm scheduled for receiverClass, if any.
     */
    public static void cancel(Context context, Class<?> receiverClass) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, receiverClass),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent != null) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        }
    }
}
