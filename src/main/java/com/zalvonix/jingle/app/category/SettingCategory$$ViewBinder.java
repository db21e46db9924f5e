/*
 * Binds the settings screen's four views into SettingCategory's fields for ButterKnife, and unbind
 * clears them. A missing id or a wrong view type fails inside bind, with the error naming the
 * quoted field.
 */
package com.zalvonix.jingle.app.category;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

public class SettingCategory$$ViewBinder<T extends SettingCategory> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frg_setting_user_protocal, "field 'userProtocal'");
    target.userProtocal = finder.castView(view, R.id.frg_setting_user_protocal, "field 'userProtocal'");
    view = finder.findRequiredView(source, R.id.frg_setting_version, "field 'appVersion'");
    target.appVersion = finder.castView(view, R.id.frg_setting_version, "field 'appVersion'");
    view = finder.findRequiredView(source, R.id.frg_setting_logout, "field 'logout'");
    target.logout = finder.castView(view, R.id.frg_setting_logout, "field 'logout'");
    // backToProfile is the title_layout view, the same one BaseCategory.initTitleBar finds and
    // pads, so the whole title bar is the back target.
    view = finder.findRequiredView(source, R.id.title_layout, "field 'backToProfile'");
    target.backToProfile = finder.castView(view, R.id.title_layout, "field 'backToProfile'");
  }

  @Override public void unbind(T target) {
    target.userProtocal = null;
    target.appVersion = null;
    target.logout = null;
    target.backToProfile = null;
  }
}
