/*
 * Turns a click on one of three popup rows into a numeric type for
 * ChatMessageTypyPopWindow.selectType; clicks with any other view id do nothing.
 */
package com.zalvonix.jingle.app.listener.popup;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.ui.view.popwindow.ChatMessageTypyPopWindow;

/**
 * Rows of the message-type popup: public 0, private 2, topic 3.
 */
public class ChatTypeClickListener extends PopWindowClickListener {

    final ChatMessageTypyPopWindow popWindow;

    public ChatTypeClickListener(ChatMessageTypyPopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.type_public:
                popWindow.selectType(0);
                break;
            case R.id.type_private:
                // The private row maps to 2, so the value 1 is never sent from here.
                popWindow.selectType(2);
                break;
            case R.id.type_topic:
                popWindow.selectType(3);
                break;
        }
    }
}
