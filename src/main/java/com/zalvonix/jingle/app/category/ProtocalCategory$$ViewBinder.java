/*
 * Binds ProtocalCategory's WebView and title bar fields to views under a source, failing on a
 * missing id, and nulls both fields again in unbind.
 */
package com.zalvonix.jingle.app.category;

import android.view.View;

import butterknife.ButterKnife;

import com.dingdan.jingle.R;

public class ProtocalCategory$$ViewBinder<T extends ProtocalCategory> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_protocal, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_protocal, "field 'webView'");
    view = finder.findRequiredView(source, R.id.title_layout, "field 'backRelativeLayout'");
    target.backRelativeLayout = finder.castView(view, R.id.title_layout, "field 'backRelativeLayout'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.backRelativeLayout = null;
  }
}
