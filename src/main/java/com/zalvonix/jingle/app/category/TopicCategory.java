/*
 * Lets the user pick a chat topic and hands it back to the activity that started this one.
 * initList gives the adapter an empty list, then asks ChatTopicPresenter for topics from 0, and
 * onTopicsLoaded replaces the adapter's items. Item clicks go to TopicListener. onTopicSelected
 * returns the chosen topic as the activity result and closes the screen.
 */
package com.zalvonix.jingle.app.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.HomeActivity;
import com.zalvonix.jingle.app.adapter.TopicAdapter;
import com.zalvonix.jingle.app.category.listener.IndexListener;
import com.zalvonix.jingle.app.category.presenter.ChatTopicPresenter;
import com.zalvonix.jingle.app.entity.ChatTopicBean;
import com.zalvonix.jingle.app.listener.TopicListener;
import com.zalvonix.jingle.app.util.ActivityNavigator;
import com.zalvonix.jingle.app.view.TopicView;

import java.util.ArrayList;
import java.util.List;

public class TopicCategory extends BaseCategory
		implements TopicView {

	@Bind(R.id.topic_list) ListView topicListView;
	@Bind(R.id.back) ImageView back;

	List<ChatTopicBean.ChatTopic> topics;
	TopicAdapter topicAdapter;
	IndexListener presenter;

	public TopicCategory(BaseActivity activity) {
		super(activity);
	}

	@Override protected void createPresenter() {
		presenter = new ChatTopicPresenter(this);
	}

	@Override protected void bindViews() {
		ButterKnife.bind(this, getActivity());
	}

	@Override protected void createListener() {
		clickListener = new TopicListener(this);
	}

	@Override protected void setListeners() {
		back.setOnClickListener(clickListener);
		topicListView.setOnItemClickListener(clickListener);
	}

	@Override protected void loadData() {
		initList();
	}

	@Override protected void onPrepare() {

	}

	private void initList() {
		topics = new ArrayList<>();
		topicAdapter = new TopicAdapter(
				getActivity(), topics);
		topicListView.setAdapter(topicAdapter);
		// Requested only after setAdapter, so the answer has an adapter to fill.
		presenter.loadTopics(0);
	}

	@Override public void onTopicsLoaded(List<ChatTopicBean.ChatTopic> topics) {
		topicAdapter.replaceItems(topics);
	}

	public void onTopicSelected(int position) {
		ChatTopicBean.ChatTopic topic = topicAdapter.getTopic(position);
		Intent intent = new Intent();
		intent.setClass(getActivity(), HomeActivity.class);
		Bundle data = new Bundle();
		// putSerializable requires ChatTopic to be Serializable, and the whole object travels in
		// the result intent under this key.
		data.putSerializable("START_FOR_TOPIC", topic);
		intent.putExtras(data);
		// The result is set before finishing, because Android delivers only a result that was set
		// before the activity finished.
		getActivity().setResult(Activity.RESULT_OK, intent);
		ActivityNavigator.finishActivity(getActivity());
	}

	public void goBack() {
		ActivityNavigator.finishActivity(getActivity());
	}
}
