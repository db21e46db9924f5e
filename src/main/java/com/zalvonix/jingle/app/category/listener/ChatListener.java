package com.zalvonix.jingle.app.category.listener;

import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;

/**
 * Chat room requests: join the room, load topics, send a text message, connect with a token, add
 * a topic and ask for a token. The receive listener is handed over through setReceiveListener.
 */
public interface ChatListener {

    void joinChatRoom();

    void loadTopics(int start);

    void setReceiveListener(RongIMClient.OnReceiveMessageListener listener);

    void sendMessage(TextMessage message);

    void connect(String token);

    void addTopic(final String title, final String userUuid);

    void requestToken(final String userUuid,final String nickname);
}
