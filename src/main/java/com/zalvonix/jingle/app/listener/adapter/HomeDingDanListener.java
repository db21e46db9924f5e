/*
 * Per-row listener for the home list adapter. Only a tap on text_open_group does anything: it logs
 * a line and passes the row position to HomeDingDanAdapter.onItemClicked. The base onClick is
 * never called.
 */
package com.zalvonix.jingle.app.listener.adapter;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.adapter.BaseListAdapter;
import com.zalvonix.jingle.app.adapter.BaseViewHolder;
import com.zalvonix.jingle.app.adapter.HomeDingDanAdapter;
import com.zalvonix.jingle.app.util.Logger;

public class HomeDingDanListener extends AdapterListener {

    public HomeDingDanListener(BaseListAdapter host, BaseViewHolder viewHolder, int position) {
        super(host, viewHolder, position);
        // Logs on every construction, which is once per listener instance.
        Logger.log("HomeDingDanAdapterListener", "HomeDingDanAdapterListener..");
    }

    private void openDetail() {
        getAdapter().onItemClicked(position);
    }

    /**
     * host must be a HomeDingDanAdapter, or each click throws ClassCastException.
     */
    public HomeDingDanAdapter getAdapter() {
        return (HomeDingDanAdapter)host;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_open_group:
                Logger.log("HomeDingDanAdapterListener", "click go detail..");
                openDetail();
                break;
        }
    }
}
