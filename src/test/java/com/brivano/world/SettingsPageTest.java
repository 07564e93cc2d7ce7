/*
 * Opens the settings page of a started app with openParam and taps one row per test. It then
 * checks the Intent the activity started, the dialog it shows, a stored setting, or the state the
 * local API server recorded. Tests that depend on the system set it up first: a granted
 * notification permission, the default locale, or a security manager that turns System.exit into
 * an exception.
 */
package com.brivano.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.brivano.view.bar.BarMenu;
import com.jalretor.radiolib.objet.UneRadio;

import java.security.Permission;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The settings page's rows, each from the started app. */
public class SettingsPageTest extends SettingsTestBase {

    @Test
    public void teamNotificationsToggleReachesTheSender() {
        // Granted before start, so the toggle turns on at once instead of sending the user to the
        // system settings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity a = start();
        openParam(a);
        click(a.findViewById(R.id.rl_notifications));
        assertEquals("ON", text(a.findViewById(R.id.tv_enabled)));
        String uuid = a.myBddParam.getIdentifiantUuid(a);
        // The server records the choice under the device's uuid; the request is asynchronous,
        // hence the wait.
        await(() -> Boolean.TRUE.equals(server.notifs.get(uuid)));
    }

    @Test
    public void teamNotificationsWithoutPermissionOpenTheAppsNotificationSettings() {
        MainActivity a = start();
        openParam(a);
        click(a.findViewById(R.id.rl_notifications));
        // Without the permission, the tap opens this package's notification settings and the team
        // setting stays off.
        Intent settings = lastStarted(a);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(a.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertFalse(a.myBddParam.hasNotifTeam());
        assertEquals("OFF", text(a.findViewById(R.id.tv_enabled)));
    }

    @Test
    public void allowNotificationsOpensTheSystemSettingsAndClosesThePage() {
        MainActivity a = start();
        openParam(a);
        View row = a.findViewById(R.id.rl_allow_notifications);
        assertEquals(View.VISIBLE, row.getVisibility());
        click(row);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, lastStarted(a).getAction());
        // Once the system settings open, the settings page is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.include_page_param).getVisibility());
    }

    @Test
    public void batteryRowAsksToIgnoreBatteryOptimisation() {
        MainActivity a = start();
        openParam(a);
        View row = a.findViewById(R.id.rl_optimization);
        assertEquals(View.VISIBLE, row.getVisibility());
        click(row);
        Intent request = lastStarted(a);
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.getAction());
        // The request names this package through a package: URI.
        assertEquals(Uri.parse("package:" + a.getPackageName()), request.getData());
    }

    @Test
    public void rateRowShowsTheRatingPopupWhichOpensTheStore() {
        MainActivity a = start();
        openParam(a);
        click(a.findViewById(R.id.rl_rate));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals(a.getString(R.string.notre_equipe), text(popup.findViewById(R.id.tv_do_you)));
        click(popup.findViewById(R.id.ll_yes));
        // Yes stores rating_done as true and opens the store page for this package.
        assertEquals("true", stored(a, "rating_done"));
        assertEquals(Uri.parse("market://details?id=" + a.getPackageName()), lastStarted(a).getData());
    }

    @Test
    public void shareRowSendsTheAppsLink() {
        MainActivity a = start();
        openParam(a);
        click(a.findViewById(R.id.rl_share));
        Intent chooser = lastStarted(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a SEND intent whose text is the app's own link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(a.getString(R.string.url_app), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyRowShowsTheStandInsPolicy() {
        MainActivity a = start();
        openParam(a);
        click(a.findViewById(R.id.rl_privacy_policy));
        assertEquals(BarMenu.Page.PRIVACY, a.barMenu.getPageActive());
        assertEquals(View.VISIBLE, a.findViewById(R.id.include_page_privacy).getVisibility());
        TextView message = in(a, R.id.include_page_privacy, R.id.tv_text_message);
        // The policy text loads asynchronously, so the test waits for it.
        await(() -> message.getText().toString().startsWith("Privacy policy"));
    }

    @Test
    public void consentRowShowsTheConsentFormWhereTheGdprApplies() {
        Locale before = Locale.getDefault();
        // A French default locale puts the device where the consent row applies; the finally block
        // restores the locale for later tests.
        Locale.setDefault(Locale.FRANCE);
        try {
            MainActivity a = start();
            openParam(a);
            View row = a.findViewById(R.id.rl_consent);
            assertEquals(View.VISIBLE, row.getVisibility());
            click(row);
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void bugRowWritesAMailToTheBugAddress() {
        MainActivity a = start();
        openParam(a);
        click(a.findViewById(R.id.ll_bug));
        // The bug mail goes through a chooser whose subject starts with Bug report and the package
        // name.
        Intent mail = lastStarted(a).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("bugreport@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Bug report - " + a.getPackageName() + " - "));
    }

    @Test
    public void blackThemeIsKeptAcrossTheRestart() {
        MainActivity a = start();
        openParam(a);
        click(a.findViewById(R.id.rl_theme));
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        SecurityManager before = System.getSecurityManager();
        // Choosing the theme ends the process with System.exit. The manager throws instead so the
        // test JVM survives, and checkPermission is left empty so nothing else is refused.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // Item 1 of the theme dialog is black, as the restart checks.
            shadowOf(choice).clickOnItem(1);
            fail("the app did not restart");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        Intent restart = lastStarted(a);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Before exiting, the app starts MainActivity again with CLEAR_TASK set.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // A new start reads the stored theme: the row shows black and the root background has the
        // dark colour expected.
        MainActivity restarted = start();
        assertEquals(restarted.getString(R.string.black), text(restarted.findViewById(R.id.tv_theme_value)));
        assertEquals(0xFF121212, ((ColorDrawable) restarted.findViewById(R.id.main_root).getBackground()).getColor());
    }

    @Test
    public void secondCountryListsItsOwnRadios() {
        MainActivity a = start();
        // Before the change, every radio's line ends with United States.
        assertTrue(radios(a).stream().allMatch(r -> r.getDisplayBitrateCatPays().endsWith("United States")));
        openParam(a);
        click(a.findViewById(R.id.rl_country));
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Item 0 of the country dialog is France: the bar code becomes FR and the list reloads
        // with French radios only.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        awaitList(a);
        assertEquals("FR", a.barMenu.tv_code_pays.getText().toString());
        assertEquals("France", text(a.findViewById(R.id.tv_country_value)));
        List<UneRadio> radios = radios(a);
        assertFalse(radios.isEmpty());
        assertTrue(radios.stream().allMatch(r -> r.getDisplayBitrateCatPays().endsWith("France")));
    }
}
