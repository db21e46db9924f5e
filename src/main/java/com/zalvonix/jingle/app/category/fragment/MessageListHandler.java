/*
 * Handler that takes the chat result from each message with what 100 and gives it to the
 * ChatFragmentCategory's refreshMessageList.
 */
package com.zalvonix.jingle.app.category.fragment;

import android.os.Handler;
import android.os.Message;

import com.zalvonix.jingle.app.entity.ChatMessageExtraBean;

/**
 * Passes chat results from a background thread to the category on this handler's looper.
 */
class MessageListHandler extends Handler {

    final ChatFragmentCategory category;

    /**
     * The implicit no-argument Handler constructor binds to the looper of the thread that builds
     * this object, and that thread must have one.
     */
    MessageListHandler(ChatFragmentCategory category) {
        this.category = category;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // Only what 100 is handled, and its obj must be a ChatMessageExtraBean; other values
            // are dropped.
            case 100:
                category.refreshMessageList((ChatMessageExtraBean) msg.obj);
                break;
        }
    }
}
