/*
 * ButterKnife view binder for ConsigneeAddressCategory: bind looks up the address list, title
 * layout and add button by resource id and assigns them to the target's fields, and unbind clears
 * the same three fields.
 */
package com.zalvonix.jingle.app.category;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

public class ConsigneeAddressCategory$$ViewBinder<T extends com.zalvonix.jingle.app.category.ConsigneeAddressCategory> implements ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field name when an id is absent from the layout, and
   * castView fails if the view is not the field's type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_consignee_address_manage, "field 'consigneeAddressList'");
    target.consigneeAddressList = finder.castView(view, R.id.lv_consignee_address_manage, "field 'consigneeAddressList'");
    view = finder.findRequiredView(source, R.id.title_layout, "field 'backToProfile'");
    target.backToProfile = finder.castView(view, R.id.title_layout, "field 'backToProfile'");
    view = finder.findRequiredView(source, R.id.add_consignee, "field 'add'");
    target.add = finder.castView(view, R.id.add_consignee, "field 'add'");
  }

  @Override public void unbind(T target) {
    target.consigneeAddressList = null;
    target.backToProfile = null;
    target.add = null;
  }
}
