/*
 * Binds VersionCategory's title layout and version text for ButterKnife, and unbind clears them.
 * Either id missing from the layout fails in bind with the quoted field name.
 */
package com.zalvonix.jingle.app.category;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

public class VersionCategory$$ViewBinder<T extends VersionCategory> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    // The back target is title_layout, the view the base class also pads for the status bar.
    view = finder.findRequiredView(source, R.id.title_layout, "field 'backToSetting'");
    target.backToSetting = finder.castView(view, R.id.title_layout, "field 'backToSetting'");
    view = finder.findRequiredView(source, R.id.version, "field 'version'");
    target.version = finder.castView(view, R.id.version, "field 'version'");
  }

  @Override public void unbind(T target) {
    target.backToSetting = null;
    target.version = null;
  }
}
