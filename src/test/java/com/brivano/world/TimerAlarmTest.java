package com.brivano.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brivano.utils.MyAlarmReceiver;
import com.brivano.view.bar.BarMenu;
import com.jalretor.radiolib.objet.UneRadio;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The sleep timer and the alarm of the started app against the stand-in: the timer stops the radio
 * and its bars count down, reset turns it off; the alarm set on its page is scheduled, rings its
 * radio with notification 7001, survives a restart and is disabled.
 */
public class TimerAlarmTest extends ScreenTestBase {

    /** Taps the value at index of a timer picker. */
    static void pick(MainActivity a, int picker, int index) {
        // The picker's first child is the row holding one view per value, so index is that value's
        // position.
        ViewGroup values = (ViewGroup) ((ViewGroup) a.findViewById(R.id.include_page_timer).findViewById(picker)).getChildAt(0);
        click(values.getChildAt(index));
    }

    static View alarmPage(MainActivity a, int id) {
        return a.findViewById(R.id.include_page_alarm).findViewById(id);
    }

    /** Taps the value of one row of the alarm page (time, radio or repeat). */
    static void tapRow(MainActivity a, int row) {
        click(alarmPage(a, row).findViewById(R.id.tv_value));
    }

    static void setTime(MainActivity a, int heure, int minute) {
        tapRow(a, R.id.include_elt_alarm_time);
        // The dialog opened by tapping the time row is the latest one shown.
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(heure, minute);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    static Calendar at(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    @Test
    public void theSleepTimerStopsTheRadioWhileTheBarsCountDownToOff() {
        MainActivity a = start();
        a.clickRadio(radios(a).get(0));
        idle();
        click(a.findViewById(R.id.ll_bt_timer));
        // Hour index 1 and minute index 1 give 1 h 5 min, 3900 seconds, shown as 01:05:00.
        pick(a, R.id.spinner_heure, 1);
        pick(a, R.id.spinner_minute, 1);
        click(a.findViewById(R.id.iv_ok));
        assertEquals(BarMenu.Page.LIST_RADIO, a.barMenu.getPageActive());
        TextView bar = a.pageTimerAlarm.barTimerAlarm.tv_timer;
        assertEquals("01:05:00", text(bar));
        advance(1000);
        assertEquals("01:04:59", text(bar));
        assertEquals(View.VISIBLE, a.barMenu.v_puce_timer.getVisibility());
        // After 1 + 3898 = 3899 seconds, one second remains.
        advance(3898 * 1000L);
        assertEquals("00:00:01", text(bar));
        // The state stays 0 until the last second runs out, then becomes 2 and the bar reads OFF.
        assertEquals(0, a.mGestionRadio.getEtatCourant());
        advance(1000);
        assertEquals(2, a.mGestionRadio.getEtatCourant());
        assertEquals("OFF", text(bar));
        assertEquals(View.INVISIBLE, a.barMenu.v_puce_timer.getVisibility());
    }

    @Test
    public void resetTurnsTheTimerOffAndTheRadioPlaysOn() {
        MainActivity a = start();
        a.clickRadio(radios(a).get(0));
        idle();
        click(a.findViewById(R.id.ll_bt_timer));
        // Minute index 2 is ten minutes.
        pick(a, R.id.spinner_minute, 2);
        click(a.findViewById(R.id.iv_ok));
        click(a.findViewById(R.id.ll_bt_timer));
        // While a timer runs, the close button offers cancel; once it is off, the same button
        // reads RESET.
        TextView close = a.findViewById(R.id.iv_close);
        assertEquals(a.getString(R.string.cancel), text(close));
        click(close);
        assertFalse(service.isTimerActivated());
        assertEquals(BarMenu.Page.LIST_RADIO, a.barMenu.getPageActive());
        assertEquals("OFF", text(a.pageTimerAlarm.barTimerAlarm.tv_timer));
        assertEquals(View.INVISIBLE, a.barMenu.v_puce_timer.getVisibility());
        assertEquals("RESET", text(close));
        assertEquals(0, a.pageTimerAlarm.pageTimer.getValueInSec());
        click(a.findViewById(R.id.ll_bt_timer));
        pick(a, R.id.spinner_minute, 2);
        // With no timer running, RESET only zeroes the pickers and the page stays on TIMER.
        click(close);
        assertEquals(BarMenu.Page.TIMER, a.barMenu.getPageActive());
        assertEquals(0, a.pageTimerAlarm.pageTimer.getValueInSec());
        // Eleven minutes exceed the ten picked, yet the state stays 0 because no timer was
        // started.
        advance(11 * 60 * 1000L);
        assertEquals(0, a.mGestionRadio.getEtatCourant());
    }

    @Test
    public void theAlarmSetFromThePlayerRingsItsRadioWithANotificationThatOpensTheApp() {
        MainActivity a = start();
        UneRadio radio = radios(a).get(2);
        a.clickRadio(radio);
        idle();
        // Stopping first means the state 0 read after the alarm fires is set by the alarm, not
        // left over from this click.
        a.player.stop();
        idle();
        a.barMenu.setPageActive(BarMenu.Page.PLAYER);
        // The player page's alarm button opens the alarm page with the current radio already in
        // its radio row.
        click(a.findViewById(R.id.include_page_player).findViewById(R.id.rl_alarm_player));
        assertEquals(BarMenu.Page.ALARM, a.barMenu.getPageActive());
        assertEquals(radio.getNom(), text(alarmPage(a, R.id.include_elt_alarm_radio).findViewById(R.id.tv_value)));
        setTime(a, 7, 5);
        tapRow(a, R.id.include_elt_alarm_repeat);
        androidx.appcompat.app.AlertDialog days = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = days.getListView();
        // Items 0 and 3 of the repeat list are Monday and Thursday, as the day-of-week check below
        // requires.
        for (int jour : new int[] {0, 3})
            list.performItemClick(list.getAdapter().getView(jour, null, list), jour, jour);
        click(days.getButton(DialogInterface.BUTTON_POSITIVE));
        click(alarmPage(a, R.id.tv_enabled_alarm));

        // The bar writes hour and minute unpadded: 7:05 reads 7h5.
        assertEquals("7h5", text(a.pageTimerAlarm.barTimerAlarm.tv_alarm));
        assertEquals("ON", text(a.findViewById(R.id.tv_alarm_on_off)));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        Calendar ring = at(alarm.triggerAtTime);
        assertEquals(7, ring.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, ring.get(Calendar.MINUTE));
        assertTrue(List.of(Calendar.MONDAY, Calendar.THURSDAY).contains(ring.get(Calendar.DAY_OF_WEEK)));
        // The first ring must fall within the coming seven days.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
        assertTrue(alarm.triggerAtTime < System.currentTimeMillis() + 7 * 24 * 3600 * 1000L);
        assertEquals(MyAlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Firing delivers the saved intent to MyAlarmReceiver, which makes the alarm's radio the
        // service's current one and posts notification 7001.
        alarms().fireAlarm(alarm);
        idle();
        assertEquals(radio, service.radioEnCours);
        assertEquals(0, a.mGestionRadio.getEtatCourant());
        NotificationManager notifications = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(7001);
        assertNotNull(notification);
        // After ringing, exactly one alarm is scheduled again, later than tomorrow at hour 0
        // (minutes and seconds keep now's values) and still at minute 5.
        List<ShadowAlarmManager.ScheduledAlarm> next = alarms().getScheduledAlarms();
        assertEquals(1, next.size());
        Calendar tomorrow = at(System.currentTimeMillis());
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 0);
        assertTrue(next.get(0).triggerAtTime > tomorrow.getTimeInMillis());
        assertEquals(ring.get(Calendar.MINUTE), at(next.get(0).triggerAtTime).get(Calendar.MINUTE));

        // The notification's tap intent targets MainActivity; passing it to onNewIntent cancels
        // notification 7001.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        a.onNewIntent(tap);
        idle();
        assertNull(shadowOf(notifications).getNotification(7001));
    }

    @Test
    public void theAlarmSurvivesARestartAndDisableCancelsIt() {
        MainActivity a = start();
        click(a.findViewById(R.id.ll_bt_timer));
        // Reaches the alarm page through the timer page instead of the player, so the radio row
        // starts empty.
        click(a.findViewById(R.id.ll_alarm));
        assertEquals(BarMenu.Page.ALARM, a.barMenu.getPageActive());
        tapRow(a, R.id.include_elt_alarm_radio);
        // Tapping the radio row first shows a progress dialog while the radios load; the chooser
        // replaces it once they arrive.
        await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        String nom = shadowOf(chooser).getItems()[1].toString();
        shadowOf(chooser).clickOnItem(1);
        idle();
        setTime(a, 6, 30);
        click(alarmPage(a, R.id.tv_enabled_alarm));

        // A new MainActivity in the same process must read the alarm back from storage: time on
        // both labels, radio name, hasAlarm and the scheduled alarm.
        MainActivity b = launch();
        assertEquals("6h30", text(b.pageTimerAlarm.barTimerAlarm.tv_alarm));
        assertEquals("6h30", text(b.findViewById(R.id.include_page_player).findViewById(R.id.tv_heure_alarm)));
        assertEquals(nom, b.objAlarm.radio.getNom());
        assertTrue(b.objAlarm.hasAlarm);
        assertNotNull(alarms().peekNextScheduledAlarm());

        // Disabling cancels the scheduled alarm, sets both labels to OFF and saves hasAlarm false.
        click(alarmPage(b, R.id.tv_disabled_alarm));
        assertNull(alarms().peekNextScheduledAlarm());
        assertEquals("OFF", text(b.pageTimerAlarm.barTimerAlarm.tv_alarm));
        assertEquals("OFF", text(b.findViewById(R.id.tv_alarm_on_off)));
        assertFalse(b.myBddParam.getAlarm().hasAlarm);
    }
}
