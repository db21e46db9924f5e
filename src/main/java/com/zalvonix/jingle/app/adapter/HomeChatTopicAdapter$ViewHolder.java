/*
 * Holds the single text view of a chat topic row, filled in by ButterKnife and read by
 * HomeChatTopicAdapter.
 */
package com.zalvonix.jingle.app.adapter;

import android.widget.TextView;

import butterknife.Bind;

import com.dingdan.jingle.R;

class HomeChatTopicAdapter$ViewHolder
        extends BaseViewHolder
{
    @Bind(R.id.home_chat_list_topic_item)
    TextView topic;

    HomeChatTopicAdapter$ViewHolder(HomeChatTopicAdapter adapter)
    {
        super(adapter);
    }
}
