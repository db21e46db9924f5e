/*
 * Sends clicks on three popup buttons to the matching SendTypePopWindow method, and a list-item
 * tap to onHistoryClick; clicks with other view ids do nothing.
 */
package com.zalvonix.jingle.app.listener.popup;

import android.view.View;
import android.widget.AdapterView;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.ui.view.popwindow.SendTypePopWindow;

/**
 * Rows of the send-type popup: make a topic, send to all (@all), or the chat records and a tap on
 * one of them.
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
            // The max_history row calls onMaxHistory.
            case R.id.max_history:
                popWindow.onMaxHistory();
                break;
            case R.id.all_user:
                popWindow.onAllUser();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the adapter position is passed on; the view and row id are dropped, so the popup
        // has to map the position to its own record.
        popWindow.onHistoryClick(position);
    }
}
