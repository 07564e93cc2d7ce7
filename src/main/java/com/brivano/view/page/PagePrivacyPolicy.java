/*
 * Shows a privacy policy page whose text is fetched over the network and rendered as HTML. The
 * text reloads each time the page is shown or tapped, and the close icon hides the page again.
 */
package com.brivano.view.page;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.ravencorp.ravenesslibrary.divers.WsApiBase;
import com.jalretor.radiolib.wrapper.WrapperGetPolicy;

public class PagePrivacyPolicy {

    TextView tv_text_privacy;
    TextView tv_text_message;
    ImageView iv_close;
    View root;
    MainActivity mMainActivity;
    WsApiBase api;

    public PagePrivacyPolicy(View root, MainActivity mainActivity, WsApiBase api) {


        this.api = api;
        this.mMainActivity = mainActivity;
        this.root = root;


        // Any tap on the page background reruns load(), so the text can be fetched again without
        // closing the page.
        root.setOnClickListener(view -> {
            load();
        });

        tv_text_privacy = (TextView)root.findViewById(R.id.tv_text_privacy);
        tv_text_message = (TextView)root.findViewById(R.id.tv_text_message);
        iv_close = (ImageView)root.findViewById(R.id.iv_close);

        // Without this movement method, links inside the rendered HTML would display but not
        // respond to taps.
        tv_text_message.setMovementMethod(LinkMovementMethod.getInstance());

        tv_text_privacy.setTypeface(mainActivity.mf.getDefautBold());
        tv_text_message.setTypeface(mainActivity.mf.getDefautRegular());

        iv_close.setOnClickListener(view -> setDisplayed(false));
    }


    void load(){
        // A fresh wrapper is built on each call; its callback replaces the message text with the
        // fetched HTML converted to styled text.
        WrapperGetPolicy wrapperGetPolicy = new WrapperGetPolicy(api);

        wrapperGetPolicy.setOnEvent(str -> tv_text_message.setText(Html.fromHtml(str)));

        wrapperGetPolicy.execute("https://privacy.example/privacy_policy.html");
    }


    public void setDisplayed(boolean value)
    {
        if(value)
        {
            root.setVisibility(View.VISIBLE);
            this.load();
        }
        else
        {
            root.setVisibility(View.GONE);
        }
    }

}
