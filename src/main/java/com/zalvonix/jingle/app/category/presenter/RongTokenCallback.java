package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.RongIMTokenBean;
import com.zalvonix.jingle.app.net.ResponseCallback;
import com.zalvonix.jingle.app.util.Logger;

class RongTokenCallback implements ResponseCallback<RongIMTokenBean> {

    final ChatPresenter presenter;

    RongTokenCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError() {
        Logger.log(presenter.tag, "getRongIMToken onFailure..");
    }

    @Override
    public void onSuccess(RongIMTokenBean response) {
        Logger.log(presenter.tag, "getRongIMToken onResponse..");
        // Status 1 passes the items to setInputText; any other status shows the server's message.
        // Transport failures are only logged, so the view hears nothing.
        if (response != null && response.getStatus() == 1) {
            Logger.log(presenter.tag, "getRongIMToken onResponse 2.." + (response != null && response.getStatus() == 1));
            presenter.getChatView().setInputText(response.getItems());
        } else if (response != null) {
            presenter.getChatView().showTip(response.getMsg());
        } else {
            onError();
        }
    }
}
