/*
 * Handles the result of ChatPresenter.joinChatRoom. Once the room is joined, the view is asked to
 * request the topic list; on failure the view's onRefresh runs.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.util.Logger;

import io.rong.imlib.RongIMClient;

class JoinRoomCallback extends RongIMClient.OperationCallback {

    final ChatPresenter presenter;

    JoinRoomCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        Logger.log(presenter.tag, "joinDingdanChatRoom onSuccess..");
        presenter.getChatView().requestTopicList();
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // errorCode is not inspected, so every failure gets the same onRefresh call.
        Logger.log(presenter.tag, "joinDingdanChatRoom onError..");
        presenter.getChatView().onRefresh();
    }
}
