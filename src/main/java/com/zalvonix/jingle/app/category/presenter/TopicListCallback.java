/*
 * Delivers the chat-topic page requested by a ChatTopicPresenter to that presenter's view through
 * onTopicsLoaded, in the same way ChatTopicCallback serves ChatPresenter.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.ChatTopicBean;
import com.zalvonix.jingle.app.net.ResponseCallback;
import com.zalvonix.jingle.app.util.Logger;

class TopicListCallback implements ResponseCallback<ChatTopicBean> {

    final ChatTopicPresenter presenter;

    TopicListCallback(ChatTopicPresenter presenter) {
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
        // A null response or any status other than 1 is dropped silently after the log line.
        if (response != null && response.getStatus() == 1) {
            presenter.getView().onTopicsLoaded(response.getItems());
        }
    }
}
