/*
 * Maps the RongIMClient connect outcomes of ChatPresenter.connect onto ChatView calls: success
 * leads to loadData, a rejected token to onStart, any other error to onStop.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.util.Logger;

import io.rong.imlib.RongIMClient;

class ConnectCallback extends RongIMClient.ConnectCallback {

    final ChatPresenter presenter;

    ConnectCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTokenIncorrect() {
        Logger.log(presenter.tag, "connectRongIM onTokenIncorrect..");
        presenter.getChatView().onStart();
    }

    @Override
    public void onSuccess(String userId) {
        Logger.log(presenter.tag, "connectRongIM onSuccess..");
        presenter.getChatView().loadData();
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // errorCode is not inspected, so every error code gets the same onStop call.
        Logger.log(presenter.tag, "connectRongIM onError..");
        presenter.getChatView().onStop();
    }
}
