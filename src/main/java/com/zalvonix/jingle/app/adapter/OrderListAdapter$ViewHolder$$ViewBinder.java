/*
 * Binds the fields of OrderListAdapter.ViewHolder to the views of an order row. For each field,
 * bind finds the view by id with findRequiredView, which fails when the id is absent from the row.
 * It then casts the view to the field's type and stores it, and the quoted field name is used in
 * the error message. unbind sets the same nine fields back to null, so the holder no longer
 * references the row's views.
 */
package com.zalvonix.jingle.app.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dingdan.jingle.R;

public class OrderListAdapter$ViewHolder$$ViewBinder<T extends OrderListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // source is the row view passed to ButterKnife.bind, so every id below must exist in that
    // row's layout.
    view = finder.findRequiredView(source, R.id.layout_order_list_item, "field 'orderListLayout'");
    target.orderListLayout = finder.castView(view, R.id.layout_order_list_item, "field 'orderListLayout'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'order_number'");
    target.order_number = finder.castView(view, R.id.tv_order_number, "field 'order_number'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'order_title'");
    target.order_title = finder.castView(view, R.id.tv_title, "field 'order_title'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'price'");
    target.price = finder.castView(view, R.id.tv_price, "field 'price'");
    view = finder.findRequiredView(source, R.id.order_status, "field 'orderStatus'");
    target.orderStatus = finder.castView(view, R.id.order_status, "field 'orderStatus'");
    view = finder.findRequiredView(source, R.id.tv_sku_name, "field 'sku_name'");
    target.sku_name = finder.castView(view, R.id.tv_sku_name, "field 'sku_name'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'location'");
    target.location = finder.castView(view, R.id.tv_location, "field 'location'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.tv_phone, "field 'phone'");
    // The image view is stored as a SimpleDraweeView, which bindData feeds a parsed URI.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
  }

  @Override
  public void unbind(T target) {
    // Clears each field that bind set, in the same order.
    target.orderListLayout = null;
    target.order_number = null;
    target.order_title = null;
    target.price = null;
    target.orderStatus = null;
    target.sku_name = null;
    target.location = null;
    target.phone = null;
    target.image = null;
  }
}
