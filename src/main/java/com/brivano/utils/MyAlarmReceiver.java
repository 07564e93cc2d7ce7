package com.brivano.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jalretor.radiolib.objet.ObjAlarm;
import com.jalretor.radiolib.utils.AlarmReceiver;

/**
 * Rings the app's alarm (scheduled by PageAlarm). It reads the stored alarm and, while it is on,
 * schedules its next ring; starting the alarm's radio is not done here yet.
 */
public class MyAlarmReceiver extends AlarmReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ObjAlarm alarm = new MyBddParam(new MyBdd(context).getLink()).getAlarm();
        Log.d("MY_DEBUG", "MyAlarmReceiver: hasAlarm=" + alarm.hasAlarm + " radio=" + alarm.radio.getNom());
        if (alarm.hasAlarm)
            enableAlarm(context, MyAlarmReceiver.class, alarm.getCalendar(true));
    }
}
