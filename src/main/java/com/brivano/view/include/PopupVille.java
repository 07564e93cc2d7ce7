/*
 * City-search panel inflated into a caller-supplied container instead of a dialog. Every edit of
 * et_text, and the Done or Search key, runs rvVille.search with the current text. Picking a result
 * reports the Ville through OnEvent, closes the keyboard and hides the container. The close icon
 * clears the text, hides the panel and reports null. Visibility belongs to the container, so
 * isVisible() and setDisplay() both act on it.
 */
package com.brivano.view.include;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivano.adapter.RvVille;
import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.jalretor.radiolib.objet.Ville;

public class PopupVille {
    View root;
    public RvVille rvVille;
    RecyclerView rv_histo;
    RelativeLayout container_popup_ville_top;
    RelativeLayout container;
    OnEvent onEvent;
    EditText et_text;
    ImageView iv_close;
    /**
     * Assigned only at the end of the constructor; closeKeyboard() uses it, so it must not run
     * before construction finishes.
     */
    MainActivity mainActivity;
    public interface OnEvent{
        void onVilleSelected(Ville ville);
    }

    public PopupVille(MainActivity mainActivity, RelativeLayout container, RelativeLayout container_popup_ville_top, OnEvent onEvent) {
        // Inflated without a parent, then attached to the container below.
        root = View.inflate(mainActivity, R.layout.popup_ville, null);
        mainActivity.mf.setRegularToAll(root);
        this.container = container;
        this.container_popup_ville_top = container_popup_ville_top;
        this.onEvent = onEvent;
        container.addView(root);
        iv_close = root.findViewById(R.id.iv_close);
        rv_histo = root.findViewById(R.id.rv_histo);
        et_text = root.findViewById(R.id.et_text);
        // The empty listener consumes taps on the panel so they don't reach views beneath it.
        root.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                closeKeyboard();
                setDisplay(false);
                // Clearing the text also triggers the TextWatcher, which runs a search for the
                // empty string.
                et_text.setText("");
                // Null tells the listener the panel closed without a choice.
                PopupVille.this.onEvent.onVilleSelected(null);

            }
        });
        rvVille = new RvVille(mainActivity, (ProgressBar)root.findViewById(R.id.progressBar), new RvVille.OnEvent() {
            @Override
            public void onVilleSelected(Ville ville) {
                // The listener is notified before the keyboard closes and the panel hides.
                PopupVille.this.onEvent.onVilleSelected(ville);
                closeKeyboard();
                setDisplay(false);


            }
        });
        rv_histo.setAdapter(rvVille);
        rv_histo.setLayoutManager(new LinearLayoutManager(mainActivity));
        initEditText();
        this.mainActivity = mainActivity;
    }

    private void initEditText() {
        et_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Returning false lets the editor's default action handling run too.
                if(actionId==EditorInfo.IME_ACTION_DONE || actionId==EditorInfo.IME_ACTION_SEARCH){
                    closeKeyboard();
                    rvVille.search(et_text.getText().toString());
                }
                return false;
            }
        });
        et_text.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Searches on every keystroke, so the Done or Search key repeats the latest query.
                rvVille.search(et_text.getText().toString());
            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
    }

    public void closeKeyboard() {
        et_text.clearFocus();
        InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_text.getWindowToken(), 0);
    }

    public boolean isVisible() {
        return container.getVisibility() == View.VISIBLE;
    }

    /**
     * Hiding neither clears the text nor closes the keyboard; the close paths do that themselves.
     */
    public void setDisplay(boolean display) {
        container.setVisibility(display?View.VISIBLE:View.GONE);
        if(display) {
            // Focus goes to the search field each time the panel is shown.
            et_text.requestFocus();

        }
    }
}
