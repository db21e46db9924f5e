/*
 * Lists chat topics as rows using the base adapter's cached-row flow. A new row inflates the topic
 * item layout and has its holder filled by ButterKnife. initViewHolder then gives it circular
 * avatar rounding. On every getView call, bindData writes the title, nickname, topic id and
 * avatar. Each row gets an AdapterListener from createClickListener, and bindListener here
 * attaches nothing.
 */
package com.zalvonix.jingle.app.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.entity.ChatTopicBean;
import com.zalvonix.jingle.app.listener.BasePresenter;
import com.zalvonix.jingle.app.listener.adapter.AdapterListener;
import com.zalvonix.jingle.app.util.Logger;

import java.util.List;

public class TopicAdapter extends BaseListAdapter<ChatTopicBean.ChatTopic> {

    /**
     * activity must be non-null; the base takes the application and inflater from it.
     */
    public TopicAdapter(BaseActivity activity, List<ChatTopicBean.ChatTopic> items) {
        super(activity, items);

    }

    @Override
    protected View createItemView(View convertView, int position) {

        return inflater.inflate(R.layout.activity_topic_list_item, null);
    }

    @Override
    protected BaseViewHolder createViewHolder(BaseViewHolder vh) {
        // The passed holder is ignored; a new one tied to this adapter is returned.
        return new ViewHolder(this);
    }

    public ChatTopicBean.ChatTopic getTopic(int position) {
        // Calls super.getItem so this does not loop back through the overriding getItem.
        return (ChatTopicBean.ChatTopic) super.getItem(position);
    }

    @Override
    protected BasePresenter createClickListener(BasePresenter listener, BaseViewHolder baseViewHolder, int position) {
        return new AdapterListener(this, baseViewHolder, position);
    }

    @Override
    protected void injectViews(View view, BaseViewHolder baseViewHolder, int position) {
        ButterKnife.bind(baseViewHolder, view);

    }

    @Override
    protected void bindData(BaseViewHolder baseViewHolder, int position) {

        getViewHolder(baseViewHolder).title.setText(getTopic(position).getTopic_title());
        // A null nickname shows a fixed fallback label instead.
        getViewHolder(baseViewHolder).userName.setText(getTopic(position).getNickname() != null ? getTopic(position).getNickname() : "叮当话题");
        getViewHolder(baseViewHolder).userid.setText(getTopic(position).getTopic_id());
        // Logs on every bind, cache hit or not.
        Logger.log(className,"avatar: " +
                getTopic(position).getAvatar() + " ,uuid:"+ getTopic(position).getUser_uuid() );
        // With no avatar the view keeps its current image. Because rows are cached per position,
        // that is the image last set for this same position, if any.
        if(getTopic(position).getAvatar()!=null){
            getViewHolder(baseViewHolder).avatar.setImageURI( Uri.parse(getTopic(position).getAvatar()));
        }


    }

    @Override
    protected void bindListener(BaseViewHolder baseViewHolder, int position, BasePresenter listener) {

    }

    @Override
    protected void initViewHolder(BaseViewHolder baseViewHolder, View convertView, int position) {
        // asCircle already rounds as a circle; the setter below repeats that.
        RoundingParams roundingParams = RoundingParams.asCircle();
        roundingParams.setRoundAsCircle(true);
        // Runs once per new row, since initViewHolder is called only on a cache miss.
        getViewHolder(baseViewHolder).avatar.getHierarchy().setRoundingParams(roundingParams);
    }


    /**
     * The three text fields are public and avatar is package-private; the binder in this package
     * sets all four.
     */
    public static class ViewHolder extends BaseViewHolder {
        @Bind(R.id.topic_item_title)
        public TextView title;
        @Bind(R.id.user_name)
        public TextView userName;
        @Bind(R.id.topic_item_userid)
        public TextView userid;
        @Bind(R.id.avatar)
        SimpleDraweeView avatar;

        public ViewHolder(TopicAdapter adapter) {
            super(adapter);
        }
    }


    public ViewHolder getViewHolder(BaseViewHolder baseViewHolder) {
        // Unchecked cast that holds for holders made by createViewHolder.
        return (ViewHolder) baseViewHolder;
    }

    @Override
    public Object getItem(int position) {
        return getTopic(position);
    }
}
