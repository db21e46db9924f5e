/*
 * Lists chat topics as single text rows and forwards taps to a TopicClickListener. The
 * BaseListAdapter hooks inflate each row, bind its text view and attach a HomeChatTopicListener
 * built for that row's position. onTopicClicked maps a position back to its ChatTopic and passes
 * it on only when a listener has been set.
 */
package com.zalvonix.jingle.app.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.entity.ChatTopicBean;
import com.zalvonix.jingle.app.listener.BasePresenter;
import com.zalvonix.jingle.app.listener.adapter.HomeChatTopicListener;

import java.util.List;

public class HomeChatTopicAdapter extends BaseListAdapter {
    /**
     * Stays null until setClickListener is called, and while it is null onTopicClicked does
     * nothing.
     */
    TopicClickListener clickListener;

    public HomeChatTopicAdapter(BaseActivity activity, List data) {
        super(activity, data);
    }

    @Override
    protected View createItemView(View convertView, int position) {
        return this.inflater.inflate(R.layout.fragment_chat_topic_list_item, null);
    }

    @Override
    protected BaseViewHolder createViewHolder(BaseViewHolder viewHolder) {
        return new HomeChatTopicAdapter$ViewHolder(this);
    }

    public ChatTopicBean.ChatTopic getTopicAt(int position) {
        // Casts the base item, so the data list must hold ChatTopic objects.
        return (ChatTopicBean.ChatTopic) super.getItem(position);
    }

    @Override
    protected BasePresenter createClickListener(BasePresenter listener, BaseViewHolder viewHolder, final int position) {
        return new HomeChatTopicListener(this, viewHolder, position);
    }


    public void setClickListener(TopicClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public HomeChatTopicAdapter$ViewHolder asViewHolder(BaseViewHolder viewHolder) {
        return (HomeChatTopicAdapter$ViewHolder) viewHolder;
    }

    @Override
    protected void injectViews(View convertView, BaseViewHolder viewHolder, int position) {
        ButterKnife.bind(viewHolder, convertView);
    }

    @Override
    protected void initViewHolder(BaseViewHolder viewHolder, View convertView, int position) {
    }

    public void onTopicClicked(int position) {
        if (null != this.clickListener)
            this.clickListener.onTopicClick(getTopicAt(position));
    }

    @Override
    protected void bindData(BaseViewHolder viewHolder, int position) {
        // Row text is # plus the id, two spaces, then the title: id 12 with title Weekend shows as
        // "#12  Weekend".
        asViewHolder(viewHolder).topic.setText("#" + getTopicAt(position).getTopic_id() + "  " + getTopicAt(position).getTopic_title());
    }

    @Override
    protected void bindListener(BaseViewHolder viewHolder, int position, BasePresenter listener) {
        // The text view is the only part of the row that gets the click listener.
        asViewHolder(viewHolder).topic.setOnClickListener(listener);
    }

    @Override
    public Object getItem(int position) {
        return getTopicAt(position);
    }
}
