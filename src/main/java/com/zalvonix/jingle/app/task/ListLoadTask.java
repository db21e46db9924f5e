/*
 * Builds items with DanmuFactory's generateDanmus on a background thread. Back on the main thread,
 * it wraps the result in a Message whose what code matches ListResultHandler's and sends it to the
 * given handler.
 */
package com.zalvonix.jingle.app.task;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.zalvonix.jingle.app.factory.DanmuFactory;

import java.util.List;

/**
 * 列表加载异步任务
 */
public class ListLoadTask extends AsyncTask {
    List items;
    Handler handler;

    public ListLoadTask(List items, Handler handler) {
        this.items = items;
        this.handler = handler;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return DanmuFactory.getInstance().generateDanmus(items);
    }

    @Override
    protected void onPostExecute(Object list) {
        Message msg = new Message();
        msg.obj = list;
        // 列表结果消息
        msg.what = 1411720019;
        handler.sendMessage(msg);
    }
}
