/*
 * Also a ChatMessageExtraCallback, so a single object takes both the presenter's results and that
 * callback's calls. Its methods fall into connection steps, topic list updates, message traffic
 * and display modes.
 */
package com.zalvonix.jingle.app.view;

import com.zalvonix.jingle.app.adapter.ChatMessageExtraCallback;
import com.zalvonix.jingle.app.entity.ChatTopicBean;
import com.zalvonix.jingle.app.entity.MakeTopicBean;

import io.rong.imlib.model.Message;

import java.util.List;

/**
 * The chat page as its presenter, callbacks, message receiver and popups see it. Connect chain:
 * setInputText (token) connects, loadData (connected) joins the room, requestTopicList (joined)
 * starts receiving messages.
 */
public interface ChatView extends BaseView, ChatMessageExtraCallback {
    void setInputText(String token);

    void loadData();

    void requestTopicList();

    // onTokenIncorrect, connect error and join error
    void onStart();

    void onStop();

    void onRefresh();

    void showTip(String msg);

    void updateTopicList(List<ChatTopicBean.ChatTopic> list);

    void onTopicCreated(MakeTopicBean.TopicBean topicBean);

    void onMessageSent(Message message);

    void onMessageReceived(Message message);

    void onChatTypeChanged(int type);

    void setStartTopicMode();

    void setAllMode();

    void showMaxHistory();
}
