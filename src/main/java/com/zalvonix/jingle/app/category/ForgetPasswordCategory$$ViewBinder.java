/*
 * ButterKnife view binder for ForgetPasswordCategory. bind resolves seven views by id and casts
 * each one to the type of its target field. unbind sets the same seven fields back to null, so
 * bind must run again before they are used.
 */
package com.zalvonix.jingle.app.category;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

public class ForgetPasswordCategory$$ViewBinder<T extends com.zalvonix.jingle.app.category.ForgetPasswordCategory> implements ViewBinder<T> {
  /**
   * Field names do not follow the ids: user_login fills phone, send_phone_code fills getPhoneCode,
   * get_code_txt fills getMessageCodeText and modify_layout fills modify. A missing id or a wrong
   * view type fails with the quoted field name.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.user_login, "field 'phone'");
    target.phone = finder.castView(view, R.id.user_login, "field 'phone'");
    view = finder.findRequiredView(source, R.id.phone_code_edittext, "field 'phoneCode'");
    target.phoneCode = finder.castView(view, R.id.phone_code_edittext, "field 'phoneCode'");
    view = finder.findRequiredView(source, R.id.send_phone_code, "field 'getPhoneCode'");
    target.getPhoneCode = finder.castView(view, R.id.send_phone_code, "field 'getPhoneCode'");
    view = finder.findRequiredView(source, R.id.get_code_txt, "field 'getMessageCodeText'");
    target.getMessageCodeText = finder.castView(view, R.id.get_code_txt, "field 'getMessageCodeText'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.modify_layout, "field 'modify'");
    target.modify = finder.castView(view, R.id.modify_layout, "field 'modify'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.phone = null;
    target.phoneCode = null;
    target.getPhoneCode = null;
    target.getMessageCodeText = null;
    target.password = null;
    target.modify = null;
  }
}
