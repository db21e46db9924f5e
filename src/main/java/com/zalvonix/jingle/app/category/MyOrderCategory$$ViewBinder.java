/*
 * Attaches the pull-to-refresh frame, the back button and the order list to a MyOrderCategory,
 * failing when any id is missing from the source. unbind sets all three fields back to null.
 */
package com.zalvonix.jingle.app.category;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

public class MyOrderCategory$$ViewBinder<T extends MyOrderCategory> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_layout, "field 'ptrFrame'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.lv_order_list, "field 'orderListView'");
    target.orderListView = finder.castView(view, R.id.lv_order_list, "field 'orderListView'");
  }

  @Override public void unbind(T target) {
    target.ptrFrame = null;
    target.back = null;
    target.orderListView = null;
  }
}
