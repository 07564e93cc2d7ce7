/*
 * Tests the alarm and sleep-timer rules with no playback involved. The first test calls
 * ObjAlarm.getCalendar directly against dates built from the current clock. The second checks the
 * seconds the timer pickers produce and the text the bar shows. The third enables an alarm on the
 * alarm page without picking a radio.
 */
package com.brivano.world;

import static com.brivano.world.TimerAlarmTest.alarms;
import static com.brivano.world.TimerAlarmTest.alarmPage;
import static com.brivano.world.TimerAlarmTest.pick;
import static com.brivano.world.TimerAlarmTest.setTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.brivano.view.bar.BarMenu;
import com.jalretor.radiolib.objet.ObjAlarm;

import java.util.Calendar;

import org.junit.Test;

/**
 * The timer's and the alarm's rules: the day getCalendar picks, the timer value in seconds from
 * the pickers, an alarm without a radio.
 */
public class TimerAlarmRulesTest extends ScreenTestBase {

    /** That many days after today, at heure:minute. */
    private static Calendar day(int days, int heure, int minute) {
        // The date moves first and the time fields are set after it, with seconds and milliseconds
        // zeroed, so the result can be compared exactly with getCalendar's.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, heure);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    @Test
    public void getCalendarPicksTodayOrTheNextRepeatDay() {
        ObjAlarm alarm = new ObjAlarm();
        // Turns Calendar's Sunday=1..Saturday=7 into 0 for Monday through 6 for Sunday, the index
        // given to setSelected; Monday (2) gives (2+5)%7=0 and Sunday (1) gives 6.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        alarm.heure = 0;
        alarm.setSelected(today, true);
        // Midnight today has already passed at any moment the test runs, so with only today
        // selected the next ring is the same weekday a week later.
        assertEquals(day(7, 0, 0), alarm.getCalendar(false));
        alarm.setSelected((today + 2) % 7, true);
        // A day two ahead comes before next week's occurrence, so it wins.
        assertEquals(day(2, 0, 0), alarm.getCalendar(false));
        alarm.heure = 23;
        alarm.minute = 59;
        Calendar tonight = day(0, 23, 59);
        // 23:59 today still lies ahead unless the test runs during the last minute of the day, in
        // which case the day-two occurrence is expected.
        assertEquals(Calendar.getInstance().before(tonight) ? tonight : day(2, 23, 59), alarm.getCalendar(false));
        // With true, today is never taken, even when tonight's 23:59 is still ahead.
        assertEquals(day(2, 23, 59), alarm.getCalendar(true));
    }

    @Test
    public void theTimerValueInSecondsComesFromThePickers() {
        MainActivity a = start();
        click(a.findViewById(R.id.ll_bt_timer));
        pick(a, R.id.spinner_heure, 2);
        pick(a, R.id.spinner_minute, 11);
        // Hour index 2 is 2 hours and minute index 11 is 55 minutes (five-minute steps), so
        // 2*3600+55*60 = 10500 seconds, shown as 02:55:00.
        assertEquals(2 * 3600 + 55 * 60, a.pageTimerAlarm.pageTimer.getValueInSec());
        assertEquals("02:55:00", text(a.pageTimerAlarm.barTimerAlarm.tv_timer));
        // Picking values alone does not start the service's timer.
        assertFalse(service.isTimerActivated());
        pick(a, R.id.spinner_heure, 0);
        pick(a, R.id.spinner_minute, 0);
        // Both pickers at zero give 0 seconds, and the bar reads OFF rather than 00:00:00.
        assertEquals(0, a.pageTimerAlarm.pageTimer.getValueInSec());
        assertEquals("OFF", text(a.pageTimerAlarm.barTimerAlarm.tv_timer));
    }

    @Test
    public void anAlarmWithoutARadioIsNotEnabled() {
        MainActivity a = start();
        a.barMenu.setPageActive(BarMenu.Page.ALARM);
        setTime(a, 8, 0);
        // No radio row was ever filled, so enabling schedules nothing, leaves hasAlarm false and
        // paints the radio row with the red background.
        click(alarmPage(a, R.id.tv_enabled_alarm));
        assertNull(alarms().peekNextScheduledAlarm());
        assertFalse(a.objAlarm.hasAlarm);
        assertEquals("OFF", text(a.pageTimerAlarm.barTimerAlarm.tv_alarm));
        assertEquals(R.drawable.my_shadow_rounded_red, shadowOf(alarmPage(a, R.id.include_elt_alarm_radio)
                .findViewById(R.id.ll_value).getBackground()).getCreatedFromResId());
    }
}
