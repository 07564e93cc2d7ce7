/*
 * Shows the history list: a vertical RecyclerView fed by RvHistorique, which is also given the
 * empty-history label so it can manage that view itself. Showing the page makes the root visible
 * and then reloads the adapter, so each display reflects the current history. Hiding only sets the
 * root to GONE.
 */
package com.brivano.view.page;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivano.adapter.RvHistorique;
import com.brivano.world.MainActivity;
import com.brivano.world.R;

public class PageHistorique
{

    MainActivity mainActivity;
    View root;
    RecyclerView rv_histo;
    RvHistorique rvHistorique;
    /**
     * Stored by setOnEvent but never read here, and the OnEvent interface declares no methods.
     */
    OnEvent onEvent;


    public PageHistorique(View root, final MainActivity mainActivity)
    {
        this.root = root;

        rv_histo = root.findViewById(R.id.rv_histo);

        // Swallow clicks so they don't pass through to views behind the page
        root.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

            }
        });

        rvHistorique = new RvHistorique(mainActivity, (TextView) root.findViewById(R.id.tv_no_histo));

        rv_histo.setAdapter(rvHistorique);
        rv_histo.setLayoutManager(new LinearLayoutManager(mainActivity));

        this.mainActivity = mainActivity;
    }

    public boolean isVisible()
    {
        return root.getVisibility() == View.VISIBLE;
    }

    public void setDisplayed(boolean displayed)
    {
        if (displayed)
        {
            root.setVisibility(View.VISIBLE);
            // The reload runs on every show, after the root is made visible, so data changed while
            // the page was hidden appears at once.
            rvHistorique.reload();
        } else
        {
            root.setVisibility(View.GONE);
        }
    }

    public void setOnEvent(OnEvent onEvent)
    {
        this.onEvent = onEvent;
    }


    public interface OnEvent
    {
    }
}
