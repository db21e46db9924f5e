package com.zalvonix.jingle.app.listener.popup;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.ui.view.popwindow.SendTypePopWindow;

/**
 * Rows of the send-type popup: make a topic, or send to all (@all).
 */
public class SendTypeClickListener extends PopWindowClickListener {

    final SendTypePopWindow popWindow;

    public SendTypeClickListener(SendTypePopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.make_topic:
                popWindow.onMakeTopic();
                break;
            case R.id.max_history:
            case R.id.all_user:
                popWindow.onMaxHistory();
                break;
        }
    }
}
