/*
 * Copies the single username view of an online-user row into OnlineUserAdapter$ViewHolder. bind
 * fails with the field name in the message if R.id.username is absent, and unbind clears the
 * field.
 */
package com.zalvonix.jingle.app.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

public class OnlineUserAdapter$ViewHolder$$ViewBinder<T extends OnlineUserAdapter$ViewHolder>
        implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.username = finder.castView(
        finder.findRequiredView(source, R.id.username, "field 'username'"), R.id.username,
        "field 'username'");

  }

  @Override
  public void unbind(T target) {
    target.username = null;


  }
}
