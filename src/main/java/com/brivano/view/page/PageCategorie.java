/*
 * Shows a category picker as a grid RecyclerView backed by RvCategorieSelection, and passes each
 * pick on to the listener given through setOnEvent. The page starts hidden. setDisplayed(true)
 * refreshes and reloads the adapter before making the root visible, and the OK label hides it
 * again. The grid's column count is read from a string resource at construction and again on every
 * configuration change, so resource qualifiers can give each configuration its own count.
 */
package com.brivano.view.page;

import android.content.res.Configuration;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivano.adapter.RvCategorieSelection;
import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.jalretor.radiolib.objet.Categorie;

public class PageCategorie
{
    View root;
    RecyclerView adapter;
    TextView tv_ok;
    public RvCategorieSelection rvCategorieSelection;
    GridLayoutManager layoutManager;
    MainActivity mMainActivity;
    /**
     * Null until setOnEvent is called, and the adapter callback below calls it without a null
     * check, so a listener must be set before any category can be picked.
     */
    protected onEvent onEvent = null;

    public PageCategorie(View root, final MainActivity mainActivity)
    {
        mMainActivity = mainActivity;
        this.root = root;
        // Swallow clicks so they don't pass through to views behind the page
        this.root.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

            }
        });

        adapter = this.root.findViewById(R.id.rv_categorie);

        tv_ok = this.root.findViewById(R.id.tv_ok);


        // The adapter gets the page's progress bar so it can manage that view itself while it
        // loads.
        rvCategorieSelection = new RvCategorieSelection(mainActivity, (ProgressBar) this.root.findViewById(R.id.pb_cat));
        rvCategorieSelection.setOnEventListener(new RvCategorieSelection.OnEventRecycleView()
        {
            @Override
            public void onCategorieSelected(Categorie categorie)
            {
                onEvent.onCategorieSelected(categorie);
            }
        });
        tv_ok.setTypeface(mainActivity.mf.getDefautBold());
        adapter.setAdapter(rvCategorieSelection);
        // The span count is stored as a string resource and parsed here, so a non-integer value
        // makes parseInt throw during construction.
        layoutManager = new GridLayoutManager(mainActivity, Integer.parseInt(mainActivity.getString(R.string.gridview_nb_case_categorie_selection)));
        adapter.setLayoutManager(layoutManager);
        // The page is hidden from the start, so the adapter is first loaded when the page is first
        // shown, not when it is built.
        setDisplayed(false);
        tv_ok.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                setDisplayed(false);
                // After hiding, the menu bar is told through refreshWhenClavier so its own state
                // can follow the page closing.
                mainActivity.barMenu.refreshWhenClavier();
            }
        });
    }

    public boolean isDisplayed()
    {
        return root.getVisibility() == View.VISIBLE;
    }

    public void load()
    {
        rvCategorieSelection.load();
    }

    public void onConfigurationChanged(Configuration newConfig)
    {
        // Re-reads the same resource so a value qualified for the new configuration applies
        // without rebuilding the adapter or layout manager.
        layoutManager.setSpanCount(Integer.parseInt(mMainActivity.getString(R.string.gridview_nb_case_categorie_selection)));
    }


    public void setDisplayed(boolean displayed)
    {
        if (displayed)
        {
            // Each show notifies the adapter and then calls load, so the list is refreshed every
            // time and not only the first time.
            rvCategorieSelection.notifyDataSetChanged();
            load();
            root.setVisibility(View.VISIBLE);
        } else
        {
            root.setVisibility(View.GONE);
        }
    }

    public void setOnEvent(PageCategorie.onEvent onEvent)
    {
        this.onEvent = onEvent;
    }

    public interface onEvent
    {
        void onCategorieSelected(Categorie categorie);
    }
}
