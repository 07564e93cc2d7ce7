/*
 * Runs the search field bar and turns typing, keyboard actions and the clear icon into calls on a
 * listener given through setOnEvent. The current text is saved in the app settings so the
 * constructor can restore it. Each text change and each Search or Done action passes the whole
 * text to search. The clear icon empties the field, calls close and asks BarMenu to re-check the
 * floating player. A flag area opens the country chooser and is used only when the code_pays
 * resource is "ALL".
 */
package com.brivano.view.bar;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivano.utils.MyFlags;
import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.ravencorp.ravenesslibrary.divers.MyFlurry;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class BarSearch {

    View root;
    LinearLayout ll_droite;
    ImageView iv_effacer;
    EditText et_search;
    MainActivity mMainActivity;
    /**
     * Set through setOnEvent after construction; only the text watcher checks it for null.
     */
    protected onEvent onEvent = null;
    InputMethodManager imm;
    BarCategorie barCategorie;
    ImageView iv_pays;


    @SuppressLint("ClickableViewAccessibility")
    public BarSearch(View v, MainActivity mainActivity, Typeface tf, InputMethodManager imm, BarCategorie barCategorie) {
        this.imm = imm;
        this.barCategorie = barCategorie;
        mMainActivity = mainActivity;
        root = v;
        // Tapping anywhere on the bar focuses the field and forces the soft keyboard open.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.requestFocus();
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
            }
        });
        et_search = root.findViewById(R.id.et_search);
        iv_effacer = root.findViewById(R.id.iv_effacer);
        iv_pays = root.findViewById(R.id.iv_pays);
        ll_droite = root.findViewById(R.id.ll_droite);
        et_search.setTypeface(tf);

        et_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the first touch of a gesture is handled; returning false lets the EditText
                // still take focus and place the cursor.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mainActivity.checkDisplayBordelTop(true);
                    MyFlurry.logEvent("search_focus");
                }
                return false;
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search and Done both hide the keyboard, run the search and save the text;
                // returning false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);

                    onEvent.search(et_search.getText().toString());
                    mainActivity.myBddParam.setSearchText(et_search.getText().toString());
                    checkRedrawCroix();
                    MyFlurry.logEvent("search_ok");
                }
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                // The null check matters during construction: setText with the saved text fires
                // this watcher before any listener exists, so the restore neither searches nor
                // saves again.
                if (onEvent != null) {
                    onEvent.search(et_search.getText().toString());
                    mainActivity.myBddParam.setSearchText(et_search.getText().toString());
                    checkRedrawCroix();
                }
            }
        });

        iv_effacer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.myBddParam.setSearchText("");
                // Clearing the field fires the text watcher, which searches with an empty string
                // before close is called.
                et_search.setText("");
                onEvent.close();
                checkRedrawCroix();
                closeKeyboard();
                // Lets the menu bar re-decide the floating player, whose visibility depends on the
                // keyboard.
                mainActivity.barMenu.refreshWhenClavier();
            }
        });
        ll_droite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.pageParam.displayChoixPays();
            }
        });
        // Outside "ALL" builds the flag area stays hidden, because refreshWhenClavier changes it
        // only in "ALL" builds.
        if (!mMainActivity.getString(R.string.code_pays).equals("ALL")) {
            ll_droite.setVisibility(View.GONE);
        }
        et_search.setText(mainActivity.myBddParam.getSearchText());
        checkRedrawCroix();
        setCodePays(mMainActivity.myBddParam.getPaysSelected().CODE);
    }

    /**
     * Hides the clear icon only when the text is empty, the category ID is 0 and the category bar
     * is not shown. An empty field with category 3 selected still shows it.
     */
    public void checkRedrawCroix() {
        if (et_search.getText().toString().isEmpty() && barCategorie.categorie.ID == 0 && !barCategorie.isDisplayed())
            iv_effacer.setVisibility(View.GONE);
        else
            iv_effacer.setVisibility(View.VISIBLE);
    }

    /**
     * With a listener set, setText already runs search("") through the watcher, so search("") runs
     * twice here.
     */
    public void clear() {
        et_search.setText("");
        onEvent.search("");
        checkRedrawCroix();
    }

    public void closeKeyboard() {
        imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
    }

    public String getText() {
        return et_search.getText().toString();
    }

    /**
     * Shows the clear icon without the checks made in checkRedrawCroix.
     */
    public void redrawCroix() {
        iv_effacer.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the flag area while the keyboard is visible and shows it when the keyboard is gone;
     * builds other than "ALL" are left unchanged.
     */
    public void refreshWhenClavier() {
        if (mMainActivity.getString(R.string.code_pays).equals("ALL"))
            ll_droite.setVisibility( KeyboardVisibilityEvent.INSTANCE.isKeyboardVisible(mMainActivity) ? View.GONE : View.VISIBLE);
    }

    /**
     * A resource id of 0 counts as no flag: the icon goes INVISIBLE, keeping its space, and its
     * previous image is not replaced.
     */
    public void setCodePays(String codePays) {
        int idResDrapeau = MyFlags.getIdRessourceDrapeau(codePays);
        this.iv_pays.setVisibility(idResDrapeau == 0 ? View.INVISIBLE : View.VISIBLE);
        if (idResDrapeau != 0)
            iv_pays.setImageResource(idResDrapeau);
    }

    public void setOnEvent(BarSearch.onEvent listener) {
        onEvent = listener;
    }

    /**
     * Also fires the text watcher, so with a listener set the new text is searched and saved.
     */
    public void setText(String s) {
        et_search.setText(s);
        checkRedrawCroix();
    }

    public interface onEvent {
        void close();
        void search(String search);
    }
}
