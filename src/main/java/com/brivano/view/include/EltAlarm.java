/*
 * Wraps an existing row view that has a bold label and a bold value. Taps on the value are
 * forwarded to the OnEvent set through setOnEvent, and setInError swaps the value container's
 * background between the rounded and rounded-red shadow drawables.
 */
package com.brivano.view.include;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivano.world.MainActivity;
import com.brivano.world.R;

public class EltAlarm {

    MainActivity mMainActivity ;
    public TextView tv_libelle , tv_value ;
    LinearLayout ll_value;
    protected OnEvent onEventData = null ;
    View root ;

    public EltAlarm(View root , MainActivity mainActivity){
        this.mMainActivity = mainActivity ;
        this.root = root ;
        // The empty listener makes the row clickable, so it consumes taps on itself; only tv_value
        // acts on a tap.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        tv_libelle = root.findViewById(R.id.tv_libelle) ;
        tv_value = root.findViewById(R.id.tv_value) ;
        ll_value = root.findViewById(R.id.ll_value) ;

        tv_libelle.setTypeface(mainActivity.mf.getDefautBold());
        tv_value.setTypeface(mainActivity.mf.getDefautBold());

        tv_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onEventData starts null, so setOnEvent must be called before the value can be
                // tapped.
                onEventData.onClickValue();
            }
        });

    }

    public void setInError(boolean b){
        ll_value.setBackgroundResource(!b ? R.drawable.my_shadow_rounded : R.drawable.my_shadow_rounded_red);
    }

    public void setOnEvent(OnEvent onEventData){
        this.onEventData = onEventData;
    }

    public interface OnEvent{
        void onClickValue() ;
    }

}
