/*
 * Base row holder that keeps a reference to the list adapter it serves.
 */
package com.zalvonix.jingle.app.adapter;

public class BaseViewHolder {
    final BaseListAdapter adapter;

    public BaseViewHolder(BaseListAdapter adapter) {
        this.adapter = adapter;
    }
}
