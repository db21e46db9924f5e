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
        Logger.info(presenter.tag, "make topic onFailure..");
    }

    @Override
    public void onSuccess(MakeTopicBean response) {
        // Unlike ChatTopicCallback, items go to onTopicCreated without any status check.
        presenter.getChatView().onTopicCreated(response.getItems());
    }
}
