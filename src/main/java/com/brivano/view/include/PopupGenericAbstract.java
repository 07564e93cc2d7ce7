/*
 * Shows a full-screen, transparent-backed dialog with a title, up to two description lines, Yes/No
 * buttons, a close icon and an optional "don't display" link, and reports the user's choice
 * through OnEvent while logging analytics tags with MyFlurry. Subclasses supply the texts and may
 * override hooks for the layout, root block id, button texts, an extra embedded view and which
 * controls appear. show() logs the open tag, inflates the layout, builds the dialog, wires every
 * view in init(), displays it and then calls onDisplayed. close() dismisses and clears the dialog
 * reference, and isDisplayed() reads that reference. The Yes, No, close-icon and don't-display
 * handlers each close first and then fire their callback, while a backdrop tap only closes.
 */
package com.brivano.view.include;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.ravencorp.ravenesslibrary.divers.MyFlurry;

public abstract class PopupGenericAbstract {
    View root;
    LinearLayout ll_include;
    MainActivity mMainActivity;
    /**
     * Non-null from show() until close(), so isDisplayed() reflects this field rather than the
     * window's real state.
     */
    Dialog dialog = null;
    protected OnEvent onEvent;
    /**
     * An empty tag means "don't log"; the tags must not be null because handlers call
     * isEmpty/equals on them.
     */
    String tag_open;
    String tag_yes;
    String tag_no;
    /**
     * When false, init() hides the image inside the matching button.
     */
    boolean avecImageBtYes;
    boolean avecImageBtNo;

    public interface OnEvent {
        void onDisplayed();
        void onClickYes();
        void onClickNo();
        void onClickDontDisplay();
    }

    public PopupGenericAbstract(MainActivity mMainActivity, OnEvent onEvent, boolean avecImageBtYes, boolean avecImageBtNo, String tag_no, String tag_yes, String tag_open) {
        this.avecImageBtYes = avecImageBtYes;
        this.avecImageBtNo = avecImageBtNo;
        this.tag_open = tag_open;
        this.tag_yes = tag_yes;
        this.tag_no = tag_no;
        this.onEvent = onEvent;
        this.mMainActivity = mMainActivity;
    }

