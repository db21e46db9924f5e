/*
 * Binding helper that looks up the comment dialog's cancel, send and content views in a root view
 * and stores them in the controller's fields. Each view is required and cast to the field type.
 * Unbinding only nulls those three fields.
 */
package com.zalvonix.jingle.app.category.dialog;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

public class SaleCommentDialogCategory$$ViewBinder<T extends SaleCommentDialogCategory>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.cancel = finder.castView(finder.findRequiredView(source, R.id.cancel,
                        "field 'cancel'"), R.id.cancel,
                "field 'cancel'");
        target.send = finder.castView(finder.findRequiredView(source, R.id.send,
                        "field 'send'"), R.id.send,
                "field 'send'");
        target.content = finder.castView(finder.findRequiredView(source, R.id.content,
                        "field 'content'"), R.id.content,
                "field 'content'");
    }

    @Override
    public void unbind(T target) {
        target.cancel = null;
        target.send = null;
        target.content = null;
    }
}
