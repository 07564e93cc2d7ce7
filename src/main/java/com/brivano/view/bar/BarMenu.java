/*
 * Drives the bottom menu bar and acts as the switch between the main screens. Each button click
 * records an action on the radio manager and calls setPageActive, which stores the chosen Page and
 * runs refresh. refresh sets each icon's on/off image and tells each page held by MainActivity
 * whether to show. It then runs refreshWhenClavier, which decides whether the floating player
 * appears. BarTimerAlarm's tabs also switch pages through setPageActive, and refresh calls back
 * into that bar to highlight the matching tab.
 */
package com.brivano.view.bar;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.jalretor.radiolib.utils.MyBlinker;
import com.ravencorp.ravenesslibrary.divers.MyFlurry;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class BarMenu {

    /**
     * ALARM, PRIVACY, PRIVACY_AJOUT and AJOUT have no button in this bar and become active only
     * through a direct setPageActive call; PRIVACY and PRIVACY_AJOUT show the same page.
     */
    public enum Page { LIST_RADIO, PLAYER, TIMER, PRIVACY, PRIVACY_AJOUT, HISTO, PARAM, AJOUT, ALARM }

    View root;
    public RelativeLayout ll_bt_timer;
    /**
     * Dot on the timer button; setTimeTimer shows it for a non-empty time text and hides it for an
     * empty one.
     */
    public View v_puce_timer;
    LinearLayout ll_bt_home;
    LinearLayout ll_bt_player;
    ImageView iv_bt_home;
    ImageView iv_bt_player;
    ImageView iv_timer;
    ImageView iv_history;
    public TextView tv_history;
    ImageView iv_param;
    /**
     * Starts as LIST_RADIO and changes only through setPageActive, so every change is followed by
     * a refresh.
     */
    private Page pageActive;
    /**
     * tv_code_pays is the country-code label; it is shown only when the code_pays string resource
     * is "ALL", and refresh switches its colour together with the settings icon.
     */
    protected onEvent onEvent = null;    public TextView tv_code_pays;
    MainActivity mMainActivity;
    /**
     * Non-null only while blinking: startBlinking creates it at most once and stopBlinking sets it
     * back to null.
     */
    MyBlinker blinkerPlaying;
    RelativeLayout ll_bt_history;
    RelativeLayout ll_bt_param;

    public BarMenu(View v, MainActivity mainActivity) {
        this.mMainActivity = mainActivity;
        root = v;
        // swallow clicks so they don't reach the views below the bar
        root.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {}});
        pageActive = Page.LIST_RADIO;
        iv_param = root.findViewById(R.id.iv_param);
        iv_timer = root.findViewById(R.id.iv_timer);
        iv_history = root.findViewById(R.id.iv_history);
        iv_bt_player = root.findViewById(R.id.iv_bt_player);
        iv_bt_home = root.findViewById(R.id.iv_bt_home);
        ll_bt_timer = root.findViewById(R.id.ll_bt_timer);
        v_puce_timer = root.findViewById(R.id.v_puce_timer);
        ll_bt_home = root.findViewById(R.id.ll_bt_home);
        ll_bt_player = root.findViewById(R.id.ll_bt_player);
        tv_history = root.findViewById(R.id.tv_history);
        ll_bt_history = root.findViewById(R.id.ll_bt_history);
        ll_bt_param = root.findViewById(R.id.ll_bt_param);
        tv_code_pays = root.findViewById(R.id.tv_code_pays);
        // An empty time hides the timer dot, so the dot starts hidden.
        setTimeTimer("");
        // Every button below first calls addAction on the radio manager and then switches page;
        // the history and settings buttons also log an analytics event.
        ll_bt_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            mainActivity.mGestionRadio.addAction();

                setPageActive(Page.LIST_RADIO);
            }
        });
        ll_bt_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.mGestionRadio.addAction();
                setPageActive(Page.PLAYER);
            }
        });
        ll_bt_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.mGestionRadio.addAction();
                MyFlurry.logEvent("player_open_history");
				setPageActive(Page.HISTO);
            }
        });
        ll_bt_param.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.mGestionRadio.addAction();
				setPageActive(Page.PARAM);
                MyFlurry.logEvent("menu_open");				
            }
        });
        ll_bt_timer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.mGestionRadio.addAction();
                setPageActive(Page.TIMER);
            }
        });
        // The country label is filled with the selected country's CODE only when the code_pays
        // resource is "ALL"; any other value hides it.
        if (!mainActivity.getString(R.string.code_pays).equals("ALL"))
            tv_code_pays.setVisibility(View.GONE);
        else {
            tv_code_pays.setText(mainActivity.myBddParam.getPaysSelected().CODE);
            tv_code_pays.setTypeface(mainActivity.mf.getDefautBold());
        }
        tv_history.setTypeface(mainActivity.mf.getDefautBold());
    }

    public Page getPageActive() {
        return pageActive;
    }

    /**
     * Rebuilds all visual state from pageActive alone, so repeated calls give the same result. An
     * exception is printed and swallowed, which keeps the steps already done and skips the rest.
     */
    public void refresh() {
        try {
            iv_bt_home.setImageResource(pageActive == Page.LIST_RADIO ? R.mipmap.menu_home_on : R.mipmap.home_off);
            iv_bt_player.setImageResource(pageActive == Page.PLAYER ? R.mipmap.menu_note_on : R.mipmap.menu_note_off);
            iv_history.setImageResource(pageActive == Page.HISTO ? R.mipmap.menu_dld_on : R.mipmap.menu_dld_off);
            // The timer icon stays on for both TIMER and ALARM, since both are shown inside the
            // timer/alarm page.
            iv_timer.setImageResource((pageActive == Page.TIMER || pageActive == Page.ALARM) ? R.mipmap.menu_timer_on : R.mipmap.menu_timer_off);
            tv_history.setTextColor(ContextCompat.getColor(mMainActivity,(pageActive == Page.HISTO ?  R.color.barMenuTextOn : R.color.barMenuTextOff)));
            // PARAM and AJOUT share the settings highlight, and the country label changes colour
            // along with it.
            if (pageActive == Page.PARAM || pageActive == Page.AJOUT) {
                iv_param.setImageResource(R.mipmap.menu_settings_on);
                tv_code_pays.setTextColor(ContextCompat.getColor(mMainActivity, R.color.barMenuTextOn));
            }
            else {
                iv_param.setImageResource(R.mipmap.menu_settings_off);
                tv_code_pays.setTextColor(ContextCompat.getColor(mMainActivity, R.color.barMenuTextOff));
            }

            // Each page is shown only for its own Page values. LIST_RADIO has no page here, so
            // selecting it hides every page in this list.
            mMainActivity.pagePlayer.setDisplayed(pageActive == Page.PLAYER);
            mMainActivity.pageTimerAlarm.pageTimer.setDisplayed(pageActive == Page.TIMER);
            mMainActivity.pageTimerAlarm.pageAlarm.setDisplayed(pageActive == Page.ALARM);
            // The outer timer/alarm page shows for either value, while only the matching inner
            // page above is shown.
            mMainActivity.pageTimerAlarm.setDisplayed(pageActive == Page.TIMER || pageActive == Page.ALARM);
            mMainActivity.pagePrivacyPolicy.setDisplayed(pageActive == Page.PRIVACY || pageActive == Page.PRIVACY_AJOUT);
            mMainActivity.pageHistorique.setDisplayed(pageActive == Page.HISTO);
            mMainActivity.pageParam.setDisplayed(pageActive == Page.PARAM);
            mMainActivity.pageAjout.setDisplayed(pageActive == Page.AJOUT);

            // Keeps the BarTimerAlarm tab highlight in step with the page; other pages leave that
            // bar's last highlight unchanged.
            if (pageActive == Page.TIMER)
                mMainActivity.pageTimerAlarm.barTimerAlarm.setTimerActive();
            else if(pageActive == Page.ALARM)
                mMainActivity.pageTimerAlarm.barTimerAlarm.setAlarmActive();
            // Runs last so the floating player check sees the page just set.
            refreshWhenClavier();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Public so other bars can re-check the floating player, for example after the search field is
     * cleared. The ternary covers the whole || chain, so the player shows only when every
     * condition is false: page not PLAYER, TIMER or ALARM, category page not open over the home
     * list, hide not set, tab not "LOCAL", current radio id not -1, state not 2, and no keyboard
     * visible. PLAYER being active is enough on its own to hide it.
     */
    public void refreshWhenClavier() {
        mMainActivity.floatingPlayer.setDisplayed(
            pageActive == Page.PLAYER || pageActive == Page.TIMER || pageActive == Page.ALARM
                    || isOnListRadioAvecPageCat() || mMainActivity.floatingPlayer.hide ||
        mMainActivity.ongletOrder.rvOnglet.selectedOnglet.equals("LOCAL") ||
                mMainActivity.myListViewRadio.getRadioEnCours().getId() == -1 ||
                mMainActivity.mGestionRadio.getEtatCourant() == 2
                        || KeyboardVisibilityEvent.INSTANCE.isKeyboardVisible(mMainActivity) ? false : true
        );

    }

    /**
     * True only when the category page is displayed while the home list is active; the category
     * page open under any other page does not count.
     */
    private boolean isOnListRadioAvecPageCat() {
        return mMainActivity.pageCategorie.isDisplayed() && pageActive == Page.LIST_RADIO;
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden bar frees its layout space; each call is
     * logged.
     */
    public void setDisplayed(boolean b) {
        Log.i("MY_DEBUG", "barMenu=" + b);
        if (b)
            root.setVisibility(View.VISIBLE);
        else
            root.setVisibility(View.GONE);
    }

    public void setOnEvent(BarMenu.onEvent listener) {
        onEvent = listener;
    }

    public interface onEvent {
    }

    /**
     * Single entry point for page changes; the assignment must come before refresh, which reads
     * pageActive.
     */
    public void setPageActive(Page pg) {
        pageActive = pg;
        refresh();
    }


    /**
     * s must not be null. Any non-empty text shows the dot, and INVISIBLE keeps the dot's space in
     * the layout.
     */
    public void setTimeTimer(String s) {
        if (s.isEmpty())
            v_puce_timer.setVisibility(View.INVISIBLE);
        else
            v_puce_timer.setVisibility(View.VISIBLE);
    }

    /**
     * Creates the blinker only if none exists, so repeated calls never add a second one; each
     * blink switches the player icon between its on and off images.
     */
    public void startBlinking() {
        if (blinkerPlaying == null) {
            blinkerPlaying = new MyBlinker(new MyBlinker.OnEventBlinker() {
                @Override
                public void onBlink(boolean bool) {
                    iv_bt_player.setImageResource(bool ? R.mipmap.menu_note_on : R.mipmap.menu_note_off);
                }
            });
        }
    }

    /**
     * Does nothing when not blinking. After stopping, the player icon is reset to match
     * pageActive, because the last blink may have left it in either state.
     */
    public void stopBlinking() {
        if (blinkerPlaying != null) {
            blinkerPlaying.stop();
            blinkerPlaying = null;
            iv_bt_player.setImageResource(pageActive == Page.PLAYER ? R.mipmap.menu_note_on : R.mipmap.menu_note_off);
        }
    }
}
