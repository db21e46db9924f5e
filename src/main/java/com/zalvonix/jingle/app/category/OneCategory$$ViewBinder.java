/*
 * Attaches the bg, logo, logoName and logoSig image views to a OneCategory, failing with the
 * field's description when an id is absent. unbind sets the same four fields back to null.
 */
package com.zalvonix.jingle.app.category;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

public class OneCategory$$ViewBinder<T extends OneCategory> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.one_bg, "field 'bg'");
    target.bg = finder.castView(view, R.id.one_bg, "field 'bg'");
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.logo_name, "field 'logoName'");
    target.logoName = finder.castView(view, R.id.logo_name, "field 'logoName'");
    view = finder.findRequiredView(source, R.id.logo_sig, "field 'logoSig'");
    target.logoSig = finder.castView(view, R.id.logo_sig, "field 'logoSig'");
  }

  @Override public void unbind(T target) {
    target.bg = null;
    target.logo = null;
    target.logoName = null;
    target.logoSig = null;
  }
}
