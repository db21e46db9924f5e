/*
 * Holds the views of one home sale row, plus the adapter that created it. The @Bind fields stay
 * null until ButterKnife.bind fills them, which injectViews does through the ViewBinder.
 */
package com.zalvonix.jingle.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dingdan.jingle.R;
import com.facebook.drawee.view.SimpleDraweeView;

class HomeSaleRecyclerViewAdapter$ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Four tag slots in fixed order. bindTags fills them index for index from a shop's tag list,
     * so at most four tags are shown.
     */
    @Bind({R.id.text_tag1, R.id.text_tag2, R.id.text_tag3, R.id.text_tag4}) TextView[] tvTags;
    @Bind(R.id.image_background) SimpleDraweeView image_background;
    @Bind(R.id.today) RelativeLayout today;
    final HomeSaleRecyclerViewAdapter adapter;
    @Bind(R.id.text_open_group) TextView buy;
    @Bind(R.id.linear_tag) LinearLayout linear_tag;
    @Bind(R.id.text_commodity_name) TextView text_commodity_name;
    @Bind(R.id.text_commodity_price) TextView text_commodity_price;
    /**
     * The row container that the binder stores under the id goods_cell.
     */
    @Bind(R.id.goods_cell) LinearLayout item;
    @Bind(R.id.text_sale_count) TextView saleCount;
    @Bind(R.id.text_mail_fee) TextView mailFee;

    /**
     * The adapter is kept in a final field so the holder can reach the adapter that built it.
     */
    public HomeSaleRecyclerViewAdapter$ViewHolder(HomeSaleRecyclerViewAdapter adapter,
            View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
