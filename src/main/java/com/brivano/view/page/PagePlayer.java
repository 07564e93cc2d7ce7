/*
 * Drives the player page: it looks up every widget under a root view once and wires click handlers
 * that either call back to the owner, act on the main activity, or start the playback service with
 * an action intent. The activity repaints the page through refresh (radio and player state),
 * setTitre (station and track), refreshBarAlarm and setPropositionRadio. The current radio,
 * station name and title are kept as shared state, so a repeated title is ignored and the
 * remove-ads prompt can show only while no title is known. resizeBt shrinks the button icons step
 * by step until the button row fits the screen width. sendPhoto hands a chosen picture to a
 * background upload task that shows a non-cancelable progress dialog and reloads the radio list
 * when done.
 */
package com.brivano.view.page;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.mediarouter.app.MediaRouteButton;

import com.bumptech.glide.Glide;
import com.brivano.objet.JsonData;
import com.brivano.utils.MyBuffering;
import com.brivano.utils.MyGestionChansonsITunes;
import com.brivano.utils.WsApi;
import com.brivano.view.bar.BarMenu;
import com.brivano.view.include.EltPropositionRadio;
import com.brivano.view.include.PopupAlertUploadLogo;
import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalretor.radiolib.objet.ChansonITunes;
import com.jalretor.radiolib.objet.UneRadio;
import com.jalretor.radiolib.utils.MyActionBroacast;
import com.jalretor.radiolib.utils.MyIntentService;
import com.ravencorp.ravenesslibrary.divers.MyFlurry;
import com.ravencorp.ravenesslibrary.divers.MyUtils;

public class PagePlayer
{
    /**
     * Callback for the play/pause and close buttons; their listeners call it directly, so
     * setOnEvent must run before either button can be tapped.
     */
    protected onEvent onEvent = null;
    public void setOnEvent(onEvent onEvent)
    {
        this.onEvent = onEvent;
    }
    /**
     * The two actions the page hands back to its owner instead of handling them itself.
     */
    public interface onEvent
    {
        void playPause();
        void stopAndclose();
    }

    MainActivity mMainActivity;
    View root;

    RelativeLayout rl_top;
    public ImageView iv_alarm;
    public TextView tv_alarm_on_off;
    public TextView tv_heure_alarm;
    public View v_sep;
    public RelativeLayout rl_alarm_player;
    public ImageView iv_previous;
    public ImageView iv_next;


    private RelativeLayout rv_block_add_logo;
    public TextView tv_bt_removes_ads;
    public LinearLayout ll_bt_removes_ads;
    public TextView tv_titre_remove_ads;

    public SeekBar seekBar_volume;

    public LinearLayout linearLayout_bouton;
    public ImageView iv_bt_close;
    public ImageView iv_bt_googe_plus;
    private LinearLayout ll_bt_share;
    public ImageView iv_bt_share;
    RoundedImageView logo_radio;


    public MediaRouteButton media_route_button;
    public LinearLayout ll_bt_cast;
    public ImageView iv_bt_like;
    public ImageView iv_bt_play_pause;
    private LinearLayout ll_bt_like;
    private LinearLayout ll_bt_play_pause;
    public LinearLayout ll_bt_google_plus;
    public TextView tv_nom_radio;
    public LinearLayout ll_proposition_radio;
    private TextView tv_titre;


    public LinearLayout ll_bt_close;
    public TextView tv_nb_likes;
    public TextView tv_like_plus_un;
    public LinearLayout ll_also;
    public TextView tv_categories;

    /**
     * Radio last passed to refresh; null until the first refresh, so the alarm, like and upload
     * paths check it before use.
     */
    UneRadio radio = null;

    /**
     * Last title and station name accepted by setTitre; an empty title means no track is known,
     * which makes refreshChanson hide the title line and allows the remove-ads prompt.
     */
    String titreCourant = "";
    String radioCourante = "";

    public TextView textView_add_station;

    public MyBuffering myBuffering;

