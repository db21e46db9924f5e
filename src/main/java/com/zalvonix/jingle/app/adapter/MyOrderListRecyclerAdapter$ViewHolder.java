/*
 * Holds the views of one order row, plus the adapter that built it. The @Bind fields are null
 * until ButterKnife.bind fills them from injectViews.
 */
package com.zalvonix.jingle.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dingdan.jingle.R;
import com.facebook.drawee.view.SimpleDraweeView;

class MyOrderListRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {
    /**
     * The whole-row container. bindListener puts the click listener here, so a tap anywhere on the
     * row counts.
     */
    @Bind(R.id.layout_order_list_item) LinearLayout item;

    public MyOrderListRecyclerAdapter$ViewHolder(MyOrderListRecyclerAdapter adapter,
            View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

    @Bind(R.id.order_status) TextView orderStatus;
    final MyOrderListRecyclerAdapter adapter;
    @Bind(R.id.tv_sku_name) TextView sku_name;
    @Bind(R.id.tv_order_number) TextView order_number;
    @Bind(R.id.tv_title) TextView order_title;
    @Bind(R.id.tv_price) TextView price;
    @Bind(R.id.tv_location) TextView location;
    @Bind(R.id.tv_phone) TextView phone;
    @Bind(R.id.image) SimpleDraweeView image;
}
