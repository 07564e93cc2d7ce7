/*
 * Edits an alarm on a working copy, objAlarmTmp, of mainActivity.objAlarm, through three EltAlarm
 * rows that open dialogs for time, station and repeat days. Every edit calls disableAlarm, which
 * turns off the active alarm, saves it and cancels its scheduling, so a change takes effect only
 * after the enable button is pressed again. Enabling checks that a station and a time are set,
 * copies the working alarm back, saves it through myBddParam and schedules it with AlarmReceiver.
 * refresh redraws the rows, the on/off buttons, the timer bar label in pageTimerAlarm and, when
 * present, the player's alarm bar.
 */
package com.brivano.view.page;

import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.brivano.objet.JsonData;
import com.brivano.utils.MyAlarmReceiver;
import com.brivano.utils.WrapperRadios;
import com.brivano.view.include.EltAlarm;
import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.jalretor.radiolib.objet.ObjAlarm;
import com.jalretor.radiolib.objet.UneRadio;
import com.jalretor.radiolib.utils.AlarmReceiver;
import com.ravencorp.ravenesslibrary.divers.MyFlurry;
import com.ravencorp.ravenesslibrary.divers.MyWrapper;

import java.util.ArrayList;

public class PageAlarm {
    View root;
    MainActivity mMainActivity;


    TextView tv_enabled_alarm,tv_disabled_alarm;


    EltAlarm include_elt_alarm_radio,include_elt_alarm_time,include_elt_alarm_repeat;


    ObjAlarm objAlarmTmp;//alarme utiliser lorsque l'utilisateur est sur cette page

    PageTimerAlarm pageTimerAlarm;

