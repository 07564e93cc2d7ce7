/*
 * Shows a simulated buffering percentage in a TextView. start makes the view visible and runs a
 * Handler loop that adds one percent per tick, and stop hides the view and resets the counter.
 * While not buffering, the view can show a replacement text set through setValueInsteadBuffering.
 */
package com.brivano.utils;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

public class MyBuffering {

    public TextView tvBarBufferingValue;
    private Handler handlerBuffering=new Handler();
    private int incrementBuff=0;
    private boolean isBuffering=false;
    private boolean allowDisplay=false;
    private boolean handlerRunning=false;
    String valueInsteadBuffering="";


    public MyBuffering(TextView tv){
        this.tvBarBufferingValue=tv;

    }

    public void setAllowDisplay(boolean b){
        allowDisplay=b;
    }

    public boolean isBuffering(){
        return isBuffering;
    }

    public void setValueInsteadBuffering(String valueInsteadBuffering){
        this.valueInsteadBuffering=valueInsteadBuffering;
        if(!this.isBuffering)
            this.tvBarBufferingValue.setText(this.valueInsteadBuffering);
    }
    public void start() {
        this.isBuffering=true;
        this.tvBarBufferingValue.setVisibility(View.VISIBLE);
        // handlerRunning is set when the loop is posted and on each tick, and keeps a repeat start
        // from posting a second loop.
        if(!this.handlerRunning) {
            this.handlerRunning=true;
            // The first tick comes after 50 ms and the next ones every 200 ms, capped at 100. One
            // second after start, the ticks at 50, 250, 450, 650 and 850 ms have shown "5%", and
            // "100%" is reached after about 20 s.
            this.handlerBuffering.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handlerRunning = isBuffering;
                    if (isBuffering) {
                        if (incrementBuff < 100)
                            incrementBuff++;

                        tvBarBufferingValue.setText(incrementBuff+"%");

                        //Le handler se relance tant que le buffering est ok
                        handlerBuffering.postDelayed(this, 200);
                    }
                }
            }, 50);
        }
    }

    /**
     * The pending tick sees isBuffering false, clears handlerRunning and does not post again, so
     * the loop ends one tick later.
     */
    public void stop(){
        this.incrementBuff=0;
        this.isBuffering=false;
        this.tvBarBufferingValue.setVisibility(View.GONE);
    }


}
