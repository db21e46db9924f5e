/*
 * Keeps the four text views of one chat message row, for the sender, topic, mention and content,
 * filled in by ButterKnife and read by HomeChatMessageAdapter.
 */
package com.zalvonix.jingle.app.adapter;

import android.widget.TextView;

import butterknife.Bind;

import com.dingdan.jingle.R;

class HomeChatMessageAdapter$ViewHolder
        extends BaseViewHolder
{
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.topic)
    TextView topic;
    @Bind(R.id.at)
    TextView at;
    @Bind(R.id.content)
    TextView content;

    HomeChatMessageAdapter$ViewHolder(HomeChatMessageAdapter adapter)
    {
        super(adapter);
    }
}
