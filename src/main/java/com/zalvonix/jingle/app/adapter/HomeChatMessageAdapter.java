/*
 * Lists chat messages, each row showing the sender, an optional mention and topic, and the message
 * text. Rows are built through the BaseListAdapter hooks, and bindListener gives the sender,
 * mention and topic views one HomeChatMessageListener per row. onUserClicked, onAtClicked and
 * onTopicClicked turn a row position into its ChatMessageExtraBean and pass it to the
 * ChatMessageExtraCallback set with setClickListener.
 */
package com.zalvonix.jingle.app.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.entity.ChatMessageExtraBean;
import com.zalvonix.jingle.app.listener.BasePresenter;
import com.zalvonix.jingle.app.listener.adapter.HomeChatMessageListener;
import com.zalvonix.jingle.app.util.StringUtil;

import java.util.List;

public class HomeChatMessageAdapter
        extends BaseListAdapter
{

    /**
     * Clicks are ignored while no callback is set. The sender maps to onExtraClick, the @-target
     * to onExtraAtClick and the topic to onExtraTopicClick.
     */
    public void onUserClicked(int position) {
        if (null != this.clickListener)
            this.clickListener.onExtraClick(getMessageAt(position));
    }

    public void onAtClicked(int position) {
        if (null != this.clickListener)
            this.clickListener.onExtraAtClick(getMessageAt(position));
    }


    public void onTopicClicked(int position) {
        if (null != this.clickListener)
            this.clickListener.onExtraTopicClick(getMessageAt(position));
    }
    /**
     * Set through setClickListener; it is read on every click, so replacing it or setting it to
     * null takes effect at once.
     */
    ChatMessageExtraCallback clickListener;

    public HomeChatMessageAdapter(BaseActivity activity, List data) {
        super(activity, data);
    }

    @Override
    protected View createItemView(View convertView, int position)
    {
        return this.inflater.inflate(R.layout.message_list_item, null);
    }


    @Override
    protected BaseViewHolder createViewHolder(BaseViewHolder viewHolder)
    {
        return new HomeChatMessageAdapter$ViewHolder(this);
    }

    public ChatMessageExtraBean getMessageAt(int position) {
        // Casts the base item, so the data list must hold ChatMessageExtraBean objects or this
        // throws ClassCastException.
        return (ChatMessageExtraBean) super.getItem(position);
    }

    @Override
    protected BasePresenter createClickListener(BasePresenter listener, BaseViewHolder viewHolder, final int position) {
        // A new listener for each call, built from this adapter, the holder and the row position.
        return new HomeChatMessageListener(this, viewHolder, position);
    }

    public void setClickListener(ChatMessageExtraCallback clickListener)
    {
        this.clickListener = clickListener;
    }

    public HomeChatMessageAdapter$ViewHolder asViewHolder(BaseViewHolder viewHolder) {
        return (HomeChatMessageAdapter$ViewHolder) viewHolder;
    }

    @Override
    protected void injectViews(View convertView, BaseViewHolder viewHolder, int position) {
        ButterKnife.bind(viewHolder, convertView);
    }

    @Override
    protected void initViewHolder(BaseViewHolder viewHolder, View convertView, int position) {
    }

    @Override
    protected void bindData(BaseViewHolder viewHolder, int position) {
        // Sender name followed by a colon, so a sender named Lee shows as "Lee:".
        asViewHolder(viewHolder).name.setText(getMessageAt(position).getFromname() + ":");

        // The mention shows only when the recipient id is not blank; the name printed after @
        // comes from getToname, not from the id.
        if (!StringUtil.isBlank(getMessageAt(position).getToid())) {
            asViewHolder(viewHolder).at.setVisibility(View.VISIBLE);
            asViewHolder(viewHolder).at.setText("@" + getMessageAt(position).getToname());
        }
        // The topic follows the same rule: it depends on titleid and is shown as # followed by the
        // title.
        if (!StringUtil.isBlank(getMessageAt(position).getTitleid())) {
            asViewHolder(viewHolder).topic.setVisibility(View.VISIBLE);
            asViewHolder(viewHolder).topic.setText("#" + getMessageAt(position).getTitle());
        }
        // The content view is made visible on every bind, whatever the message text is.
        asViewHolder(viewHolder).content.setText(getMessageAt(position).getContent());
        asViewHolder(viewHolder).content.setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindListener(BaseViewHolder viewHolder, int position, BasePresenter listener) {
        // All three views share the same listener instance for this row.
        asViewHolder(viewHolder).name.setOnClickListener(listener);
        asViewHolder(viewHolder).at.setOnClickListener(listener);
        asViewHolder(viewHolder).topic.setOnClickListener(listener);
    }

    @Override
    public Object getItem(int position) {
        return getMessageAt(position);
    }

    @Override
    public void replaceItems(List values) {
         super.replaceItems(values);
    }
}
