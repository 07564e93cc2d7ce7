/*
 * Supplies MyViewAdsAbstract with the ad views and holders for a recycler list in MainActivity.
 * Only the AdMob holder is built: the three getViewAds methods and the auto-promo and update-app
 * holder hooks return null. getViewHolderAdsAdmob creates ViewHolderModelAdmob, which hands the
 * native ad layout's views to the base class and then calls init with the position and
 * MainActivity's fonts.
 */
package com.brivano.view.include;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.ravencorp.ravenesslibrary.gestionapp.MyViewAdsAbstract;
import com.ravencorp.ravenesslibrary.gestionapp.ViewHolderModelAdsAbstract;
import com.ravencorp.ravenesslibrary.gestionapp.ViewHolderModelAdsAdmobAbstract;
import com.ravencorp.ravenesslibrary.gestionapp.objet.ObjRecyclerViewAbstract;

public class MyViewAds extends MyViewAdsAbstract {

    MainActivity mainActivity ;

    public MyViewAds(MainActivity mainActivity, ObjRecyclerViewAbstract orva) {
        super(mainActivity, orva);
        this.mainActivity = mainActivity ;
    }

    @Override
    public View getViewAdsAutoPromo() {
        return null;
    }

    @Override
    public View getViewAdsAdmob() {
        return null;
    }

    @Override
    public View getViewAdsUpdateApp() {
        return null;
    }

    @Override
    public ViewHolderModelAdsAbstract getViewHolderAdsAutoPromo(View view, int i) {
        return null;
    }

    @Override
    public ViewHolderModelAdsAbstract getViewHolderAdsUpdateApp(View view, int i) {
        return null;
    }

    @Override
    public ViewHolderModelAdsAbstract getViewHolderAdsAdmob(View view, int i) {
        return new ViewHolderModelAdmob(view ,i);
    }

    public class ViewHolderModelAdmob extends ViewHolderModelAdsAdmobAbstract {

        public ViewHolderModelAdmob(View view , int i){
            // The views are looked up in the given view, so it must come from a layout with
            // native_icon_image, tv_titre, tv_description, tv_sponsored, native_ad_call_to_action,
            // native_media_admob and una. Any id that is not found is passed to the base
            // constructor as null.
            super(MyViewAds.this.mainActivity
                    ,view
                    , (ImageView)view.findViewById(R.id.native_icon_image)
                    , (TextView)view.findViewById(R.id.tv_titre)
                    , (TextView)view.findViewById(R.id.tv_description)
                    , (TextView)view.findViewById(R.id.tv_sponsored)
                    , (View) view.findViewById(R.id.native_ad_call_to_action)
                    , (MediaView) view.findViewById(R.id.native_media_admob)
                    , (NativeAdView) view.findViewById(R.id.una));
            // If init throws, the message is shown in a short toast and logged, and construction
            // still completes, so the holder is handed back to the list.
            try {
                init(i, MyViewAds.this.mainActivity.mf);
            }catch(Exception e){
                Toast.makeText(MyViewAds.this.mainActivity , e.getMessage() ,Toast.LENGTH_SHORT ).show();
                e.printStackTrace();
            }
        }
    }

}
