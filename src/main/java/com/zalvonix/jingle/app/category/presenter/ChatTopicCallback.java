/*
 * Receives the topic page requested by ChatPresenter.loadTopics and passes its items to the chat
 * view's updateTopicList.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.ChatTopicBean;
import com.zalvonix.jingle.app.net.ResponseCallback;
import com.zalvonix.jingle.app.util.Logger;

class ChatTopicCallback implements ResponseCallback<ChatTopicBean> {

    final ChatPresenter presenter;

    ChatTopicCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError() {
        // Failure is only logged; the view is not told.
        Logger.log(presenter.tag, "getChatTopic onFailure..");
    }

    @Override
    public void onSuccess(ChatTopicBean response) {
        Logger.log(presenter.tag, "getChatTopic onResponse..");
        // A null response or any status other than 1 is dropped after the log line, leaving the
        // shown list as it was.
        if (response != null && response.getStatus() == 1) {
            presenter.getChatView().updateTopicList(response.getItems());
        }
    }
}
