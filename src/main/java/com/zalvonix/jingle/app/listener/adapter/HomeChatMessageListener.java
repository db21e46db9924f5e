/*
 * Per-row listener for chat messages. Taps on the name, at and topic views each pass the row
 * position to a matching HomeChatMessageAdapter callback. Unlike some sibling listeners, it never
 * calls the base onClick, so no base handling runs.
 */
package com.zalvonix.jingle.app.listener.adapter;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.adapter.BaseListAdapter;
import com.zalvonix.jingle.app.adapter.BaseViewHolder;
import com.zalvonix.jingle.app.adapter.HomeChatMessageAdapter;

public class HomeChatMessageListener extends AdapterListener {

    public HomeChatMessageListener(BaseListAdapter host, BaseViewHolder viewHolder, int position) {
        super(host, viewHolder, position);
    }

    /**
     * host must be a HomeChatMessageAdapter, or each click throws ClassCastException.
     */
    public HomeChatMessageAdapter getAdapter() {
        return (HomeChatMessageAdapter)host;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.name:
                getAdapter().onUserClicked(position);
                break;
            case R.id.at:
                getAdapter().onAtClicked(position);
                break;
            case R.id.topic:
                getAdapter().onTopicClicked(position);
                break;
        }
    }
}
