/*
 * Per-row listener for the chat topic list. A tap on the item's root view reports the row position
 * to HomeChatTopicAdapter.onTopicClicked, after the base onClick has run.
 */
package com.zalvonix.jingle.app.listener.adapter;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.adapter.BaseListAdapter;
import com.zalvonix.jingle.app.adapter.BaseViewHolder;
import com.zalvonix.jingle.app.adapter.HomeChatTopicAdapter;

public class HomeChatTopicListener extends AdapterListener {

    public HomeChatTopicListener(BaseListAdapter host, BaseViewHolder viewHolder, int position) {
        super(host, viewHolder, position);
    }

    public void onTopicClick() {
        getAdapter().onTopicClicked(position);
    }

    /**
     * host must be a HomeChatTopicAdapter, or this cast throws ClassCastException.
     */
    public HomeChatTopicAdapter getAdapter() {
        return (HomeChatTopicAdapter)host;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.home_chat_list_topic_item:
                onTopicClick();
                break;
        }
    }

}
