/*
 * Binds TagSaleCategory's pull-to-refresh frame, title, back icon and load-more list for
 * ButterKnife, and unbind clears the four fields. Each id is required, so a layout lacking one
 * fails in bind with the quoted field name.
 */
package com.zalvonix.jingle.app.category;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

public class TagSaleCategory$$ViewBinder<T extends TagSaleCategory> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_layout, "field 'ptrFrame'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
  }

  @Override public void unbind(T target) {
    target.ptrFrame = null;
    target.title = null;
    target.back = null;
    target.list = null;
  }
}