    public MyGestionChansonsITunes myGestionChansonsITunes;
    /**
     * Replaced on every accepted title change, so each song added to the history is a new object.
     */
    ChansonITunes chansonITunesCourante = new ChansonITunes();

    /**
     * Country code read at construction and again each time the page is shown; the value "ALL"
     * switches the category line to a format that includes the country.
     */
    private String CODE_PAYS;

    /**
     * The activity's parameter store, font manager, alarm object and window must already exist,
     * since they are read here; the constructor ends by sizing the buttons and painting the title
     * and alarm bar.
     */
    public PagePlayer(final View root, final MainActivity activity)
    {
        this.mMainActivity = activity;
        CODE_PAYS = activity.myBddParam.getPaysSelected().CODE;
        this.root = root;

        // Giving the root a click listener makes it clickable, so taps on empty parts of the page
        // are consumed instead of reaching views lying beneath it.
        root.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

            }
        });


        this.rl_top = (RelativeLayout) root.findViewById(R.id.rl_top);
        this.iv_alarm = (ImageView) root.findViewById(R.id.iv_alarm);
        this.tv_alarm_on_off = (TextView) root.findViewById(R.id.tv_alarm_on_off);
        this.tv_heure_alarm = (TextView) root.findViewById(R.id.tv_heure_alarm);
        this.v_sep = (View) root.findViewById(R.id.v_sep);
        this.rl_alarm_player = (RelativeLayout) root.findViewById(R.id.rl_alarm_player);
        this.iv_previous = (ImageView) root.findViewById(R.id.iv_previous);
        this.iv_next = (ImageView) root.findViewById(R.id.iv_next);



        this.rv_block_add_logo = (RelativeLayout) root.findViewById(R.id.rv_block_add_logo);
        this.tv_bt_removes_ads = (TextView) root.findViewById(R.id.tv_bt_removes_ads);
        this.ll_bt_removes_ads = (LinearLayout) root.findViewById(R.id.ll_bt_removes_ads);
        this.tv_titre_remove_ads = (TextView) root.findViewById(R.id.tv_titre_remove_ads);

        this.seekBar_volume = (SeekBar) root.findViewById(R.id.seekBar_volume);

        this.linearLayout_bouton = (LinearLayout) root.findViewById(R.id.linearLayout_bouton);
        this.iv_bt_close = (ImageView) root.findViewById(R.id.iv_bt_close);
        this.iv_bt_googe_plus = (ImageView) root.findViewById(R.id.iv_bt_googe_plus);
        this.ll_bt_share = (LinearLayout) root.findViewById(R.id.ll_bt_share);
        this.iv_bt_share = (ImageView) root.findViewById(R.id.iv_bt_share);
        this.logo_radio = (RoundedImageView) root.findViewById(R.id.logo_radio);


        this.media_route_button = (MediaRouteButton) root.findViewById(R.id.media_route_button);
        this.ll_bt_cast = (LinearLayout) root.findViewById(R.id.ll_bt_cast);
        this.iv_bt_like = (ImageView) root.findViewById(R.id.iv_bt_like);
        this.iv_bt_play_pause = (ImageView) root.findViewById(R.id.iv_bt_play_pause);
        this.ll_bt_like = (LinearLayout) root.findViewById(R.id.ll_bt_like);
        this.ll_bt_play_pause = (LinearLayout) root.findViewById(R.id.ll_bt_play_pause);
        this.ll_bt_google_plus = (LinearLayout) root.findViewById(R.id.ll_bt_google_plus);
        this.tv_nom_radio = (TextView) root.findViewById(R.id.tv_nom_radio);
        this.ll_proposition_radio = (LinearLayout) root.findViewById(R.id.ll_proposition_radio);
        this.tv_titre = (TextView) root.findViewById(R.id.tv_titre);


        this.ll_bt_close = (LinearLayout) root.findViewById(R.id.ll_bt_close);
        this.tv_nb_likes = (TextView) root.findViewById(R.id.tv_nb_likes);
        this.tv_like_plus_un = (TextView) root.findViewById(R.id.tv_like_plus_un);
        this.ll_also = (LinearLayout) root.findViewById(R.id.ll_also);
        this.tv_categories = (TextView) root.findViewById(R.id.tv_categories);

        this.textView_add_station = (TextView) root.findViewById(R.id.textView_add_station);
        // MyBuffering wraps the buffering label; its value view is hidden and restyled a few lines
        // below.
        this.myBuffering = new MyBuffering((TextView) root.findViewById(R.id.tv_buffering));



        this.ll_bt_play_pause.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MyFlurry.logEvent("player_play_pause");
                onEvent.playPause();
            }
        });

        this.ll_bt_close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MyFlurry.logEvent("player_close");
                onEvent.stopAndclose();
            }
        });

        this.ll_bt_share.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MyFlurry.logEvent("player_share_app");
                // Shares the app link from the string resources as plain text; NEW_TASK is set on
                // the send intent before it is started from the activity.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.url_app));
                activity.startActivity(sendIntent);
            }
        });

        this.tv_like_plus_un.setTypeface(activity.mf.getDefautBold());
        this.tv_nb_likes.setTypeface(activity.mf.getDefautBold());
        this.tv_nom_radio.setTypeface(activity.mf.getDefautBold());
        this.tv_titre.setTypeface(activity.mf.getDefautBold());
        this.tv_bt_removes_ads.setTypeface(activity.mf.getDefautBold());
        this.tv_alarm_on_off.setTypeface(activity.mf.getDefautBold());
        this.myBuffering.tvBarBufferingValue.setVisibility(View.GONE);
        this.myBuffering.tvBarBufferingValue.setTypeface(activity.mf.getDefautRegular());

        // Start with the controls visible and the suggestion list hidden.
        displaySimilar(false);

        myGestionChansonsITunes = new MyGestionChansonsITunes(activity.myBddParam);

        final MainActivity a = activity;

        // Order matters: the like is recorded in the activity first and refresh then repaints from
        // the current radio, so radio.LIKED already holds the new state when the +1 check runs.
        // The label fades in over 1000 ms; the end listener removes itself before the 1000 ms
        // fade-out so that the fade-out's own end does not restart the cycle.
        this.ll_bt_like.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MyFlurry.logEvent("player_favoris");
                a.mGestionRadio.addAction();
                a.likeRadio();
                refresh(a.myListViewRadio.getRadioEnCours(), a.mGestionRadio.getEtatCourant());
                if(radio != null && radio.LIKED)
                {
                    tv_like_plus_un.setVisibility(View.VISIBLE);
                    tv_like_plus_un.setAlpha(0);
                    tv_like_plus_un.animate().alpha(1f).setDuration(1000).setListener(new AnimatorListenerAdapter(){

                        @Override
                        public void onAnimationEnd(Animator animation)
                        {
                            super.onAnimationEnd(animation);
                            tv_like_plus_un.animate().setListener(null).alpha(0f).setDuration(1000);
                        }
                    });


                }
            }
        });

        // Both remove-ads views open the same purchase popup; only the text button logs an event.
        this.ll_bt_removes_ads.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                a.popupRemoveAds.show(a.myInApp);
            }
        });

        this.tv_bt_removes_ads.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MyFlurry.logEvent("player_pay");
                a.popupRemoveAds.show(a.myInApp);
            }
        });

        // Turning off the split track draws the volume track continuously under the thumb instead
        // of leaving a gap around it.
        this.seekBar_volume.setSplitTrack(false);

        // Switches to the alarm page and, when a radio is known, preselects it there.
        this.rl_alarm_player.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MyFlurry.logEvent("player_alarm_timer");
                a.barMenu.setPageActive(BarMenu.Page.ALARM);
                if (radio != null)
                    a.pageTimerAlarm.pageAlarm.setRadio(radio);

            }
        });


        // Previous and next do not change the page themselves; they only start the playback
        // service with the matching action string from MyActionBroacast.
        this.iv_previous.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                MyActionBroacast myActionBroacast = new MyActionBroacast(activity);
                Intent serviceIntent = new Intent(a, MyIntentService.class);
                serviceIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                serviceIntent.setAction(myActionBroacast.getBroadcastPlaybackPrevious());
                activity.startService(serviceIntent);

            }
        });
        this.iv_next.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                MyActionBroacast myActionBroacast = new MyActionBroacast(activity);
                Intent serviceIntent = new Intent(a, MyIntentService.class);
                serviceIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                serviceIntent.setAction(myActionBroacast.getBroadcastPlaybackNext());
                activity.startService(serviceIntent);

            }
        });
        // Buttons are sized first; refreshChanson may then make the remove-ads title and text
        // button visible again, while ll_bt_removes_ads stays hidden.
        resizeBt();
        this.tv_titre_remove_ads.setVisibility(View.GONE);
        this.tv_bt_removes_ads.setVisibility(View.GONE);
        this.ll_bt_removes_ads.setVisibility(View.GONE);
        refreshChanson();
        refreshBarAlarm();

    }

    /**
     * With no title, the remove-ads title and button are shown only when the app parameters exist
     * and enable REMOVE_ADS and ads have not been removed; otherwise their visibility is left
     * unchanged. With a title, both are hidden and the title is shown.
     */
    private void refreshChanson()
    {
        if (titreCourant.isEmpty())
        {
            if (mMainActivity.gestionApp != null &&
                    mMainActivity.gestionApp.getParamGestionApp() != null &&
                    mMainActivity.gestionApp.getParamGestionApp().REMOVE_ADS)
            {
                if (!mMainActivity.myBddParam.isAdsRemoved())
                {
                    this.tv_titre_remove_ads.setVisibility(View.VISIBLE);
                    this.tv_bt_removes_ads.setVisibility(View.VISIBLE);
                }
            }
            this.tv_titre.setVisibility(View.GONE);
        }
        else
        {
            this.tv_titre_remove_ads.setVisibility(View.GONE);
            this.tv_bt_removes_ads.setVisibility(View.GONE);
            this.tv_titre.setText(titreCourant);
            this.tv_titre.setVisibility(View.VISIBLE);
        }


    }

    /**
     * dp sizes the four small icons and bigDp the play/pause icon, both in pixels. Each view needs
     * requestLayout for its new params to take effect, and the final measure of root with
     * UNSPECIFIED specs updates the measured widths at once, so resizeBt can read the new width of
     * the button row without waiting for a layout pass.
     */
    private void setSizeBt(int dp, int bigDp)
    {
        iv_bt_play_pause.getLayoutParams().width = bigDp;
        iv_bt_play_pause.getLayoutParams().height = bigDp;
        this.iv_bt_play_pause.invalidate();
        this.iv_bt_play_pause.requestLayout();

        iv_bt_share.getLayoutParams().width = dp;
        iv_bt_share.getLayoutParams().height = dp;
        this.iv_bt_share.invalidate();
        this.iv_bt_share.requestLayout();

        iv_bt_like.getLayoutParams().width = dp;
        iv_bt_like.getLayoutParams().height = dp;
        this.iv_bt_like.invalidate();
        this.iv_bt_like.requestLayout();

        iv_bt_googe_plus.getLayoutParams().width = dp;
        iv_bt_googe_plus.getLayoutParams().height = dp;
        this.iv_bt_googe_plus.invalidate();
        this.iv_bt_googe_plus.requestLayout();

        iv_bt_close.getLayoutParams().width = dp;
        iv_bt_close.getLayoutParams().height = dp;
        this.iv_bt_close.invalidate();
        this.iv_bt_close.requestLayout();

        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        root.measure(widthMeasureSpec, heightMeasureSpec);


    }

    /**
     * The suggestion list and the control area are exclusive: true shows ll_also and hides the
     * buttons, volume bar and alarm bar; false does the reverse.
     */
    public void displaySimilar(boolean b)
    {
        this.ll_also.setVisibility(b ? View.VISIBLE : View.GONE);
        this.linearLayout_bouton.setVisibility(b ? View.GONE : View.VISIBLE);
        this.seekBar_volume.setVisibility(b ? View.GONE : View.VISIBLE);
        this.rl_alarm_player.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    public boolean isDisplayed()
    {
        return root.getVisibility() == View.VISIBLE;
    }

    /**
     * radio must not be null; it is stored and read at once. An empty big-image URL shows the
     * add-logo image; otherwise Glide loads the image only when the context is still valid, with a
     * grey placeholder while loading.
     */
    public void refresh(UneRadio radio, int etat)
    {

        this.radio = radio;
        if (!radio.getUrlImageBig().isEmpty())
        {
            if(MyUtils.isValidContextForGlide(this.mMainActivity.getApplicationContext()))
            {
                Glide
                        .with(this.mMainActivity.getApplicationContext())
                        .load(radio.getUrlImageBig())
                        .fitCenter()
                        .centerCrop()
                        .placeholder(R.drawable.rond_gris_radio_ss_image)
                        .into(logo_radio);
            }

        }
        else
        {
            logo_radio.setImageResource(R.mipmap.image_ajout_bleu);
        }

        textView_add_station.setText(radio.getUrlImageBig().isEmpty() ? R.string.ajout_logo : R.string.modify_logo);


        // The logo is locked only when the radio already has an image and updates are not allowed.
        // For example, a radio with no image always shows the add-logo block and opens the upload
        // popup on tap, whatever allowUpdateImage says.
        if(!radio.getUrlImageBig().isEmpty() && !radio.allowUpdateImage)
        {
            this.rv_block_add_logo.setVisibility(View.GONE);
            logo_radio.setOnClickListener(null);
        }
        else
        {
            this.rv_block_add_logo.setVisibility(View.VISIBLE);
            logo_radio.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showAlertUploadLogo();
                }
            });
        }


        // etat is the player state code: 2 and 3 show the play icon
        if (etat == 2 || etat == 3)
            iv_bt_play_pause.setImageResource(R.mipmap.play);
        else
            iv_bt_play_pause.setImageResource(R.mipmap.pause);

        if (radio.LIKED)
        {
            iv_bt_like.setImageResource(R.mipmap.like_on);
        }
        else
        {
            iv_bt_like.setImageResource(R.mipmap.like);
        }


        // For "ALL" the radio formats bitrate, categories and country itself; for any other code
        // the line is the bitrate prefix for the categories followed by the categories.
        if (this.CODE_PAYS.equals("ALL"))
        {
            this.tv_categories.setText(radio.getDisplayBitrateCatPays());
        }
        else
        {
            String lstCat = radio.getBitrateForDisplay(radio.getCATEGORIES()) + radio.getCATEGORIES();
            this.tv_categories.setText(lstCat);
        }

        this.tv_nb_likes.setText(radio.getDisplayLikes());
        this.tv_nom_radio.setText(radio.getNom());

        // States 0 and 1 clear the suggestions and bring the controls back; other states leave any
        // suggestions on screen.
        if (etat == 0 || etat == 1)
        {
            this.ll_proposition_radio.removeAllViews();
            displaySimilar(false);
        }

    }


    /**
     * Hour and minute are joined with "h" exactly as returned, with no padding added here. The
     * ON/OFF label, both texts, the separator and the icon all switch together on hasAlarm, using
     * timerVert when an alarm is set and timerUnselectedNumber otherwise.
     */
    public void refreshBarAlarm()
    {

        this.tv_heure_alarm.setText(this.mMainActivity.objAlarm.getHeure() + "h" + this.mMainActivity.objAlarm.getMinute());
        this.tv_alarm_on_off.setText(this.mMainActivity.objAlarm.hasAlarm ? "ON" : "OFF");
        this.tv_alarm_on_off.setTextColor(ContextCompat.getColor(this.mMainActivity, this.mMainActivity.objAlarm.hasAlarm ? R.color.timerVert : R.color.timerUnselectedNumber));
        this.tv_heure_alarm.setTextColor(ContextCompat.getColor(this.mMainActivity, this.mMainActivity.objAlarm.hasAlarm ? R.color.timerVert : R.color.timerUnselectedNumber));
        this.v_sep.setBackgroundColor(ContextCompat.getColor(this.mMainActivity, this.mMainActivity.objAlarm.hasAlarm ? R.color.timerVert : R.color.timerUnselectedNumber));

        this.iv_alarm.setImageResource(this.mMainActivity.objAlarm.hasAlarm ? R.mipmap.alarm_menu_on : R.mipmap.alarm_menu_off);


    }

    /**
     * Caps the history counter in the menu bar: 99 shows "99", 120 shows "99+".
     */
    public void refreshNuage()
    {
        int nbSong = myGestionChansonsITunes.nbNewSongs;
        if (nbSong <= 99)
            mMainActivity.barMenu.tv_history.setText(String.valueOf(nbSong));
        else
            mMainActivity.barMenu.tv_history.setText("99+");
    }


    /**
     * Cascade over the display width in pixels. The normal sizes are applied only if the row
     * already fits; each later check reads the width measured after the previous setSizeBt, so
     * sizes step down through up to four reductions and stop at the first that fits. If the row is
     * still too wide after the fourth, it stays at the smallest size. getDimension returns pixels,
     * and the int cast drops the fraction.
     */
    public void resizeBt()
    {

        Display display = this.mMainActivity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        linearLayout_bouton.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        if (linearLayout_bouton.getMeasuredWidth() < width)
        {
            int dp = (int) this.mMainActivity.getResources().getDimension(R.dimen.page_player_image_size);
            int bigDp = (int) this.mMainActivity.getResources().getDimension(R.dimen.page_player_image_big_size);
            setSizeBt(dp, bigDp);
        }
        if (linearLayout_bouton.getMeasuredWidth() >= width)
        {
            int dp = (int) this.mMainActivity.getResources().getDimension(R.dimen.page_player_image_reduce_1);
            int bigDp = (int) this.mMainActivity.getResources().getDimension(R.dimen.page_player_image_big_size_reduce_1);
            setSizeBt(dp, bigDp);
        }
        if (linearLayout_bouton.getMeasuredWidth() >= width)
        {
            int dp = (int) this.mMainActivity.getResources().getDimension(R.dimen.page_player_image_reduce_2);
            int bigDp = (int) this.mMainActivity.getResources().getDimension(R.dimen.page_player_image_big_size_reduce_2);
            setSizeBt(dp, bigDp);
        }
        if (linearLayout_bouton.getMeasuredWidth() >= width)
        {
            int dp = (int) this.mMainActivity.getResources().getDimension(R.dimen.page_player_image_reduce_3);
            int bigDp = (int) this.mMainActivity.getResources().getDimension(R.dimen.page_player_image_big_size_reduce_3);
            setSizeBt(dp, bigDp);
        }
        if (linearLayout_bouton.getMeasuredWidth() >= width)
        {
            int dp = (int) this.mMainActivity.getResources().getDimension(R.dimen.page_player_image_reduce_4);
            int bigDp = (int) this.mMainActivity.getResources().getDimension(R.dimen.page_player_image_big_size_reduce_4);
            setSizeBt(dp, bigDp);
        }


    }

    /**
     * Does nothing when no radio is set; the picture path and the radio's internal id go to the
     * task as strings.
     */
    public void sendPhoto(String picturePath)
    {
        if (this.radio != null)
            new UploadLogoTask().execute(picturePath, String.valueOf(this.radio.getIdInterne()));
    }

    /**
     * On show, the country code is reread and, if no radio is set or its id is -1, the current or
     * first radio in the list is painted and made current; the alarm bar is repainted every time
     * the page is shown.
     */
    public void setDisplayed(boolean displayed)
    {

        if (displayed)
        {
            CODE_PAYS = this.mMainActivity.myBddParam.getPaysSelected().CODE;
            root.setVisibility(View.VISIBLE);
            if(this.radio == null || this.radio.getId() == -1)
            {
                UneRadio radio = mMainActivity.myListViewRadio.getRadioEnCoursOuFirstRadio();
                this.refresh(radio, mMainActivity.mGestionRadio.getEtatCourant());
                mMainActivity.myListViewRadio.setRadioEnCours(radio);
            }
            refreshBarAlarm();
        }
        else
        {
            root.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the suggestion list from scratch; an empty RADIOS array leaves the list hidden and
     * the controls shown.
     */
    public void setPropositionRadio(JsonData jsonData)
    {

        this.ll_proposition_radio.removeAllViews();
        for (final UneRadio radio : jsonData.RADIOS)
        {
            EltPropositionRadio elt = new EltPropositionRadio(mMainActivity, radio);
            this.ll_proposition_radio.addView(elt.getView());
        }
        displaySimilar(jsonData.RADIOS.length > 0);
    }

    /**
     * A change is accepted only when the station or the title differs and clear is false; for
     * example, the same station and title again only repaints. An empty title is stored but not
     * added to the history, and refreshChanson runs on every call.
     */
    public void setTitre(String nomRadio, String lastTitle, boolean clear)
    {
        if ((!this.radioCourante.equals(nomRadio) || !this.titreCourant.equals(lastTitle)) && !clear)
        {
            this.radioCourante = nomRadio;
            this.titreCourant = lastTitle;

            this.chansonITunesCourante = new ChansonITunes();
            this.chansonITunesCourante.radioCourante = this.radioCourante;
            this.chansonITunesCourante.titreCourant = this.titreCourant;

            if (!this.titreCourant.isEmpty())
            {
                myGestionChansonsITunes.addSong(this.chansonITunesCourante);
                refreshNuage();
                refreshChanson();
                int nbSong = myGestionChansonsITunes.nbNewSongs;
            }
        }
        refreshChanson();
    }

    /**
     * The upload popup opens only when the activity reports storage permission; otherwise nothing
     * happens here.
     */
    public void showAlertUploadLogo()
    {
        if (this.mMainActivity.isStoragePermissionGranted())
        {
            PopupAlertUploadLogo mPopupAlertUploadLogo = new PopupAlertUploadLogo(mMainActivity);
            mPopupAlertUploadLogo.show();
        }

    }


    /**
     * Created in onPreExecute and dismissed either on failure or in onLogoUploaded.
     */
    private ProgressDialog mProgressDialog;

    /**
     * params[0] is the picture path and params[1] the radio id. Any exception is caught in the
     * background, its message becomes the result and failed is set, so onPostExecute on the UI
     * thread can tell the two outcomes apart.
     */
    private class UploadLogoTask extends AsyncTask<String, Void, String>
    {
        String result = "";
        boolean failed = false;

        @Override
        protected String doInBackground(String... params)
        {
            try
            {
                String path = params[0];
                String idRadio = params[1];

                result = WsApi.uploadFile(path, idRadio, mMainActivity, mMainActivity.myBddParam.getIdentifiant(mMainActivity));
            }
            catch (Exception e)
            {
                result = e.getMessage();
                failed = true;
                Log.e("DEBUG", "Error uploading logo=" + e.getMessage());
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result)
        {
            // On failure the dialog is closed and the exception message is shown in a long toast;
            // the success path is skipped.
            if (failed)
            {
                mProgressDialog.dismiss();
                Toast.makeText(mMainActivity, result, Toast.LENGTH_LONG).show();
                return;
            }
            onLogoUploaded(result);
        }

        @Override
        protected void onPreExecute()
        {
            mProgressDialog = ProgressDialog.show(mMainActivity, "", mMainActivity.getString(R.string.uploading), true, false);
        }

    }

    /**
     * The upload result is not read; the radio list is reloaded, the dialog closed, and a fixed
     * waiting image is loaded into the logo while the context is valid.
     */
    private void onLogoUploaded(String result)
    {
        mMainActivity.myListViewRadio.reload();
        mProgressDialog.dismiss();
        if(MyUtils.isValidContextForGlide(this.mMainActivity.getApplicationContext()))
        {
            Glide
                    .with(this.mMainActivity.getApplicationContext())
                    .load("https://api.streamhub.example/images/wait.png")
                    .fitCenter()
                    .centerCrop()
                    .placeholder(R.drawable.rond_gris_radio_ss_image)
                    .into(logo_radio);
        }

    }

}