    /**
     * Needs root and dialog already created, so only show() calls it, before dialog.show().
     */
    private void init() {
        RelativeLayout mBlock = (RelativeLayout) root.findViewById(getIdRoot());
        // Tapping the backdrop logs the No tag and closes, but fires no OnEvent callback.
        root.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(!tag_no.isEmpty())
                    MyFlurry.logEvent(tag_no);
                close();
            }
        });
        // The empty listener makes the inner panel clickable, so taps inside it are consumed and
        // never reach the backdrop's close handler.
        mBlock.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {}
        });
        TextView tv_rating = root.findViewById(R.id.tv_do_you);
        tv_rating.setTypeface(mMainActivity.mf.getDefautBold());
        // Titles and descriptions are parsed as HTML, so subclasses may return markup.
        tv_rating.setText(Html.fromHtml(getTextTitre()));

        TextView tv_desc = root.findViewById(R.id.tv_help);
        tv_desc.setTypeface(mMainActivity.mf.getDefautRegular());
        tv_desc.setText(Html.fromHtml(getTextDescription()));
        // The description view stays only when getTextDescription() returns a non-empty value.
        if(getTextDescription()==null || getTextDescription().isEmpty()) {
            tv_desc.setVisibility(View.GONE);
        }
        TextView tv_please = root.findViewById(R.id.tv_please);
        // The default getTextDescription2() returns null, which hides this line.
        if(getTextDescription2()!=null && !getTextDescription2().isEmpty()) {
            tv_please.setTypeface(mMainActivity.mf.getDefautRegular());
            tv_please.setText(Html.fromHtml(getTextDescription2()));
        }else {
            root.findViewById(R.id.tv_please).setVisibility(View.GONE);
        }

        if(!avecImageBtYes)
            root.findViewById(R.id.iv_yes).setVisibility(View.GONE);
        if(!avecImageBtNo)
            root.findViewById(R.id.iv_no).setVisibility(View.GONE);

        TextView tv_yes = root.findViewById(R.id.rating_button_yes);
        tv_yes.setTypeface(mMainActivity.mf.getDefautBold());
        tv_yes.setText(getTextYes());
        TextView tv_no = root.findViewById(R.id.rating_button_no);
        tv_no.setTypeface(mMainActivity.mf.getDefautBold());
        tv_no.setText(getTextNo());

        LinearLayout mButtonYes = root.findViewById(R.id.ll_yes);
        mButtonYes.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(!tag_yes.equals("")){
                    MyFlurry.logEvent(tag_yes);
                }
                close();
                // The dialog is already dismissed and isDisplayed() is false when onClickYes runs.
                onEvent.onClickYes();
            }
        });

        LinearLayout mButtonNo = root.findViewById(R.id.ll_no);
        mButtonNo.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(!tag_no.equals("")){
                    MyFlurry.logEvent(tag_no);
                }
                close();
                onEvent.onClickNo();
            }
        });
        if(withDontDisplay()) {
            // dialog holds root as its content view, so this lookup finds the same tree as root.
            TextView tv_do_not_display = dialog.findViewById(R.id.tv_do_not_display);
            tv_do_not_display.setVisibility(View.VISIBLE);
            tv_do_not_display.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Logging is skipped only for null; the default empty tag is still passed on.
                    if(getTagDontDisplay()!=null)
                        MyFlurry.logEvent(getTagDontDisplay());
                    close();
                    onEvent.onClickDontDisplay();
                }
            });
        }
        View iv_close = root.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The close icon behaves exactly like the No button, including onClickNo.
                if(!tag_no.equals("")){
                    MyFlurry.logEvent(tag_no);
                }
                close();
                onEvent.onClickNo();
            }
        });
        // Without the No button the user can still leave through the close icon or the backdrop.
        if (!withBtNo()){
            mButtonNo.setVisibility(View.GONE);
        }
        if(getDescriptionView()!=null) {
            // The extra view is appended into ll_include below the standard texts.
            ll_include = root.findViewById(R.id.ll_include);
            ll_include.addView(getDescriptionView());
        }
    }

    public void show() {
        try {
            if(!tag_open.equals("")){
                MyFlurry.logEvent(this.tag_open);
            }
            // Re-inflated on each show(), so every display starts from fresh views and listeners.
            root = LayoutInflater.from(mMainActivity).inflate(getIdLayout(), null);
            dialog = new Dialog(mMainActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            // Window tweaks have their own try, so a failure here leaves the default window size
            // and background but still shows the dialog.
            try {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }catch (Exception exception){
                exception.printStackTrace();
            }
            dialog.setTitle(null);
            // The back key does not dismiss; only the handlers in init() close it.
            dialog.setCancelable(false);
            init();
            dialog.show();
            onEvent.onDisplayed();
        }catch (Exception exception){
            exception.printStackTrace();
            // After a failure the reference is dropped unless the dialog is already showing, so
            // isDisplayed() then returns false.
            if(dialog!=null && !dialog.isShowing())
                dialog = null;
        }
    }

    public void close() {
        // With nothing shown this just leaves dialog null, so repeated calls do no harm.
        if(dialog!=null)
            dialog.dismiss();
        dialog = null;
    }

    public boolean isDisplayed() {
        return dialog!=null;
    }

    public abstract String getTextTitre();

    public abstract String getTextDescription();

    public String getTextDescription2() {
        return null;
    }

    public String getTextYes() {
        return mMainActivity.getString(R.string.yes);
    }

    public String getTextNo() {
        return mMainActivity.getString(R.string.no);
    }

    public String getTagDontDisplay(){
        return "";
    }

    /**
     * Any replacement layout must contain every id init() looks up, or init() throws and show()
     * aborts.
     */
    public int getIdLayout() {
        return R.layout.popup_rating;
    }

    public int getIdRoot() {
        return R.id.rl_block;
    }
    public View getDescriptionView() {
        return null;
    }
    public boolean withDontDisplay() {
        return false;
    }

    public boolean withBtNo() {
        return true;
    }
}
