/*
 * Attaches the back button and the online user list to an OnlineCategory, failing when either id
 * is missing from the source. unbind sets both fields back to null.
 */
package com.zalvonix.jingle.app.category;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

public class OnlineCategory$$ViewBinder<T extends OnlineCategory> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.online_list, "field 'onlineListview'");
    target.onlineListview = finder.castView(view, R.id.online_list, "field 'onlineListview'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.onlineListview = null;
  }
}
