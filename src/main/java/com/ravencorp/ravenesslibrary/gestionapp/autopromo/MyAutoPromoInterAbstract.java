/*
 * Builds a full-screen dialog from the layout the subclass names, and looks up each view by the id
 * the subclass gives. Ids that the layout lacks are skipped without error. The dialog field links
 * show() and dismiss(): show() creates and stores a new dialog on every call, and dismiss() only
 * closes the one most recently stored. Both click listeners end in dismiss(), so calling it again
 * later is harmless.
 */
package com.ravencorp.ravenesslibrary.gestionapp.autopromo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ravencorp.ravenesslibrary.divers.MyFonts;
import com.ravencorp.ravenesslibrary.gestionapp.autopromo.objet.Campagne;

/**
 * Full-screen promo interstitial of a Campagne. The subclass gives the layout and the ids of its
 * views; show() fills the texts from campagne.promo_inter. The close block dismisses it and the
 * call-to-action block opens campagne.link, then dismisses it. A campaign carries no rating, so
 * the note and the five stars are hidden.
 */
public abstract class MyAutoPromoInterAbstract
{
    protected Campagne campagne;
    protected Context context;
    protected MyFonts mf;
    /**
     * Null until show() runs; each later show() replaces it, so an earlier dialog can no longer be
     * dismissed through this object.
     */
    protected Dialog dialog;

    protected MyAutoPromoInterAbstract(Campagne campagne, Context context, MyFonts mf)
    {
        this.campagne = campagne;
        this.context = context;
        this.mf = mf;
    }

    public abstract int getLayoutId();
    public abstract int getIconeId();
    public abstract int getTitreId();
    public abstract int getMessageId();
    public abstract int getBlockCtaId();
    public abstract int getBlockContentId();
    public abstract int getCircularProgressIndicatorId();
    public abstract int getBlockCloseId();
    public abstract int getTitreDescriptionId();
    public abstract int getSousTitreId();
    public abstract int getCtaId();
    public abstract int getTextNoteId();
    public abstract int getEtoile1Id();
    public abstract int getEtoile2Id();
    public abstract int getEtoile3Id();
    public abstract int getEtoile4Id();
    public abstract int getEtoile5Id();
    /** Drawable of a full star. */
    public abstract int getImageStarId();
    /** Drawable of a half star. */
    public abstract int getImageStarHalfId();

    public void show()
    {
        // Inflated with no parent, so the root's own layout_ attributes are not applied and the
        // dialog's content view sets the size.
        View root = LayoutInflater.from(context).inflate(getLayoutId(), null);
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(root);

        // The title view and the description-title view both get titre in bold.
        setText(root, getTitreId(), campagne.promo_inter.titre, true);
        setText(root, getTitreDescriptionId(), campagne.promo_inter.titre, true);
        // The message and the subtitle use the regular face.
        setText(root, getMessageId(), campagne.promo_inter.message, false);
        setText(root, getSousTitreId(), campagne.promo_inter.sous_titre, false);
        setText(root, getCtaId(), campagne.promo_inter.cta_text, true);

        // The rating note, the five stars and the progress indicator are all hidden; ids not found
        // in the layout are passed over by setVisibility.
        for (int id : new int[]{getTextNoteId(), getEtoile1Id(), getEtoile2Id(), getEtoile3Id(), getEtoile4Id(), getEtoile5Id(), getCircularProgressIndicatorId()})
            setVisibility(root, id, View.GONE);
        // Shown explicitly, whatever visibility the layout gives the content block.
        setVisibility(root, getBlockContentId(), View.VISIBLE);

        View close = root.findViewById(getBlockCloseId());
        if (close != null)
            close.setOnClickListener(v -> dismiss());
        View cta = root.findViewById(getBlockCtaId());
        if (cta != null)
            cta.setOnClickListener(v -> {
                // With a null or empty link, a tap only closes the dialog. FLAG_ACTIVITY_NEW_TASK
                // is needed when context is not an Activity, since startActivity from another
                // context requires it.
                if (campagne.link != null && !campagne.link.isEmpty())
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(campagne.link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                dismiss();
            });
        dialog.show();
    }

    public void dismiss()
    {
        // The isShowing check lets dismiss() run before show() or twice in a row without error.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Does nothing when id resolves to no view or to a view that is not a TextView. The typeface
     * is set only when mf was given; bold picks mf's default bold face, otherwise its regular
     * face.
     */
    private void setText(View root, int id, String text, boolean bold)
    {
        View v = root.findViewById(id);
        if (!(v instanceof TextView))
            return;
        ((TextView) v).setText(text);
        if (mf != null)
            ((TextView) v).setTypeface(bold ? mf.getDefautBold() : mf.getDefautRegular());
    }

    private void setVisibility(View root, int id, int visibility)
    {
        View v = root.findViewById(id);
        if (v != null)
            v.setVisibility(visibility);
    }
}
