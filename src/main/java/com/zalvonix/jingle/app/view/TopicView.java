/*
 * A single callback that receives the full topic list for the picker.
 */
package com.zalvonix.jingle.app.view;

import com.zalvonix.jingle.app.entity.ChatTopicBean;

import java.util.List;

/**
 * The topic picker as TopicListCallback sees it.
 */
public interface TopicView extends BaseView {
    void onTopicsLoaded(List<ChatTopicBean.ChatTopic> topics);
}
