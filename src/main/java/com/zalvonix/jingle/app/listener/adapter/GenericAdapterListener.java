package com.zalvonix.jingle.app.listener.adapter;

import com.zalvonix.jingle.app.adapter.BaseListAdapter;
import com.zalvonix.jingle.app.adapter.BaseViewHolder;

/**
 * Adds nothing to AdapterListener. It serves rows that need only the base click handling.
 */
public class GenericAdapterListener extends AdapterListener {

    public GenericAdapterListener(BaseListAdapter host, BaseViewHolder viewHolder, int position) {
        super(host, viewHolder, position);
    }
}
