/*
 * Configures PopupGenericAbstract as a warning popup whose body is the custom
 * include_popup_alert_upload_logo layout. Its title is the warning string, its text description is
 * empty and withBtNo returns false. The yes button, labelled OK, is the only callback with
 * behaviour: it opens the image picker from MainActivity. The no, don't-display and onDisplayed
 * callbacks do nothing.
 */
package com.brivano.view.include;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivano.world.MainActivity;
import com.brivano.world.R;

public class PopupAlertUploadLogo extends PopupGenericAbstract {

    View include_popup_alert_upload_logo ;

    public PopupAlertUploadLogo(MainActivity mMainActivity) {
        super(mMainActivity
                ,new PopupGenericAbstract.OnEvent() {
            @Override
            public void onClickNo() {

            }

            @Override
            public void onDisplayed() {

            }

            @Override
            public void onClickYes() {
                // The picker lists external-storage images. Its result returns to mMainActivity
                // with request code 1, the same number BarVille uses for its permission request.
                Intent i = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The picked image comes back through mMainActivity's activity-result handling;
                // nothing in this class reads it.
                mMainActivity.startActivityForResult(i,1);
            }

            @Override
            public void onClickDontDisplay() {

            }
        }
        , false
        , false
        , "",""
                ,"");
    }



    @Override
    public View getDescriptionView() {
        // Inflated on the first call; later calls reuse it, detached from the popup it was last shown in.
        if(include_popup_alert_upload_logo ==null){
            // Inflated without a parent, so the popup that shows it supplies the layout params.
            include_popup_alert_upload_logo = LayoutInflater.from(mMainActivity).inflate(R.layout.include_popup_alert_upload_logo,null);
        }else if(include_popup_alert_upload_logo.getParent()!=null){
            ((ViewGroup) include_popup_alert_upload_logo.getParent()).removeView(include_popup_alert_upload_logo);
        }

        return include_popup_alert_upload_logo;
    }

    @Override
    public String getTextTitre() {
        return mMainActivity.getString(R.string.warning);
    }

    @Override
    public String getTextDescription() {
        return "";
    }

    @Override
    public String getTextYes() {
        return "OK";
    }

    @Override
    public boolean withBtNo() {
        return false;
    }


}
