/*
 * Binds the views of a SaleDetailCategory to its fields by id, and releases them again. bind looks
 * up each id in the source with the Finder, casts the view to the field's type and stores it on
 * the target. It also attaches one click listener, to the specification row. unbind sets the same
 * fields back to null. bind must run before the target reads any of these fields, and after unbind
 * they stay null until bind runs again.
 */
package com.zalvonix.jingle.app.category;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

/**
 * The generic bound lets this one binder serve SaleDetailCategory and any subclass of it.
 */
public class SaleDetailCategory$$ViewBinder<T extends SaleDetailCategory> implements ViewBinder<T> {
  /**
   * Each pair of lines fetches a view and then casts it. If the id is absent, findRequiredView
   * throws an exception naming the quoted description, so binding stops at that view and only the
   * fields before it are set. The description strings are used only in such error messages.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scroller, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroller, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.sale_banner, "field 'imgBanner'");
    target.imgBanner = finder.castView(view, R.id.sale_banner, "field 'imgBanner'");
    view = finder.findRequiredView(source, R.id.relative_group, "field 'relative_group'");
    target.relative_group = finder.castView(view, R.id.relative_group, "field 'relative_group'");
    view = finder.findRequiredView(source, R.id.text_group_progress, "field 'text_group_progress'");
    target.text_group_progress = finder.castView(view, R.id.text_group_progress, "field 'text_group_progress'");
    view = finder.findRequiredView(source, R.id.text_commodity_name, "field 'text_commodity_name'");
    target.text_commodity_name = finder.castView(view, R.id.text_commodity_name, "field 'text_commodity_name'");
    view = finder.findRequiredView(source, R.id.text_description, "field 'text_description'");
    target.text_description = finder.castView(view, R.id.text_description, "field 'text_description'");
    view = finder.findRequiredView(source, R.id.text_fare, "field 'text_fare'");
    target.text_fare = finder.castView(view, R.id.text_fare, "field 'text_fare'");
    view = finder.findRequiredView(source, R.id.text_sales, "field 'text_sales'");
    target.text_sales = finder.castView(view, R.id.text_sales, "field 'text_sales'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'text_time'");
    target.text_time = finder.castView(view, R.id.text_time, "field 'text_time'");
    // The description names both the field and the clickSize method, because this row also carries
    // the handler the target declares with @OnClick.
    view = finder.findRequiredView(source, R.id.relative_specification, "field 'relative_specification' and method 'clickSize'");
    target.relative_specification = finder.castView(view, R.id.relative_specification, "field 'relative_specification'");
    // The listener is built from this binder and the target. It is the only listener attached
    // here; the other clickable views get theirs from the target.
    view.setOnClickListener(new SaleDetailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.image_detail, "field 'linear_detail'");
    // The field named linear_detail is filled from the image_detail id. The id, not the field
    // name, decides which view is stored.
    target.linear_detail = finder.castView(view, R.id.image_detail, "field 'linear_detail'");
    view = finder.findRequiredView(source, R.id.text_buy, "field 'text_buy'");
    target.text_buy = finder.castView(view, R.id.text_buy, "field 'text_buy'");
    view = finder.findRequiredView(source, R.id.image_back, "field 'imageBack'");
    target.imageBack = finder.castView(view, R.id.image_back, "field 'imageBack'");
    view = finder.findRequiredView(source, R.id.image_share, "field 'imageShare'");
    target.imageShare = finder.castView(view, R.id.image_share, "field 'imageShare'");
    view = finder.findRequiredView(source, R.id.sale_read, "field 'readme'");
    target.readme = finder.castView(view, R.id.sale_read, "field 'readme'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.voice_banner, "field 'voiceBanner'");
    target.voiceBanner = finder.castView(view, R.id.voice_banner, "field 'voiceBanner'");
    view = finder.findRequiredView(source, R.id.buy, "field 'buy'");
    target.buy = finder.castView(view, R.id.buy, "field 'buy'");
    view = finder.findRequiredView(source, R.id.touch_to_say, "field 'say'");
    target.say = finder.castView(view, R.id.touch_to_say, "field 'say'");
    view = finder.findRequiredView(source, R.id.touch_to_comment, "field 'comment'");
    target.comment = finder.castView(view, R.id.touch_to_comment, "field 'comment'");
    view = finder.findRequiredView(source, R.id.top_banner_layout, "field 'bannerLayout'");
    target.bannerLayout = finder.castView(view, R.id.top_banner_layout, "field 'bannerLayout'");
    view = finder.findRequiredView(source, R.id.home_danmu, "field 'danmakuView'");
    // The cast is to the IDanmakuView interface, so the view under home_danmu must implement it.
    target.danmakuView = finder.castView(view, R.id.home_danmu, "field 'danmakuView'");
    view = finder.findRequiredView(source, R.id.close_danmu, "field 'closeDanmu'");
    target.closeDanmu = finder.castView(view, R.id.close_danmu, "field 'closeDanmu'");
  }

  /**
   * Clears every field that bind set, so the target keeps no references to the views. The click
   * listener on the specification row stays attached to that view.
   */
  @Override public void unbind(T target) {
    target.scrollView = null;
    target.imgBanner = null;
    target.relative_group = null;
    target.text_group_progress = null;
    target.text_commodity_name = null;
    target.text_description = null;
    target.text_fare = null;
    target.text_sales = null;
    target.text_time = null;
    target.relative_specification = null;
    target.linear_detail = null;
    target.text_buy = null;
    target.imageBack = null;
    target.imageShare = null;
    target.readme = null;
    target.price = null;
    target.voiceBanner = null;
    target.buy = null;
    target.say = null;
    target.comment = null;
    target.bannerLayout = null;
    target.danmakuView = null;
    target.closeDanmu = null;
  }
}
