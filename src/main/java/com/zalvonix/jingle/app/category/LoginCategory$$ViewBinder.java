/*
 * Attaches the seven widgets of the login screen to the matching fields of a LoginCategory, and
 * detaches them again. bind looks up each id in the given source and casts the view to the type of
 * its field. unbind sets the same seven fields back to null, so the category no longer holds the
 * views after the screen is gone.
 */
package com.zalvonix.jingle.app.category;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

public class LoginCategory$$ViewBinder<T extends LoginCategory> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is absent, so every one
    // of these ids must exist in the source being bound.
    view = finder.findRequiredView(source, R.id.user_login, "field 'userLogin'");
    target.userLogin = finder.castView(view, R.id.user_login, "field 'userLogin'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.login_layout, "field 'login'");
    target.login = finder.castView(view, R.id.login_layout, "field 'login'");
    view = finder.findRequiredView(source, R.id.qq_login_layout, "field 'qqLogin'");
    target.qqLogin = finder.castView(view, R.id.qq_login_layout, "field 'qqLogin'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword'");
    target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'");
    view = finder.findRequiredView(source, R.id.register, "field 'register'");
    target.register = finder.castView(view, R.id.register, "field 'register'");
  }

  @Override public void unbind(T target) {
    // The fields cleared here must be the same ones that bind sets, so a field added to one method
    // must be added to the other.
    target.userLogin = null;
    target.password = null;
    target.login = null;
    target.qqLogin = null;
    target.back = null;
    target.forgetPassword = null;
    target.register = null;
  }
}
