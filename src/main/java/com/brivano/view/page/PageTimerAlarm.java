/*
 * Hosts the timer bar and the alarm and timer sub-pages inside one view and toggles the whole
 * container's visibility. It passes itself to each sub-page so they can reach the shared bar.
 */
package com.brivano.view.page;

import android.view.View;

import com.brivano.view.bar.BarTimerAlarm;
import com.brivano.world.MainActivity;
import com.brivano.world.R;

public class PageTimerAlarm {

    View root;
    MainActivity mMainActivity;
    public BarTimerAlarm barTimerAlarm;
    public PageTimer pageTimer;
    public PageAlarm pageAlarm;

    public PageTimerAlarm(View root, MainActivity mainActivity) {

        this.mMainActivity = mainActivity;

        this.root = root;

        // An empty listener makes the container clickable so taps on its blank areas do not reach
        // views behind it.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        // Built before the sub-pages because PageTimer's constructor writes to
        // barTimerAlarm.tv_timer straight away.
        this.barTimerAlarm = new BarTimerAlarm(this.root.findViewById(R.id.include_bar_timer_alarm), mainActivity);

        this.pageAlarm = new PageAlarm(this.root.findViewById(R.id.include_page_alarm), mainActivity, this);
        pageTimer = new PageTimer(this.root.findViewById(R.id.include_page_timer), mainActivity, this);

    }

    public boolean isDisplayed()
    {
        return root.getVisibility() == View.VISIBLE;
    }

    public void setDisplayed( boolean value)
    {
        if(value)
        {
            root.setVisibility(View.VISIBLE);
        }
        else
        {
            root.setVisibility(View.GONE);
        }
    }

}
