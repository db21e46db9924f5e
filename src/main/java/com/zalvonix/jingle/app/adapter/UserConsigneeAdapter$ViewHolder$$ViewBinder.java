/*
 * Binds the fields of UserConsigneeAdapter.ViewHolder to the views of an address row. bind finds
 * the five views by id, failing when one is missing, and stores each in its field. unbind sets
 * them all back to null.
 */
package com.zalvonix.jingle.app.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dingdan.jingle.R;

public class UserConsigneeAdapter$ViewHolder$$ViewBinder<T extends UserConsigneeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // The select_address view goes into checkBox, a Button in the holder; the adapter swaps its
    // background to show selection.
    view = finder.findRequiredView(source, R.id.select_address, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.select_address, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.edit, "field 'edit'");
    target.edit = finder.castView(view, R.id.edit, "field 'edit'");
  }

  @Override
  public void unbind(T target) {
    target.checkBox = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.edit = null;
  }
}
