/*
 * Builds the settings page. Each row of the layout is tied to an action on the shared
 * MainActivity: toggling team notifications, opening the system notification or battery settings,
 * rating, sharing, mailing a bug report, opening the privacy, consent or add pages, and choosing a
 * country or theme. Most actions first log an event through MyFlurry, and several hide the page
 * afterwards. Row visibility is recomputed on each setDisplayed(true) from the notification
 * permission, the battery-optimisation status and whether consent must be shown. Picking a country
 * pushes its code into the search bar, radio list, menu bar, city popup and category page.
 */
package com.brivano.view.page;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivano.view.bar.BarMenu;
import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.jalretor.radiolib.objet.Pays;
import com.jalretor.radiolib.objet.TabPays;
import com.jalretor.radiolib.utils.WsApiNotifSender;
import com.jalretor.radiolib.wrapper.WrapperPays;
import com.jalretor.radiolib.wrapper.WrapperSetNotifOnNotifSender;
import com.ravencorp.ravenesslibrary.divers.MyFlurry;
import com.ravencorp.ravenesslibrary.divers.MyUtils;
import com.ravencorp.ravenesslibrary.gestionapp.GestionApp;
import com.ravencorp.ravenesslibrary.gestionapp.autopromo.objet.Campagne;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PageParam
{
    MainActivity mainActivity;
    View root;

    RelativeLayout rl_notifications;
    RelativeLayout rl_ajout;
    RelativeLayout rl_privacy_policy;
    RelativeLayout rl_consent;
    RelativeLayout rl_share;
    RelativeLayout rl_rate;

    TextView tv_enabled;
    RelativeLayout rl_theme;
    TextView tv_theme_value;
    TextView tv_country_value;
    RelativeLayout rl_country;
    public RelativeLayout rl_remove_ads;
    RelativeLayout rl_allow_notifications;
    RelativeLayout rl_optimization;
    RelativeLayout ll_bug;
    Campagne myAutoPromoPartenaire;
    RelativeLayout rl_podcast;


    /**
     * Built once from the stored device UUID and the sender URL resource, then handed to each
     * setNotifTeam call made by the notification toggle.
     */
    WrapperSetNotifOnNotifSender wrapperSetNotifOnNotifSender;

    public PageParam(View root, final MainActivity mainActivity)
    {

        this.mainActivity = mainActivity;
        this.root = root;
        // Swallow clicks so they don't pass through to views behind the page
        this.root.setOnClickListener(v -> {

        });

        wrapperSetNotifOnNotifSender = new WrapperSetNotifOnNotifSender(new WsApiNotifSender(mainActivity, mainActivity.myBddParam.getIdentifiantUuid(mainActivity), mainActivity.getString(R.string.url_sender_notif)));


        rl_notifications = root.findViewById(R.id.rl_notifications);
        tv_enabled = root.findViewById(R.id.tv_enabled);


        // The label starts from the stored team-notification flag and is rewritten after each
        // toggle below.
        tv_enabled.setText(mainActivity.myBddParam.hasNotifTeam() ? "ON" : "OFF");

        rl_notifications.setOnClickListener(view -> {


            // From API 33 (TIRAMISU), posting notifications needs a runtime permission. Without it
            // the tap opens this app's system notification settings instead of toggling, so the
            // flag cannot be switched while the system would block notifications.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            {
                if (ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
                {
                    mainActivity.startActivity(new Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, mainActivity.getPackageName()));
                }
                else
                {
                    mainActivity.myBddParam.setNotifTeam(!mainActivity.myBddParam.hasNotifTeam(), wrapperSetNotifOnNotifSender);
                    tv_enabled.setText(mainActivity.myBddParam.hasNotifTeam() ? "ON" : "OFF");
                }
            }
            else
            {
                // Older versions have no such runtime permission, so the tap always flips the
                // stored flag and then re-reads it for the label.
                mainActivity.myBddParam.setNotifTeam(!mainActivity.myBddParam.hasNotifTeam(), wrapperSetNotifOnNotifSender);
                tv_enabled.setText(mainActivity.myBddParam.hasNotifTeam() ? "ON" : "OFF");
            }

        });

        rl_privacy_policy = this.root.findViewById(R.id.rl_privacy_policy);
        rl_country = this.root.findViewById(R.id.rl_country);
        rl_theme = this.root.findViewById(R.id.rl_theme);


        rl_ajout = this.root.findViewById(R.id.rl_ajout);

        tv_theme_value = this.root.findViewById(R.id.tv_theme_value);
        tv_country_value = this.root.findViewById(R.id.tv_country_value);

        rl_remove_ads = this.root.findViewById(R.id.rl_remove_ads);
        rl_consent = this.root.findViewById(R.id.rl_consent);
        rl_share = this.root.findViewById(R.id.rl_share);
        rl_rate = this.root.findViewById(R.id.rl_rate);
        rl_podcast = this.root.findViewById(R.id.rl_podcast);

        rl_allow_notifications = root.findViewById(R.id.rl_allow_notifications);
        // Only on API 33 and later does the tap open the notification settings. On older versions
        // it just logs the event and hides the page.
        rl_allow_notifications.setOnClickListener(v -> {
            MyFlurry.logEvent("menu_click_allow_notification");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            {
                mainActivity.startActivity(new Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, mainActivity.getPackageName()));
            }


            setDisplayed(false);
        });

        rl_optimization = root.findViewById(R.id.rl_optimization);
        rl_optimization.setOnClickListener(v -> {

            MyFlurry.logEvent("menu_click_battery_optimisation");

            // The row is hidden by setDisplayed once the app already ignores battery
            // optimisations, so this is reached only while it does not.
            GestionApp.openBatteryOptimizations(mainActivity);
            setDisplayed(false);
        });


        rl_rate.setOnClickListener(v -> {
            MyFlurry.logEvent("menu_click_rating");


            // The page is hidden before the rating popup opens so the popup is not left over a
            // visible settings page.
            setDisplayed(false);
            mainActivity.popupRating.show();
        });

        rl_share.setOnClickListener(v -> {
            try
            {
                MyFlurry.logEvent("menu_share_app");

                // Shares the app URL from R.string.url_app as plain text through a chooser. If
                // starting it throws, the exception is printed and the page stays open, because
                // setDisplayed(false) is skipped.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, mainActivity.getString(R.string.url_app));
                mainActivity.startActivity(Intent.createChooser(sendIntent, mainActivity.getString(R.string.partager_l_application)));
                setDisplayed(false);
            } catch (Exception e)
            {
                e.printStackTrace();
            }

        });


        rl_privacy_policy.setOnClickListener(v -> {
            MyFlurry.logEvent("menu_open_privacy");
            mainActivity.barMenu.setPageActive(BarMenu.Page.PRIVACY);
        });

        rl_consent.setOnClickListener(v -> {
            MyFlurry.logEvent("menu_open_consent");
            mainActivity.gestionApp.gestionPub.displayConsent();
        });


        ll_bug = root.findViewById(R.id.ll_bug);
        // The mail subject joins fixed text, package, version code, locale, SDK level and device
        // name with " - ", for example "Bug report - <package> - 42 - fr_FR - 33 - <device>". The
        // body is empty and the page stays visible.
        ll_bug.setOnClickListener(v -> {
            MyFlurry.logEvent("menu_open_report_bug");

            String languageCode = Locale.getDefault().toString();
            String packageName = mainActivity.getPackageName();
            String SDKVersion = String.valueOf(android.os.Build.VERSION.SDK_INT);
            String versionCode = null;
            try
            {
                versionCode = String.valueOf(mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e)
            {
                // The lookup is for the app's own package, which is installed while this code
                // runs. Any NameNotFoundException is rethrown unchecked, which ends the click
                // handler.
                throw new RuntimeException(e);
            }

            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setDataAndType(Uri.parse("mailto"), "message/rfc822");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"bugreport@mail.example"});
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Bug report" + " - " + packageName + " - " + versionCode + " - " + languageCode + " - " + SDKVersion
                    + " - " + MyUtils.getDeviceName());
            mainActivity.startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));

        });


        rl_podcast = root.findViewById(R.id.rl_podcast);
        rl_podcast.setOnClickListener(v -> {
            MyFlurry.logEvent("menu_click_podcast");
            setDisplayed(false);
            mainActivity.displayPopupPodcast(myAutoPromoPartenaire);
        });
        // Hidden until setLienPodcasts receives a non-null campaign, which the click handler then
        // passes on to displayPopupPodcast.
        rl_podcast.setVisibility(View.GONE);

        rl_remove_ads.setOnClickListener(v -> {
            MyFlurry.logEvent("menu_pay");
            mainActivity.popupRemoveAds.show(mainActivity.myInApp);
        });


        // Switches the menu bar to the add page. This page is not hidden here, unlike most other
        // rows.
        rl_ajout.setOnClickListener(v -> mainActivity.barMenu.setPageActive(BarMenu.Page.AJOUT));


        rl_theme.setOnClickListener(v -> showChoixTheme());

        rl_country.setOnClickListener(v -> displayChoixPays());


        refreshTheme();

        // Only a build whose code_pays resource is "ALL" shows the country row. For any other code
        // the row is hidden and no stored country is read.
        if (!mainActivity.getString(R.string.code_pays).equals("ALL"))
        {
            rl_country.setVisibility(View.GONE);
        }
        else
        {
            // setPaysSelected reads NOM from this value, so the stored selection must not be null
            // in an "ALL" build.
            setPaysSelected(mainActivity.myBddParam.getPaysSelected());
        }


    }

    /**
     * Lists country names in the cached array's order, so a dialog index maps straight back into
     * tbPays.
     */
    private void showChoixPays()
    {
        List<String> items = new ArrayList<String>();
        final Pays[] tbPays = mainActivity.myBddParam.getPays().PAYS;
        for (Pays pays : tbPays)
        {
            items.add(pays.NOM);
        }
        CharSequence[] tbItems = items.toArray(new CharSequence[items.size()]);

        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        builder.setItems(tbItems, (dialog, which) -> {
            // The list the names were built from is used, because displayChoixPays may replace the
            // cached list while this dialog is open. The index follows the order the names were
            // added.
            if (tbPays.length > which)
            {
                Pays pays = tbPays[which];

                // The chosen country is stored first, and its CODE is then handed to each
                // consumer. The radio list receives the code before reload, so the reload uses the
                // new country.
                mainActivity.myBddParam.setPaysSelected(pays);
                mainActivity.barSearch.setCodePays(pays.CODE);
                mainActivity.myListViewRadio.setCodePays(pays.CODE);
                mainActivity.myListViewRadio.reload();
                mainActivity.barMenu.tv_code_pays.setText(pays.CODE);

                setPaysSelected(pays);

                // Any link of the city-popup chain may not exist yet, so each one is checked. When
                // all exist, the wrapper is re-initialised and an empty search is run so the city
                // list is rebuilt.
                if (mainActivity.barVille != null
                        && mainActivity.barVille.popupVille != null
                        && mainActivity.barVille.popupVille.rvVille != null)
                {
                    mainActivity.barVille.popupVille.rvVille.initWrapper();
                    mainActivity.barVille.popupVille.rvVille.search("");

                }


                // Categories are reloaded last, so the category page reflects the newly stored
                // country.
                mainActivity.pageCategorie.load();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public void displayChoixPays()
    {


        // With an empty cache, the dialog waits for the fetch and opens from its callback. On
        // error nothing is shown and the tap has no visible effect.
        if (mainActivity.myBddParam.getPays().PAYS.length == 0)
        {

            final WrapperPays wrapperPays = new WrapperPays(mainActivity.api);
            wrapperPays.setOnEvent(new WrapperPays.OnEventDataReceived()
            {
                @Override
                public void OnGetData(TabPays tabPays)
                {
                    // The fetched table is cached before showChoixPays runs, because that method
                    // reads the countries back from myBddParam.
                    mainActivity.myBddParam.setPays(tabPays);
                    showChoixPays();
                }

                @Override
                public void OnError(String error)
                {

                }
            });
            wrapperPays.execute();
        }
        else
        {
            // With a cached list, the dialog opens at once. A fetch then refreshes the cache for
            // the next opening without changing the dialog already shown.
            showChoixPays();
            final WrapperPays wrapperPays = new WrapperPays(mainActivity.api);
            wrapperPays.setOnEvent(new WrapperPays.OnEventDataReceived()
            {
                @Override
                public void OnGetData(TabPays tabPays)
                {
                    mainActivity.myBddParam.setPays(tabPays);
                }

                @Override
                public void OnError(String error)
                {

                }
            });
            wrapperPays.execute();
        }
    }


    /**
     * The label follows the stored night-mode flag. The constructor calls this once, and a theme
     * change restarts the app, so the label is rebuilt afterwards.
     */
    public void refreshTheme()
    {
        if (mainActivity.myBddParam.isNightMode())
        {
            tv_theme_value.setText(mainActivity.getString(R.string.black));
        }
        else
        {
            tv_theme_value.setText(mainActivity.getString(R.string.white));
        }
    }


    public void setDisplayed(boolean displayed)
    {
        if (displayed)
        {
            // These rows are recomputed on every show because the user can change system settings
            // or consent state while the page is hidden.
            rl_optimization.setVisibility(GestionApp.isIgnoringBatteryOptimizations(mainActivity) ? View.GONE : View.VISIBLE);

            rl_allow_notifications.setVisibility(ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED ? View.VISIBLE : View.GONE);

            // Short-circuit evaluation stops at a null gestionApp or gestionPub, which hides the
            // consent row instead of dereferencing null.
            rl_consent.setVisibility(mainActivity.gestionApp != null && mainActivity.gestionApp.gestionPub != null && mainActivity.gestionApp.gestionPub.hasToDisplayGrpd() ? View.VISIBLE : View.GONE);
            root.setVisibility(View.VISIBLE);

        }
        else
        {
            root.setVisibility(View.GONE);
        }
    }

    /**
     * A null campaign hides the podcast row, and any other value shows it. The value is kept for
     * the row's click handler.
     */
    public void setLienPodcasts(Campagne myAutoPromoPartenaire)
    {
        this.myAutoPromoPartenaire = myAutoPromoPartenaire;
        rl_podcast.setVisibility(this.myAutoPromoPartenaire == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Only updates the label. Storing the choice is left to the caller, as in the country dialog.
     */
    public void setPaysSelected(Pays pays)
    {
        tv_country_value.setText(pays.NOM);

    }


    /**
     * The items are added white first and black second, so the dialog index matches the night-mode
     * check below.
     */
    public void showChoixTheme()
    {

        List<String> items = new ArrayList<String>();
        items.add(mainActivity.getString(R.string.white));
        items.add(mainActivity.getString(R.string.black));

        CharSequence[] tbItems = items.toArray(new CharSequence[items.size()]);

        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        builder.setItems(tbItems, (dialog, which) -> {
            mainActivity.myBddParam.setNightMode(which == 1); //1 = Noir  0 = Blanc

            // Any choice, even the current theme, restarts the app. A fresh task is started from
            // the launcher intent's component, and the process then ends with Runtime.exit(0), so
            // the new theme applies from launch.
            Intent originalIntent = mainActivity.getPackageManager().getLaunchIntentForPackage(mainActivity.getPackageName());
            Intent mStartActivity = Intent.makeRestartActivityTask(originalIntent.getComponent());
            mStartActivity.setPackage(mainActivity.getPackageName());
            mainActivity.startActivity(mStartActivity);
            Runtime.getRuntime().exit(0);
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


}
