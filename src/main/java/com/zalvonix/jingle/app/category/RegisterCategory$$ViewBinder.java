/*
 * Wires the register screen's views into RegisterCategory's fields for ButterKnife. bind looks
 * each view up by id and casts it to the field's type. unbind clears the same nine fields so the
 * category no longer holds the views.
 */
package com.zalvonix.jingle.app.category;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

public class RegisterCategory$$ViewBinder<T extends RegisterCategory> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, and
    // castView does the same on a type mismatch, so a layout change shows up at bind time.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // Field names differ from ids here: phone comes from user_login, and further down register
    // comes from register_layout and login from login_layout.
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
    view = finder.findRequiredView(source, R.id.register_layout, "field 'register'");
    target.register = finder.castView(view, R.id.register_layout, "field 'register'");
    view = finder.findRequiredView(source, R.id.agreement, "field 'agreement'");
    target.agreement = finder.castView(view, R.id.agreement, "field 'agreement'");
    view = finder.findRequiredView(source, R.id.login_layout, "field 'login'");
    target.login = finder.castView(view, R.id.login_layout, "field 'login'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.phone = null;
    target.phoneCode = null;
    target.getPhoneCode = null;
    target.getMessageCodeText = null;
    target.password = null;
    target.register = null;
    target.agreement = null;
    target.login = null;
  }
}
