package com.jalretor.radiolib.objet;

import android.content.Context;

import com.google.gson.Gson;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * The alarm: a time (heure -1 when none is chosen), the days it repeats on, Monday first, and the
 * radio it plays.
 */
public class ObjAlarm {

    private static final int[] JOURS_CALENDAR = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
            Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY};

    public int heure = -1;
    public int minute = 0;
    public boolean hasAlarm = false;
    public boolean[] jours = new boolean[7];
    public UneRadio radio = new UneRadio();

    /**
     * A deep copy: changing the copy, its days or its radio leaves this alarm as it is.
     */
    public ObjAlarm copie() {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(this), ObjAlarm.class);
    }

    public int getHeure() {
        return heure;
    }

    public int getMinute() {
        return minute;
    }

    public String[] getForPickerString(Context context) {
        String[] noms = DateFormatSymbols.getInstance(context.getResources().getConfiguration().getLocales().get(0)).getWeekdays();
        String[] jourNoms = new String[7];
        for (int i = 0; i < 7; i++)
            jourNoms[i] = noms[JOURS_CALENDAR[i]];
        return jourNoms;
    }

    public boolean[] getForPickerBoolean() {
        return jours;
    }

    public void setSelected(int jour, boolean selected) {
        jours[jour] = selected;
    }

    public String countNbJourSelectedString() {
        int nb = 0;
        for (boolean b : jours)
            if (b)
                nb++;
        return String.valueOf(nb);
    }

    /**
     * The next time the alarm rings: the first moment at heure:minute after now (after today when
     * fromTomorrow is true) that falls on a selected day, or on any day when none is selected.
     */
    public Calendar getCalendar(boolean fromTomorrow) {
        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        if (fromTomorrow)
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, heure);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        boolean anyDay = countNbJourSelectedString().equals("0");
        while (calendar.getTimeInMillis() <= now || !(anyDay || jours[(calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7]))
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }
}
