/*
 * Copies nine views of an order list row into a MyOrderListRecyclerAdapter$ViewHolder and clears
 * them again. bind finds each id in source through the ButterKnife Finder, fails with the field
 * name in the message if the id is absent, and casts the view to the field's type. unbind sets the
 * same nine fields back to null.
 */
package com.zalvonix.jingle.app.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

public class MyOrderListRecyclerAdapter$ViewHolder$$ViewBinder<T extends MyOrderListRecyclerAdapter$ViewHolder>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.item =
                finder.castView(finder.findRequiredView(source,
                        R.id.layout_order_list_item, "field 'item'"),
                        R.id.layout_order_list_item, "field 'item'");
        target.order_number =
                finder.castView(finder.findRequiredView(source,
                        R.id.tv_order_number, "field 'order_number'"),
                        R.id.tv_order_number, "field 'order_number'");
        target.order_title =
                finder.castView(finder.findRequiredView(source,
                        R.id.tv_title, "field 'order_title'"), R.id.tv_title,
                        "field 'order_title'");
        target.price =
                finder.castView(finder.findRequiredView(source,
                        R.id.tv_price, "field 'price'"), R.id.tv_price,
                        "field 'price'");
        target.orderStatus =
                finder.castView(finder.findRequiredView(source,
                        R.id.order_status, "field 'orderStatus'"),
                        R.id.order_status, "field 'orderStatus'");
        target.sku_name =
                finder.castView(finder.findRequiredView(source,
                        R.id.tv_sku_name, "field 'sku_name'"),
                        R.id.tv_sku_name, "field 'sku_name'");
        target.location =
                finder.castView(finder.findRequiredView(source,
                        R.id.tv_location, "field 'location'"),
                        R.id.tv_location, "field 'location'");
        target.phone =
                finder.castView(finder.findRequiredView(source,
                        R.id.tv_phone, "field 'phone'"), R.id.tv_phone,
                        "field 'phone'");
        // castView infers its return type from the field, so R.id.image must be a SimpleDraweeView
        // in the layout or the cast fails.
        target.image =
                finder.castView(finder.findRequiredView(source,
                        R.id.image, "field 'image'"), R.id.image, "field 'image'");

    }

    /**
     * Clears all nine fields so the holder drops its references to the row's views.
     */
    @Override
    public void unbind(T target) {
        target.item = null;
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
