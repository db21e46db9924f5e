package com.zalvonix.jingle.app.category.listener;

import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;

/**
 * Chat events: connection state, received text messages, notifications and named events. The
 * receive listener is handed over through setReceiveListener.
 */
public interface ChatListener {

    void onConnect();

    void onStatus(int status);

    void setReceiveListener(RongIMClient.OnReceiveMessageListener l);

    void onMessage(TextMessage message);

    void onNotify(String content);

    void onOtherEvent(final String name, final String content);

    void onNamedEvent(final String name,final String content);
}
