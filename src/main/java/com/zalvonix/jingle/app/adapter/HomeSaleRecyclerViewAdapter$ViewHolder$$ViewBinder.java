/*
 * Copies the views of one home sale row into the fields of a
 * HomeSaleRecyclerViewAdapter$ViewHolder and clears them again. bind looks up each id in source
 * through the ButterKnife Finder, casts the view to the field's type and stores it. unbind sets
 * the same ten fields back to null, so the holder no longer references the row's views. The ids
 * and field names here mirror the @Bind annotations on the holder and have to be changed together
 * with them.
 */
package com.zalvonix.jingle.app.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

public class HomeSaleRecyclerViewAdapter$ViewHolder$$ViewBinder<T extends HomeSaleRecyclerViewAdapter$ViewHolder>
        implements ViewBinder<T> {
    /**
     * findRequiredView fails with an error whose message names the field when an id is missing
     * from the row layout. A layout lacking any one of these ten ids therefore cannot be bound at
     * all.
     */
    @Override
    public void bind(final Finder finder, final T target,
            Object source) {
        target.item =
                finder.castView(finder.findRequiredView(source,
                        R.id.goods_cell, "field 'item'"), R.id.goods_cell,
                        "field 'item'");
        // The "today" view is the banner that bindState shows only on the first row, and only when
        // showToday is set.
        target.today =
                finder.castView(finder.findRequiredView(source,
                        R.id.today, "field 'today'"), R.id.today,
                        "field 'today'");
        target.image_background =
                finder.castView(finder.findRequiredView(source,
                        R.id.image_background, "field 'image_background'"),
                        R.id.image_background, "field 'image_background'");
        target.text_commodity_name = finder.castView(
                finder.findRequiredView(source,
                        R.id.text_commodity_name, "field 'text_commodity_name'"),
                R.id.text_commodity_name, "field 'text_commodity_name'");
        target.text_commodity_price = finder.castView(
                finder.findRequiredView(source,
                        R.id.text_commodity_price,
                        "field 'text_commodity_price'"),
                R.id.text_commodity_price, "field 'text_commodity_price'");
        // Several field names differ from their ids: text_sale_count goes into saleCount,
        // text_mail_fee into mailFee, and text_open_group into buy.
        target.saleCount =
                finder.castView(finder.findRequiredView(source,
                        R.id.text_sale_count, "field 'saleCount'"),
                        R.id.text_sale_count, "field 'saleCount'");
        target.mailFee =
                finder.castView(finder.findRequiredView(source,
                        R.id.text_mail_fee, "field 'mailFee'"),
                        R.id.text_mail_fee, "field 'mailFee'");
        target.linear_tag =
                finder.castView(finder.findRequiredView(source,
                        R.id.linear_tag, "field 'linear_tag'"), R.id.linear_tag,
                        "field 'linear_tag'");
        target.buy =
                finder.castView(finder.findRequiredView(source,
                        R.id.text_open_group, "field 'buy'"),
                        R.id.text_open_group, "field 'buy'");
        // arrayOf keeps the argument order, so tvTags[0] to tvTags[3] are text_tag1 to text_tag4.
        // bindTags and bindListener index this array by a tag's position in the shop's tag list.
        target.tvTags =
                finder.arrayOf(
                        finder.findRequiredView(source,
                                R.id.text_tag1, "field 'tvTags'"),
                        finder.findRequiredView(source,
                                R.id.text_tag2, "field 'tvTags'"),
                        finder.findRequiredView(source,
                                R.id.text_tag3, "field 'tvTags'"),
                        finder.findRequiredView(source,
                                R.id.text_tag4, "field 'tvTags'"));

    }

    /**
     * Nulls every field that bind set, including the tvTags array as a whole rather than its
     * elements.
     */
    @Override
    public void unbind(T target) {
        target.item = null;
        target.today = null;
        target.image_background = null;
        target.text_commodity_name = null;
        target.text_commodity_price = null;
        target.saleCount = null;
        target.mailFee = null;
        target.linear_tag = null;
        target.buy = null;
        target.tvTags = null;


    }
}
