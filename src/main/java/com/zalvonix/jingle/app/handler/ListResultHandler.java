/*
 * Delivers a list built off the main thread to a CommentActionListener: each message whose what
 * matches ListLoadTask's code has its object passed to onListResult.
 */
package com.zalvonix.jingle.app.handler;

import android.os.Handler;
import android.os.Message;

import com.zalvonix.jingle.app.view.BaseView;
import com.zalvonix.jingle.app.view.CommentActionListener;

import java.util.List;

/**
 * 生成列表结果处理
 */
public class ListResultHandler implements Handler.Callback {

    CommentActionListener view;

    public ListResultHandler(BaseView baseView) {
        // The cast throws ClassCastException unless the given view also implements
        // CommentActionListener.
        view = (CommentActionListener) baseView;
    }

    private void showList(List list) {
        view.onListResult(list);
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            // 列表结果消息
            case 1411720019:
                showList((List) message.obj);
                break;
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
