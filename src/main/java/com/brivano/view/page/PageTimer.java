/*
 * Lets the user pick a sleep-timer duration on an hour picker and a minute picker, shows it as
 * HH:MM:SS on the timer bar owned by the enclosing PageTimerAlarm, and starts or stops the timer
 * on the player service. Picker changes flow through getValueInSec into setValueInSec, which
 * relabels the bar and the close button. OK passes the duration to the service and returns to the
 * radio list; close stops the timer and resets the pickers.
 */
package com.brivano.view.page;

import android.view.View;
import android.widget.TextView;

import com.brivano.utils.MyHorizontalPicker;
import com.brivano.utils.MyPlayerService;
import com.brivano.view.bar.BarMenu;
import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.ravencorp.ravenesslibrary.divers.MyFlurry;

public class PageTimer {

    View root;
    MainActivity mMainActivity;
    TextView iv_close;
    TextView iv_ok;
    MyHorizontalPicker spinner_heure;
    MyHorizontalPicker spinner_minute;
    PageTimerAlarm pageTimerAlarm;
    boolean activated = false;

    public PageTimer(View root, MainActivity mainActivity, PageTimerAlarm pageTimerAlarm) {

        mMainActivity = mainActivity;
        this.pageTimerAlarm = pageTimerAlarm;
        this.root = root;
        // An empty listener still makes the root clickable, so taps on blank areas of the page are
        // consumed here instead of reaching views behind it.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        iv_close = (TextView)root.findViewById(R.id.iv_close);
        iv_ok = (TextView)root.findViewById(R.id.iv_ok);


        spinner_heure = (MyHorizontalPicker)root.findViewById(R.id.spinner_heure);
        spinner_heure.setTypeFace(mainActivity.mf.getDefautBold());
        spinner_heure.setValues(mainActivity.getResources().getStringArray(R.array.picker_heure));



        spinner_minute = (MyHorizontalPicker)root.findViewById(R.id.spinner_minute);
        spinner_minute.setTypeFace(mainActivity.mf.getDefautBold());
        spinner_minute.setValues(mainActivity.getResources().getStringArray(R.array.picker_minute));

        ((TextView)root.findViewById(R.id.tv_text_hours)).setTypeface(mainActivity.mf.getDefautBold());
        ((TextView)root.findViewById(R.id.tv_text_minutes)).setTypeface(mainActivity.mf.getDefautBold());

        iv_ok.setTypeface(mainActivity.mf.getDefautBold());
        iv_close.setTypeface(mainActivity.mf.getDefautBold());


        // The bar starts at OFF whatever the service state is; only a picker change or a button
        // press rewrites it afterwards.
        pageTimerAlarm.barTimerAlarm.tv_timer.setText("OFF");


        iv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFlurry.logEvent("timer_ok");

                int value = getValueInSec();


                // A duration of zero or less turns OK into a stop request. When the service is
                // missing neither call is made and the activated flag is left as it was, but the
                // page still switches to the radio list.
                if(value > 0)
                {
                    if(PageTimer.this.getService() != null)
                    {
                        PageTimer.this.getService().ActivateTimer(value);
                        setActivate(true);
                    }
                }
                else
                {
                    if(PageTimer.this.getService() != null)
                    {
                        PageTimer.this.getService().DeactivateTimer();
                        setActivate(false);
                    }
                }


                mainActivity.barMenu.setPageActive(BarMenu.Page.LIST_RADIO);

            }
        });



        // Close always stops the timer and puts both pickers back to their first item. When it
        // cancels a running timer, the page returns to the list.
        iv_close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                // Read before DeactivateTimer so it reflects whether a timer was running at the
                // moment of the click, which decides below whether to leave the page.
                boolean timerActivated = PageTimer.this.getService() != null && PageTimer.this.getService().isTimerActivated();

                if(PageTimer.this.getService() != null)
                    PageTimer.this.getService().DeactivateTimer();

                setActivate(false);

                if(timerActivated)
                    mainActivity.barMenu.setPageActive(BarMenu.Page.LIST_RADIO);

                pageTimerAlarm.barTimerAlarm.tv_timer.setText("OFF");

                // spinner
                spinner_heure.setSelectedItem(0);
                spinner_minute.setSelectedItem(0);
            }
        });


        spinner_heure.setOnItemSelectedListener(new MyHorizontalPicker.OnItemSelected() {
            @Override
            public void onItemSelected(int position) {
                // Any change on either picker immediately relabels the bar, even before OK is
                // pressed; the service timer itself is only changed by the buttons.
                setValueInSec(getValueInSec());
            }
        });

        spinner_minute.setOnItemSelectedListener(new MyHorizontalPicker.OnItemSelected() {
            @Override
            public void onItemSelected(int position) {
                setValueInSec(getValueInSec());
            }
        });


        refreshBtCancel();

    }

    /**
     * Returns null when the activity has no player; otherwise casts the player's mService field,
     * so callers check for null before every use.
     */
    private MyPlayerService getService()
    {
        if(mMainActivity.player == null)
            return null;

        return (MyPlayerService)mMainActivity.player.mService;

    }

    /**
     * The close button reads as the localized cancel text while the service reports a running
     * timer, and RESET otherwise.
     */
    private void refreshBtCancel()
    {
        if (getService() != null && getService().isTimerActivated()){
            iv_close.setText(mMainActivity.getString(R.string.cancel));
        }
        else
        {
            iv_close.setText("RESET");
        }
    }



    /**
     * Reduces a duration to its single largest unit, truncated: 7200 gives "2H", 3599 gives "59M"
     * and 45 gives "45S".
     */
    public String getValueAff(int vin)
    {
        int v = vin;

        int hr = v/3600;

        if(hr > 0)
            return String.valueOf(hr)+"H";

        v -= hr * 60;

        int minute = v / 60;

        if(minute > 0)
            return String.valueOf(minute)+"M";

        return String.valueOf(vin)+"S";

    }

    /**
     * Each minute-picker step counts as five minutes: hour item 1 with minute item 2 gives 3600 +
     * 2 * 60 * 5 = 4200 seconds.
     */
    public int getValueInSec()
    {
        int hours = (int)spinner_heure.getSelectedItem();
        int minutes = (int)spinner_minute.getSelectedItem();


        return hours * 3600 + minutes * 60 * 5;


    }

    public boolean isDisplayed()
    {
        return root.getVisibility() == View.VISIBLE;
    }

    public void setActivate(boolean value)
    {
        activated = value;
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

    /**
     * Splits seconds into hours, minutes and seconds for the bar, e.g. 4200 gives 1, 10, 0 and the
     * label 01:10:00; zero shows OFF and clears the activated flag instead.
     */
    public void setValueInSec(int vin)
    {

        int hr = vin/3600;
        int mm = vin % 3600 / 60;
        int ss = vin % 60;


        if(vin == 0)
        {
            setActivate(false);
            pageTimerAlarm.barTimerAlarm.tv_timer.setText("OFF");
        }
        else {
            setActivate(true);
            pageTimerAlarm.barTimerAlarm.tv_timer.setText(String.format("%02d:%02d:%02d", hr, mm, ss));
        }

        refreshBtCancel();

    }
}
