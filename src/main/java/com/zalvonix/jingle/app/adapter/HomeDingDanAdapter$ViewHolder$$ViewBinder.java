/*
 * Attaches a sale item row holder to its views. bind looks up each required view by id in the
 * source and casts it into the holder: the image, name, price, sale count, mail fee, tag container
 * and buy view, plus the four tag text views collected into tvTags in order. unbind sets every
 * field back to null so the holder no longer refers to the row's views.
 */
package com.zalvonix.jingle.app.adapter;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

public class HomeDingDanAdapter$ViewHolder$$ViewBinder<T extends HomeDingDanAdapter$ViewHolder> implements ViewBinder<T>
{
  @Override
  public void bind(Finder finder, T holder, Object source)
  {
    holder.image_background = finder.castView(finder.findRequiredView(source, R.id.image_background, "field 'image_background'"), R.id.image_background, "field 'image_background'");
    holder.text_commodity_name = finder.castView(finder.findRequiredView(source, R.id.text_commodity_name, "field 'text_commodity_name'"), R.id.text_commodity_name, "field 'text_commodity_name'");
    holder.text_commodity_price = finder.castView(finder.findRequiredView(source, R.id.text_commodity_price, "field 'text_commodity_price'"), R.id.text_commodity_price, "field 'text_commodity_price'");
    holder.saleCount = finder.castView(finder.findRequiredView(source, R.id.text_sale_count, "field 'saleCount'"), R.id.text_sale_count, "field 'saleCount'");
    holder.mailFee = finder.castView(finder.findRequiredView(source, R.id.text_mail_fee, "field 'mailFee'"), R.id.text_mail_fee, "field 'mailFee'");
    holder.linear_tag = finder.castView(finder.findRequiredView(source, R.id.linear_tag, "field 'linear_tag'"), R.id.linear_tag, "field 'linear_tag'");
    // The buy field is bound to the text_open_group view, so the field name and the view id
    // differ.
    holder.buy = finder.castView(finder.findRequiredView(source, R.id.text_open_group, "field 'buy'"), R.id.text_open_group, "field 'buy'");
    // tvTags[0] to tvTags[3] map to text_tag1 to text_tag4 in that order, and bindTags depends on
    // there being exactly four entries.
    holder.tvTags = Finder.arrayOf(new TextView[] { finder.findRequiredView(source, R.id.text_tag1, "field 'tvTags'"), finder.findRequiredView(source, R.id.text_tag2, "field 'tvTags'"), finder.findRequiredView(source, R.id.text_tag3, "field 'tvTags'"), finder.findRequiredView(source, R.id.text_tag4, "field 'tvTags'") });
  }
  
  @Override
  public void unbind(T holder)
  {
    holder.image_background = null;
    holder.text_commodity_name = null;
    holder.text_commodity_price = null;
    holder.saleCount = null;
    holder.mailFee = null;
    holder.linear_tag = null;
    holder.buy = null;
    holder.tvTags = null;
  }
}
