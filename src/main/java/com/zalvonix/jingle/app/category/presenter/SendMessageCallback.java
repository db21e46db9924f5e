/*
 * Receives the result of ChatPresenter.sendMessage and on success hands the sent Message to the
 * chat view's onMessageSent.
 */
package com.zalvonix.jingle.app.category.presenter;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class SendMessageCallback extends RongIMClient.ResultCallback<Message> {

    final ChatPresenter presenter;

    SendMessageCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Message message) {
        presenter.getChatView().onMessageSent(message);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

    }
}
