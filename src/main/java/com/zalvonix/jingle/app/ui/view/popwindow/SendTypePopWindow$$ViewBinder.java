/*
 * Butter Knife binder for SendTypePopWindow. bind finds the three action TextViews and the history
 * ListView in the content view by id and assigns them to the target, and unbind nulls the same
 * four fields.
 */
package com.zalvonix.jingle.app.ui.view.popwindow;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dingdan.jingle.R;

public class SendTypePopWindow$$ViewBinder<T extends SendTypePopWindow> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.make_topic, "field 'makeTopic'");
        target.makeTopic = finder.castView(view, R.id.make_topic, "field 'makeTopic'");

        view = finder.findRequiredView(source, R.id.max_history, "field 'maxHistory'");
        target.maxHistory = finder.castView(view, R.id.max_history, "field 'maxHistory'");

        view = finder.findRequiredView(source, R.id.all_user, "field 'allUser'");
        target.allUser = finder.castView(view, R.id.all_user, "field 'allUser'");

        // Each lookup is required, so a layout without history_list makes bind fail, with the
        // quoted field name in the message, inside the BasePopWindow constructor before
        // setListeners runs.
        view = finder.findRequiredView(source, R.id.history_list, "field 'listView'");
        target.listView = finder.castView(view, R.id.history_list, "field 'listView'");
      
    }

    @Override
    public void unbind(T target) {
        target.makeTopic = null;
        target.maxHistory = null;
        target.allUser = null;
        target.listView = null;
    }
}
