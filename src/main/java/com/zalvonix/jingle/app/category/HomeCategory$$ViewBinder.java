/*
 * ButterKnife view binder for HomeCategory, covering only its two @Bind icons, since HomeCategory
 * looks up its other views itself. bind assigns both ImageViews by id and fails with the field
 * name if one is missing, and unbind nulls them.
 */
package com.zalvonix.jingle.app.category;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

public class HomeCategory$$ViewBinder<T extends com.zalvonix.jingle.app.category.HomeCategory> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.center_top_left, "field 'centerTopLeft'");
    target.centerTopLeft = finder.castView(view, R.id.center_top_left, "field 'centerTopLeft'");
    view = finder.findRequiredView(source, R.id.center_top_right, "field 'centerTopRight'");
    target.centerTopRight = finder.castView(view, R.id.center_top_right, "field 'centerTopRight'");
  }

  @Override public void unbind(T target) {
    target.centerTopLeft = null;
    target.centerTopRight = null;
  }
}
