/*
 * Connects the view fields of an OrderDetailCategory to the views found under a source object, and
 * clears them again. bind handles each field the same way: findRequiredView looks up the id, and
 * castView casts the result to the field's declared type. The quoted description names the field
 * in ButterKnife's error message if the view cannot be bound. unbind sets the same thirteen fields
 * back to null.
 */
package com.zalvonix.jingle.app.category;

import android.view.View;

import butterknife.ButterKnife;

import com.dingdan.jingle.R;

public class OrderDetailCategory$$ViewBinder<T extends OrderDetailCategory> implements ButterKnife.ViewBinder<T> {
  /**
   * Field order does not matter here, but every id must exist in the source's hierarchy. A single
   * missing view makes findRequiredView fail, and the remaining fields are then never assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_2, "field 'detailLayout'");
    target.detailLayout = finder.castView(view, R.id.layout_2, "field 'detailLayout'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.order_no, "field 'orderNo'");
    target.orderNo = finder.castView(view, R.id.order_no, "field 'orderNo'");
    view = finder.findRequiredView(source, R.id.order_status, "field 'orderStatus'");
    target.orderStatus = finder.castView(view, R.id.order_status, "field 'orderStatus'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.sku, "field 'sku'");
    target.sku = finder.castView(view, R.id.sku, "field 'sku'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.csgn, "field 'csgn'");
    target.csgn = finder.castView(view, R.id.csgn, "field 'csgn'");
    view = finder.findRequiredView(source, R.id.track_nothing, "field 'trackNothing'");
    target.trackNothing = finder.castView(view, R.id.track_nothing, "field 'trackNothing'");
    view = finder.findRequiredView(source, R.id.tracks, "field 'tracks'");
    // tracks must be a ListView and image a SimpleDraweeView, because castView returns the field's
    // type. A layout view of another type fails here and does not surface later.
    target.tracks = finder.castView(view, R.id.tracks, "field 'tracks'");
  }

  /**
   * Only drops the target's references to the views so they can be released. Listeners already set
   * on those views by OrderDetailCategory stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.detailLayout = null;
    target.back = null;
    target.orderNo = null;
    target.orderStatus = null;
    target.title = null;
    target.image = null;
    target.sku = null;
    target.price = null;
    target.name = null;
    target.phone = null;
    target.csgn = null;
    target.trackNothing = null;
    target.tracks = null;
  }
}
