/*
 * Builds one TextView per value inside a horizontal LinearLayout that is the scroll view's only
 * child. The selection is just the index selectedItem, shown through text colours, and each change
 * posts a smooth scroll that centres the chosen view. setValues rebuilds the row and keeps the
 * previous index, clamped to the new length. A tap goes through setSelectedItem first, then the
 * listener.
 */
package com.brivano.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivano.world.R;

/**
 * A row of values to pick from, scrolled sideways. A tap selects a value, shows it highlighted and
 * tells the listener its index; setSelectedItem selects without telling it. The first value is
 * selected until then.
 */
public class MyHorizontalPicker extends HorizontalScrollView {

    /**
     * position is an index into the array last given to setValues.
     */
    public interface OnItemSelected {
        void onItemSelected(int position);
    }

    /**
     * A HorizontalScrollView takes only one direct child, so every value goes into this row.
     */
    private final LinearLayout ll_values;
    /**
     * Applies to views built later; setTypeFace also updates those already shown.
     */
    private Typeface typeface = Typeface.DEFAULT_BOLD;
    private OnItemSelected onItemSelected;
    /**
     * May point past the last view, for example when there are no values; nothing checks it.
     */
    private int selectedItem = 0;

    public MyHorizontalPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        ll_values = new LinearLayout(context);
        ll_values.setOrientation(LinearLayout.HORIZONTAL);
        ll_values.setGravity(Gravity.CENTER_VERTICAL);
        // A WRAP_CONTENT width lets the row grow wider than the view, which is what makes it
        // scroll.
        addView(ll_values, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setValues(CharSequence[] values) {
        ll_values.removeAllViews();
        // 14dp in pixels; at density 2 that gives 28px on the sides and 14px top and bottom.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        for (int i = 0; i < values.length; i++) {
            // A final copy lets each click listener keep its own index.
            final int position = i;
            TextView tv = new TextView(getContext());
            tv.setText(values[i]);
            tv.setTypeface(typeface);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(padding, padding / 2, padding, padding / 2);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selecting before notifying means getSelectedItem inside the listener already
                    // returns the new index.
                    setSelectedItem(position);
                    if (onItemSelected != null)
                        onItemSelected.onItemSelected(position);
                }
            });
            ll_values.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Also colours the new views. For example, index 5 with 3 new values becomes 2, and no
        // values gives 0.
        setSelectedItem(values.length == 0 ? 0 : Math.min(selectedItem, values.length - 1));
    }

    public void setTypeFace(Typeface typeface) {
        this.typeface = typeface;
        // The cast holds because setValues adds only TextViews.
        for (int i = 0; i < ll_values.getChildCount(); i++)
            ((TextView) ll_values.getChildAt(i)).setTypeface(typeface);
    }

    public void setOnItemSelectedListener(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    /**
     * The index of the selected value.
     */
    public int getSelectedItem() {
        return selectedItem;
    }

    /**
     * Selects the value at index and scrolls it to the middle; the listener is not called.
     */
    public void setSelectedItem(int index) {
        selectedItem = index;
        for (int i = 0; i < ll_values.getChildCount(); i++)
            ((TextView) ll_values.getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(),
                    i == index ? R.color.timerVert : R.color.timerUnselectedNumber));
        // getChildAt gives null for an index out of range, and then no scroll happens.
        final View selected = ll_values.getChildAt(index);
        if (selected != null)
            post(new Runnable() {
                @Override
                public void run() {
                    // Centres the view: with left 300, width 100 and picker width 400, it scrolls
                    // to 300 − 150 = 150. smoothScrollTo keeps the result within the scroll range.
                    smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
                }
            });
    }
}
