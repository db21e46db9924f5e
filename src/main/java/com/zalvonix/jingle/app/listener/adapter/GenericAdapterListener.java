package com.zalvonix.jingle.app.listener.adapter;

import com.zalvonix.jingle.app.adapter.BaseListAdapter;
import com.zalvonix.jingle.app.adapter.BaseViewHolder;

/**
 * Adds nothing to AdapterListener. It serves rows that need only the base click handling.
 */
public class GenericAdapterListener extends AdapterListener {

    public GenericAdapterListener(BaseListAdapter host, BaseViewHolder data, int position) {
        super(host, data, position);
    }
}
