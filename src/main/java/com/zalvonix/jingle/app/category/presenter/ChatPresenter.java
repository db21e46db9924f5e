/*
 * Drives a chat screen through RongIMClient and ServerApi: a token is requested from the server,
 * connect opens the IM link with it, joinChatRoom enters the fixed room, and loadTopics and
 * addTopic handle topics. Each call only starts the work. Its result reaches a small callback
 * class that holds this presenter and forwards to the ChatView returned by getChatView. No state
 * beyond the inherited tag and view is kept, so the order of calls is set by whatever invokes
 * these methods from the callbacks' view hooks.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.api.ServerApi;
import com.zalvonix.jingle.app.category.listener.ChatListener;
import com.zalvonix.jingle.app.entity.ChatTopicBean;
import com.zalvonix.jingle.app.entity.MakeTopicBean;
import com.zalvonix.jingle.app.entity.RongIMTokenBean;
import com.zalvonix.jingle.app.util.Logger;
import com.zalvonix.jingle.app.view.BaseView;
import com.zalvonix.jingle.app.view.ChatView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

public class ChatPresenter extends BasePresenter implements ChatListener {

    public ChatPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void joinChatRoom() {
        RongIMClient.getInstance().joinExistChatRoom("万事叮当", 30, new JoinRoomCallback(this));
    }

    @Override
    public void loadTopics(int start) {
        // Page size is fixed at 100 topics; only the start offset varies.
        ServerApi.getTopics(start, 100, this, ChatTopicBean.class, new ChatTopicCallback(this));
    }

    @Override
    public void setReceiveListener(RongIMClient.OnReceiveMessageListener listener) {
        // The listener is set on the shared client instance, so it replaces any listener set
        // before, not just one for this presenter.
        RongIMClient.getInstance().setOnReceiveMessageListener(listener);
    }

    @Override
    public void sendMessage(TextMessage textMessage) {
        // Must use the same room id as joinChatRoom, or messages go to a room this client never
        // joined.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.CHATROOM,
                "万事叮当", textMessage, "", "", null, new SendMessageCallback(this));
    }

    @Override
    public void connect(String token) {
        Logger.log(tag, "connectRongIM..");
        // connect is static on RongIMClient; the callback ends up calling loadData, onStart or
        // onStop on the view depending on the outcome.
        RongIMClient.connect(token, new ConnectCallback(this));
    }

    @Override
    public void requestToken(String userUuid, String nickname) {
        ServerApi.getRongyunToken(userUuid, nickname, "1324.jpg", this, RongIMTokenBean.class, new RongTokenCallback(this));
    }

    /**
     * Every chat callback goes through this cast, so the view given to the constructor must be a
     * ChatView or the first callback throws ClassCastException.
     */
    public ChatView getChatView() {
        return (ChatView) view;
    }


    @Override
    public void addTopic(String title, String userUuid) {
        ServerApi.addTopic(title, userUuid, this, MakeTopicBean.class, new MakeTopicCallback(this));
    }
}
