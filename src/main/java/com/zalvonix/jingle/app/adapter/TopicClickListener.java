/*
 * Callback that receives the topic a user clicked.
 */
package com.zalvonix.jingle.app.adapter;

import com.zalvonix.jingle.app.entity.ChatTopicBean;

public interface TopicClickListener {
    void onTopicClick(ChatTopicBean.ChatTopic chatTopic);
}