    public PageAlarm(View root,  final MainActivity mainActivity, PageTimerAlarm ptm) {
        this.pageTimerAlarm = ptm;
        this.mMainActivity = mainActivity;


        // Working on a copy keeps dialog edits away from the active alarm until the enable button
        // copies them back.
        this.objAlarmTmp = mainActivity.objAlarm.copie();//création d'un objet d'alarme temporaire

        this.root = root;
        // The empty listener makes the page root clickable, so taps on the page do not reach views
        // beneath it.
        this.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {            }
        });
        //injections des views

        tv_enabled_alarm = (TextView) this.root.findViewById(R.id.tv_enabled_alarm);
        tv_disabled_alarm = (TextView) this.root.findViewById(R.id.tv_disabled_alarm);
        include_elt_alarm_time = new EltAlarm(root.findViewById(R.id.include_elt_alarm_time), mainActivity);
        include_elt_alarm_time.setOnEvent(new EltAlarm.OnEvent() {
            @Override
            public void onClickValue() {
                // The picker opens on the working alarm's current hour and minute, in 24-hour
                // mode.
                new TimePickerDialog(mainActivity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        objAlarmTmp.heure=hourOfDay;
                        objAlarmTmp.minute=minute;
                        // Changing the time turns the active alarm off; the user must enable it
                        // again.
                        disableAlarm();
                    }
                },objAlarmTmp.heure,objAlarmTmp.minute,true).show();
            }
        });
        include_elt_alarm_time.tv_libelle.setText(R.string.time);

        include_elt_alarm_radio = new EltAlarm(root.findViewById(R.id.include_elt_alarm_radio), mainActivity);
        include_elt_alarm_radio.setOnEvent(new EltAlarm.OnEvent() {
            @Override
            public void onClickValue() {
                getChoixRadio();
            }
        });
        include_elt_alarm_radio.tv_libelle.setText(R.string.radio_station);

        include_elt_alarm_repeat = new EltAlarm(root.findViewById(R.id.include_elt_alarm_repeat), mainActivity);
        include_elt_alarm_repeat.setOnEvent(new EltAlarm.OnEvent() {
            @Override
            public void onClickValue() {
                new AlertDialog.Builder(mainActivity)
                        .setTitle(R.string.repeat)
                        .setMultiChoiceItems(objAlarmTmp.getForPickerString(mainActivity), objAlarmTmp.getForPickerBoolean(), new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                objAlarmTmp.setSelected(which,isChecked);
                                disableAlarm();
                            }
                        })
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .create().show();
            }
        });
        include_elt_alarm_repeat.tv_libelle.setText(R.string.repeat);

        //Typeface

        tv_enabled_alarm.setTypeface(mainActivity.mf.getDefautBold());
        tv_disabled_alarm.setTypeface(mainActivity.mf.getDefautBold());

        //listeners
        tv_enabled_alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enabling goes ahead only when checkInput finds both a station and a time.
                if(checkInput()){


                    MyFlurry.logEvent("alarm_ok");


                    // The copy keeps later edits to objAlarmTmp from changing the active alarm.
                    mainActivity.objAlarm=objAlarmTmp.copie();//pour mettre a jour l'alarme (mise à jour timer page radio)

                    mainActivity.objAlarm.hasAlarm=true;
                    mainActivity.myBddParam.setAlarm(mainActivity.objAlarm);
                    // The flag is set and saved before scheduling, so the stored alarm and the
                    // scheduled one match.
                    AlarmReceiver.enableAlarm(mainActivity,MyAlarmReceiver.class, mainActivity.objAlarm.getCalendar(false));

                    refresh();
                }
            }
        });
        tv_disabled_alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting the working copy from the active alarm drops any unsaved edits along
                // with turning the alarm off.
                mainActivity.objAlarm.hasAlarm=false;
                objAlarmTmp=mainActivity.objAlarm.copie();
                disableAlarm();
            }
        });
        refresh();
    }

    /**
     * annule l'alarme en cours
     */
    private void disableAlarm(){
        // The flag is cleared and saved first, then the scheduled alarm is cancelled; refresh then
        // draws the OFF state, and checkInput re-marks any row still unset.
        mMainActivity.objAlarm.hasAlarm=false;
        mMainActivity.myBddParam.setAlarm(mMainActivity.objAlarm);
        AlarmReceiver.cancel(mMainActivity,MyAlarmReceiver.class);

         refresh();
        checkInput();
    }

    /**
     * Amine la view en fonction des parametre de l'alarm en cours
     */
    public void refresh(){

        if(mMainActivity.objAlarm.hasAlarm){
            // The timer bar shows the active alarm as hour, "h", minute, or "OFF" when no alarm is
            // set.
            pageTimerAlarm.barTimerAlarm.tv_alarm.setText(mMainActivity.objAlarm.getHeure() + "h" + mMainActivity.objAlarm.getMinute());
        }else {
            pageTimerAlarm.barTimerAlarm.tv_alarm.setText("OFF");
        }
        // An hour of -1 marks an unset time and is shown as "-".
        if(objAlarmTmp.heure==-1){
            include_elt_alarm_time.tv_value.setText("-");
        }else{
            include_elt_alarm_time.tv_value.setText(objAlarmTmp.getHeure() + "h" + objAlarmTmp.getMinute());
        }

        include_elt_alarm_repeat.tv_value.setText(objAlarmTmp.countNbJourSelectedString());
        // A station with an empty name is shown as "-".
        include_elt_alarm_radio.tv_value.setText(!objAlarmTmp.radio.getNom().isEmpty() ? objAlarmTmp.radio.getNom() : "-");

        // Exactly one of the two buttons is highlighted: enabled when the active alarm is on,
        // disabled otherwise; a background resource of 0 removes the background.
        tv_enabled_alarm.setTextColor(ContextCompat.getColor(mMainActivity, mMainActivity.objAlarm.hasAlarm ? R.color.timerSelectedNumberOn : R.color.timerUnselectedNumber));
        tv_disabled_alarm.setTextColor(ContextCompat.getColor(mMainActivity, mMainActivity.objAlarm.hasAlarm? R.color.timerUnselectedNumber : R.color.timerSelectedNumberOff));
        tv_enabled_alarm.setBackgroundResource(mMainActivity.objAlarm.hasAlarm? R.drawable.rounded_alarm_on : 0);
        tv_disabled_alarm.setBackgroundResource(mMainActivity.objAlarm.hasAlarm? 0 : R.drawable.rounded_alarm_off);


        // The player page may not exist yet, so its alarm bar is refreshed only when it does.
        if(mMainActivity.pagePlayer!=null){
            mMainActivity.pagePlayer.refreshBarAlarm();
        }

    }

    public boolean checkInput() {

        boolean check = true;

        // An id of -1 means no station has been chosen, and an hour of -1 means no time has been
        // set; both rows are checked so both can show an error together.
        if(objAlarmTmp.radio.getId()==-1){
            include_elt_alarm_radio.setInError(true);
            check = false;
        }else{
            include_elt_alarm_radio.setInError(false);
        }

        if(objAlarmTmp.heure==-1){
            include_elt_alarm_time.setInError(true);
            check = false;
        }else{
            include_elt_alarm_time.setInError(false);
        }
        return check;
    }

    public void getChoixRadio(){
        // A non-cancelable spinner blocks the page while the station list loads; the wrapper's
        // endLoading closes it.
        final ProgressDialog progressDialog = new ProgressDialog(mMainActivity);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();

        WrapperRadios wrapperRadios=new WrapperRadios(mMainActivity.api, mMainActivity.getString(R.string.type_radio), mMainActivity.getString(R.string.code_pays),
                new MyWrapper.MyOnEventLoading() {
            @Override
            public void startLoading() {  }
            @Override
            public void endLoading() {
                try{
                    // Any exception from dismiss is printed and ignored.
                    progressDialog.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }, new WrapperRadios.OnEventDataReceived(){
            @Override
            public void onGetData(JsonData data, boolean isFromCache) {
                showChoixRadio(data.RADIOS);
            }

            @Override
            public void onError(String error) {
                Toast.makeText(mMainActivity,"Error",Toast.LENGTH_SHORT).show();
            }
        });
        wrapperRadios.execute(-1,"",0,"POPULAR","","","");
    }
    public boolean isDisplayed(){
        return this.root.getVisibility()==View.VISIBLE;
    }

    /**
     * refresh runs before the page is shown, so it never appears with stale values.
     */
    public void setDisplayed(boolean displayed) {
        if (displayed) {
            refresh();
            this.root.setVisibility(View.VISIBLE);
        } else {
            this.root.setVisibility(View.GONE);
        }
    }

    public void setRadio(UneRadio uneRadio){
        // Fills the station only when the working alarm has none and the given radio is valid; it
        // never replaces a chosen station and does not turn the active alarm off.
        if((objAlarmTmp.radio==null || objAlarmTmp.radio.getId()==-1) && uneRadio!=null && uneRadio.getId()!=-1){
            objAlarmTmp.radio=uneRadio;
            refresh();
        }
    }

    public void showChoixRadio(final UneRadio[] radios){
        // Names are added in array order, so the dialog index which selects radios[which]
        // directly.
        ArrayList<String> items=new ArrayList<>();
        for(UneRadio s:radios){
            items.add(s.getNom());
        }
        final CharSequence[] cs = items.toArray(new CharSequence[items.size()]);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mMainActivity);
        builder.setItems(cs, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                        // Choosing a station counts as an edit and turns the active alarm off.
                        objAlarmTmp.radio=radios[which];
                        disableAlarm();
            }
        });
        builder.create().show();
    }


}
