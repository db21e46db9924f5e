package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.MakeTopicBean;
import com.zalvonix.jingle.app.net.ResponseCallback;
import com.zalvonix.jingle.app.util.Logger;

class MakeTopicCallback implements ResponseCallback<MakeTopicBean> {

    final ChatPresenter presenter;

    MakeTopicCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError() {
        Logger.log(presenter.tag, "make topic onFailure..");
    }

    @Override
    public void onSuccess(MakeTopicBean response) {
        // As in ChatTopicCallback, only a non-null response with status 1 reaches the view; a
        // refused topic carries no items.
        if (response != null && response.getStatus() == 1) {
            presenter.getChatView().onTopicCreated(response.getItems());
        }
    }
}
