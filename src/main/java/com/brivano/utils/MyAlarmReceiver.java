/*
 * On each alarm broadcast, reads the stored alarm and returns at once if it is off. A one-shot
 * alarm is saved as off, and the open screen's copy is cleared too; a repeating one is rescheduled
 * through the inherited enableAlarm. After that the radio starts if the app instance exists, and
 * the notification is posted either way.
 */
package com.brivano.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.jalretor.radiolib.objet.ObjAlarm;
import com.jalretor.radiolib.utils.AlarmReceiver;

import unnamed.GestionApp;
import unnamed.NotificationHelper;

/**
 * Rings the app's alarm (scheduled by PageAlarm) while the stored alarm is on: its radio plays
 * through the player service and notification NOTIFICATION_ID shows, whose tap opens MainActivity
 * with OPENED_FROM_ALARM_RING. An alarm with repeat days is scheduled again for its next day; one
 * without is turned off, also on the open screen.
 */
public class MyAlarmReceiver extends AlarmReceiver {

    /**
     * Also used as the PendingIntent request code, so each ring replaces the same notification and
     * updates the same intent.
     */
    public static final int NOTIFICATION_ID = 7001;
    /**
     * Created again on every ring from O on, which the platform allows for a channel that already
     * exists.
     */
    private static final String CHANNEL_ID = "alarm";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Opens the database itself, since the receiver can run with no screen open.
        MyBddParam myBddParam = new MyBddParam(new MyBdd(context).getLink());
        ObjAlarm alarm = myBddParam.getAlarm();
        if (!alarm.hasAlarm)
            return;
        // No selected repeat days means the alarm rings only once.
        if (alarm.countNbJourSelectedString().equals("0")) {
            alarm.hasAlarm = false;
            myBddParam.setAlarm(alarm);
            // The app instance, its activity or its timer page may each be absent; then only the
            // stored copy changes.
            MainActivity open = GestionApp.instance != null ? GestionApp.instance.activity : null;
            if (open != null && open.pageTimerAlarm != null) {
                // The open screen keeps its own ObjAlarm, which would otherwise still show the
                // alarm as on after it rang.
                open.objAlarm.hasAlarm = false;
                open.pageTimerAlarm.pageAlarm.refresh();
            }
        } else {
            // Schedules the next ring time that the alarm's calendar gives.
            enableAlarm(context, MyAlarmReceiver.class, alarm.getCalendar(true));
        }
        // An id of -1 means no radio is set, so only the notification shows.
        if (alarm.radio.getId() != -1 && GestionApp.instance != null)
            GestionApp.instance.playerController().playWhenReady(alarm.radio);
        showNotification(context, alarm);
    }

    private void showNotification(Context context, ObjAlarm alarm) {
        NotificationManager notificationManager = new NotificationHelper(context).notificationManager;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.alarm), NotificationManager.IMPORTANCE_HIGH));
        // NEW_TASK is needed when starting an activity from a receiver. CLEAR_TOP with SINGLE_TOP
        // reuses a running MainActivity instead of stacking a new one.
        Intent open = new Intent(context, MainActivity.class).putExtra("OPENED_FROM_ALARM_RING", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The platform requires FLAG_IMMUTABLE or FLAG_MUTABLE on recent Android versions.
        PendingIntent contentIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The text joins hour, "h", minute and radio name exactly as ObjAlarm returns them;
        // auto-cancel removes the notification when tapped.
        notificationManager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.alarm_menu_on)
                .setContentTitle(context.getString(R.string.alarm))
                .setContentText(alarm.getHeure() + "h" + alarm.getMinute() + " " + alarm.radio.getNom())
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
    }
}
