/*
 * Butter Knife binder for ChatMessageTypyPopWindow. bind looks up the three option layouts by id
 * in the inflated content and stores them in the target's fields, and unbind sets those fields
 * back to null.
 */
package com.zalvonix.jingle.app.ui.view.popwindow;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dingdan.jingle.R;

public class ChatMessageTypyPopWindow$$ViewBinder<T extends ChatMessageTypyPopWindow> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails if the id is missing from the source, and the quoted field name
        // goes into that error; castView casts to the field's type.
        view = finder.findRequiredView(source, R.id.type_public, "field 'typePublic'");
        target.typePublic = finder.castView(view, R.id.type_public, "field 'typePublic'");

        view = finder.findRequiredView(source, R.id.type_private, "field 'typePrivate'");
        target.typePrivate = finder.castView(view, R.id.type_private, "field 'typePrivate'");

        view = finder.findRequiredView(source, R.id.type_topic, "field 'typeTopic'");
        target.typeTopic = finder.castView(view, R.id.type_topic, "field 'typeTopic'");
    }

    @Override
    public void unbind(T target) {
        target.typePublic = null;
        target.typePrivate = null;
        target.typeTopic = null;

    }
}
