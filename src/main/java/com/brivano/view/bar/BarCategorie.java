/*
 * Controls a category bar view: it shows the selected category's label, asks for the category page
 * when tapped and shows or hides itself from the search state. The bar starts hidden with the
 * default "all" category. Every change of visibility goes through setDisplayed, which reports it
 * to the onEvent listener and, when showing, asks the activity's search bar to redraw its cross.
 * checkDisplay combines the caller's search flags, hasTextInSearch and whether a category with a
 * positive ID is chosen.
 */
package com.brivano.view.bar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.jalretor.radiolib.objet.Categorie;

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

public class BarCategorie {

    public boolean hasTextInSearch = false;
    MainActivity mMainActivity;
    TextView tv_cat;
    TextView tv_cat_selected;
    ImageView iv_filter;
    View root;
    Categorie categorie;

    protected onEvent onEvent;

    public BarCategorie(View root, MainActivity mainActivity, onEvent event) {
        mMainActivity = mainActivity;
        this.root = root;
        onEvent = event;

        tv_cat = (TextView) root.findViewById(R.id.tv_cat);
        tv_cat_selected = (TextView) this.root.findViewById(R.id.tv_cat_selected);
        iv_filter = (ImageView) this.root.findViewById(R.id.iv_filter);

        tv_cat.setTypeface(mainActivity.mf.getDefautBold());
        tv_cat_selected.setTypeface(mainActivity.mf.getDefautBold());

        categorie = Categorie.createDefautAll(mMainActivity.getString(R.string.all));

        //Event
        this.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is asked first, then the keyboard is hidden.
                onEvent.askDisplayPageCategorie();
                closeKeyboard();
            }
        });
        // This calls event.isDisplayed(false) during construction, so the listener must already be
        // non-null and must cope with a bar that is not fully handed back yet.
        setDisplayed(false);
    }

    public interface onEvent
    {
        void isDisplayed(boolean isDisplayed);

        void askDisplayPageCategorie();
    }

    public void checkDisplay(boolean isInListSearch, boolean hasGetResult) {
        // Any one true condition shows the bar. Example: outside the search list, with no text and
        // no result, a chosen category with ID 5 still shows it.
        if(isInListSearch || hasTextInSearch || categorie.ID > 0 || hasGetResult)
        {
            setDisplayed(true);
        }else{
            setDisplayed(false);
        }
    }

    /**
     * Resets the selection but not the visibility; checkDisplay decides that on its next call.
     */
    public void clear() {
        categorie = Categorie.createDefautAll(mMainActivity.getString(R.string.all));
        tv_cat_selected.setText(R.string.all);
    }


    public void closeKeyboard() {
        UIUtil.hideKeyboard(mMainActivity);
    }

    public boolean isDisplayed() {
        return root.getVisibility() == View.VISIBLE;
    }

    public void setCatSelected(Categorie categorie) {
        this.categorie = categorie;
        tv_cat_selected.setText(categorie.LIBELLE);
        // Selection can only show the bar here, never hide it, so choosing "all" leaves the
        // visibility unchanged.
        if(categorie.ID > 0) {
            setDisplayed(true);
        }
    }

    public void setDisplayed(boolean toDisplayed)
    {
        if(toDisplayed) {
            root.setVisibility(View.VISIBLE);
            mMainActivity.barSearch.checkRedrawCroix();
        }else{
            root.setVisibility(View.GONE);
        }
        // Reported on every call, even when the visibility did not change.
        onEvent.isDisplayed(toDisplayed);
    }
}
