/*
 * Forwards every incoming RongIMClient message to the ChatView, then logs its content. The
 * remaining-count argument is ignored, and every call returns true.
 */
package com.zalvonix.jingle.app.im;

import com.zalvonix.jingle.app.util.Logger;
import com.zalvonix.jingle.app.view.ChatView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class MessageReceiver implements RongIMClient.OnReceiveMessageListener {
    String tag = MessageReceiver.class.getSimpleName();
    ChatView view;

    public MessageReceiver(ChatView view) {
        this.view = view;
    }

    @Override
    public boolean onReceived(Message message, int left) {
        view.onMessageReceived(message);
        Logger.log(tag, "message: "+message.getContent());
        return true;
    }
}
