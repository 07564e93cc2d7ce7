/* Plain stand-in for Google's ad SDK (Mobile Ads NativeAdView): an empty FrameLayout that loads and shows no ad, only the placeholder views the app puts in it. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
