/*
 * Base for per-item listeners of RecyclerView adapters. It holds the owning adapter, the view
 * holder and the item index for subclasses, and it passes the adapter's activity to the base
 * class.
 */
package com.zalvonix.jingle.app.listener.adapter;

import android.support.v7.widget.RecyclerView;

import com.zalvonix.jingle.app.adapter.BaseRecyclerAdapter;
import com.zalvonix.jingle.app.listener.BasePresenter;

public class RecyclerItemListener extends BasePresenter {

    BaseRecyclerAdapter host;
    RecyclerView.ViewHolder viewHolder;
    /**
     * This is set once at construction and never updated, so it stays the index given when the
     * listener was made.
     */
    int position;

    public RecyclerItemListener(BaseRecyclerAdapter host, RecyclerView.ViewHolder viewHolder, int position) {
        super(host.getActivity());
        this.host = host;
        this.viewHolder = viewHolder;
        this.position = position;
    }
}
