/* Plain stand-in for Google's ad SDK (Mobile Ads MediaView): an empty FrameLayout that plays and shows no ad media, only the placeholder views the app puts in it. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
