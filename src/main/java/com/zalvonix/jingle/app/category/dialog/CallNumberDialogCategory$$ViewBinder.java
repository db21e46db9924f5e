/*
 * Binds a CallNumberDialogCategory to its layout. bind looks up the message text and the left and
 * right dialog buttons by resource id in source, casts each one and stores it in the target's
 * field. A required view missing from the layout makes bind fail with the quoted field
 * description.
 */
package com.zalvonix.jingle.app.category.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.dingdan.jingle.R;

public class CallNumberDialogCategory$$ViewBinder<T extends com.zalvonix.jingle.app.category.dialog.CallNumberDialogCategory> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_content, "field 'messageContent'");
    target.messageContent = finder.castView(view, R.id.message_content, "field 'messageContent'");
    view = finder.findRequiredView(source, R.id.dlgbtn_left, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.dlgbtn_left, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.dlgbtn_right, "field 'confirm'");
    target.confirm = finder.castView(view, R.id.dlgbtn_right, "field 'confirm'");
  }

  /**
   * Clears all three references so the target stops holding the dialog's views.
   */
  @Override public void unbind(T target) {
    target.messageContent = null;
    target.cancel = null;
    target.confirm = null;
  }
}
