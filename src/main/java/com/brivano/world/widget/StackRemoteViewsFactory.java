/*
 * Gives the widget's shared row logic this app's settings store and default logo; the base class
 * builds the rows from what these two methods return.
 */
package com.brivano.world.widget;

import android.content.Context;
import android.content.Intent;

import com.brivano.utils.MyBdd;
import com.brivano.utils.MyBddParam;
import com.brivano.world.R;
import com.jalretor.radiolib.utils.MyBddParamRadio;
import com.jalretor.radiolib.widget.StackRemoteViewsFactoryAbstract;

/**
 * The widget's rows: the radios the app keeps for the widget in its settings.
 */
public class StackRemoteViewsFactory extends StackRemoteViewsFactoryAbstract {

    public StackRemoteViewsFactory(Context context, Intent intent) {
        super(context, intent);
    }

    @Override
    public MyBddParamRadio getMyBddParam() {
        // Opens a new MyBdd on each call and wraps its database link in this app's MyBddParam.
        return new MyBddParam(new MyBdd(mContext).getLink());
    }

    @Override
    public int getDefaultLogoRadioMipmap() {
        // Used where a radio's logo cannot be shown.
        return R.mipmap.defaut_bleu;
    }
}
