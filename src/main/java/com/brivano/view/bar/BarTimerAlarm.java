/*
 * Shows the two tabs that switch between the timer and alarm pages. A tab click does not change
 * the tab's own look. It goes through BarMenu.setPageActive, and that refresh shows the page and
 * calls setTimerActive or setAlarmActive here to colour the tabs.
 */
package com.brivano.view.bar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivano.world.MainActivity;
import com.brivano.world.R;

public class BarTimerAlarm {
    View root;
    LinearLayout ll_timer;
    LinearLayout ll_alarm;
    ImageView iv_timer;
    ImageView iv_alarm;
    public TextView tv_timer;
    public TextView tv_alarm;
    MainActivity mMainActivity;

    public BarTimerAlarm(View v, MainActivity mainActivity) {
        mMainActivity = mainActivity;
        root = v;
        // swallow clicks so they don't reach the views below the bar
        root.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {}});
        ll_timer = root.findViewById(R.id.ll_timer);
        ll_alarm = root.findViewById(R.id.ll_alarm);
        iv_timer = root.findViewById(R.id.iv_timer);
        tv_timer = root.findViewById(R.id.tv_timer);
        tv_alarm = root.findViewById(R.id.tv_alarm);
        iv_alarm = root.findViewById(R.id.iv_alarm);
        tv_timer.setTypeface(mainActivity.mf.getDefautBold());
        tv_alarm.setTypeface(mainActivity.mf.getDefautBold());
        // Routing the click through the menu bar keeps its timer icon and the page visibility in
        // step with this tab bar.
        ll_timer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.barMenu.setPageActive(BarMenu.Page.TIMER);
            }
        });
        ll_alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.barMenu.setPageActive(BarMenu.Page.ALARM);
            }
        });
    }

    /**
     * Mirror of setTimerActive: the chosen tab gets the green text colour and its on icon, the
     * other gets the unselected colour and its off icon. Each call sets all four views, so no
     * mixed highlight remains.
     */
    public void setAlarmActive() {
        tv_timer.setTextColor(ContextCompat.getColor(mMainActivity, R.color.timerUnselectedNumber));
        iv_timer.setImageResource(R.mipmap.timer_menu_off);
        tv_alarm.setTextColor(ContextCompat.getColor(mMainActivity, R.color.timerVert));
        iv_alarm.setImageResource(R.mipmap.alarm_menu_on);
    }

    public void setTimerActive() {
        tv_timer.setTextColor(ContextCompat.getColor(mMainActivity, R.color.timerVert));
        iv_timer.setImageResource(R.mipmap.timer_menu_on);
        tv_alarm.setTextColor(ContextCompat.getColor(mMainActivity, R.color.timerUnselectedNumber));
        iv_alarm.setImageResource(R.mipmap.alarm_menu_off);
    }
}
