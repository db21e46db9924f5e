/*
 * Base for per-row click listeners of list adapters. It keeps the owning adapter, the row's view
 * holder and the row index for subclasses, and it passes the adapter's activity to the base class.
 */
package com.zalvonix.jingle.app.listener.adapter;

import com.zalvonix.jingle.app.adapter.BaseListAdapter;
import com.zalvonix.jingle.app.adapter.BaseViewHolder;
import com.zalvonix.jingle.app.listener.BasePresenter;

public class AdapterListener  extends BasePresenter {

    BaseListAdapter host;
    BaseViewHolder viewHolder;
    /**
     * This is fixed when the listener is built, so subclasses report this index and not any later
     * row position.
     */
    int position;

    public AdapterListener(BaseListAdapter host, BaseViewHolder viewHolder, int position) {
        super(host.getActivity());
        this.host = host;
        this.viewHolder = viewHolder;
        this.position = position;
    }
}
