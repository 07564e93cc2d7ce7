package com.ravencorp.ravenesslibrary.divers;

import android.view.View;

/**
 * A part of the screen shown or hidden as a whole: its root view is VISIBLE or GONE.
 */
public class MyPage {

    protected View root;

    public MyPage(View root) {
        this.root = root;
    }

    public void setDisplayed(boolean b) {
        root.setVisibility(b ? View.VISIBLE : View.GONE);
    }
}
