/*
 * Shows a list of orders as rows and forwards row taps. The base adapter's hooks are overridden:
 * createItemView inflates the row, createViewHolder wraps it, and injectViews binds its views with
 * ButterKnife. bindState fills every text field and the image from getOrder(position), and
 * bindListener attaches the per-position MyOrderListRecyclerListener to the whole row. bindData is
 * left empty. onItemClick passes the order at a position to the listener set by setListener.
 */
package com.zalvonix.jingle.app.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.config.OrderStatus;
import com.zalvonix.jingle.app.entity.OrderListBean;
import com.zalvonix.jingle.app.listener.BasePresenter;
import com.zalvonix.jingle.app.listener.adapter.MyOrderListRecyclerListener;

import java.util.List;

/**
 * Adapter for the order list. Every entry in items is treated as an OrderListBean.Order by
 * getOrder.
 */
public class MyOrderListRecyclerAdapter
        extends BaseRecyclerAdapter {


    /**
     * Null until setListener is called; onItemClick ignores taps while it is null.
     */
    OrderClickListener listener;


    public MyOrderListRecyclerAdapter(BaseActivity activity,
            List data) {
        super(activity, data);
    }


    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new MyOrderListRecyclerAdapter$ViewHolder(this, itemView);
    }


    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout root's own layout_ attributes are not
        // applied against a parent.
        return inflater.inflate(R.layout.activity_myorder_list_item, null);
    }


    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
    }


    @Override
    protected void bindListener(RecyclerView.ViewHolder holder, int position,
            BasePresenter listener) {
        // A single listener on the row container; no child view gets its own listener.
        asViewHolder(holder).item.setOnClickListener(listener);
    }


    @Override
    protected void injectViews(View itemView, RecyclerView.ViewHolder holder, int viewType) {
        ButterKnife.bind(holder, itemView);
    }

    public void setListener(OrderClickListener listener) {
        this.listener = listener;
    }


    public OrderListBean.Order getOrder(int position) {
        return (OrderListBean.Order) items.get(position);
    }


    public MyOrderListRecyclerAdapter$ViewHolder asViewHolder(RecyclerView.ViewHolder holder) {
        return (MyOrderListRecyclerAdapter$ViewHolder) holder;
    }


    @Override
    protected BasePresenter createListener(RecyclerView.ViewHolder holder, int position) {
        // A new listener per holder and position, so each one knows which order it stands for.
        return new MyOrderListRecyclerListener(this, holder, position);
    }

    /**
     * Hands the order at position to the listener, and does nothing when no listener is set.
     */
    public void onItemClick(int position) {
        if (listener != null) listener.onOrderClick(getOrder(position));
    }


    @Override
    protected void bindState(RecyclerView.ViewHolder holder, int position) {

        asViewHolder(holder).order_number
                .setText(getOrder(position).getOrder_no());

        asViewHolder(holder).order_title
                .setText(getOrder(position).getTitle());

        // The amount is prefixed with the full-width sign "￥".
        asViewHolder(holder).price
                .setText("￥" + getOrder(position).getOrder_amout());

        // OrderStatus.getStatusText maps the raw status to the text shown.
        asViewHolder(holder).orderStatus.setText(
                OrderStatus.getStatusText(getOrder(position).getOrder_status()));

        // "分类:" means "category" and comes before the sku name.
        asViewHolder(holder).sku_name
                .setText("分类:" + getOrder(position).getSku_name());

        // Each address part falls back to "" when it is null or the literal string "null". A
        // missing part therefore drops out instead of printing. getCsgn() must not return null.
        // Example: province "A", city "null", address "B" gives "AB".
        String province = getOrder(position).getCsgn().getProvince() !=
                null && !getOrder(position).getCsgn().getProvince().equals("null") ?
                getOrder(position).getCsgn().getProvince() : "";

        String city = getOrder(position).getCsgn().getCity() !=
                null && !getOrder(position).getCsgn().getCity().equals("null") ?
                getOrder(position).getCsgn().getCity() : "";

        String address = getOrder(position).getCsgn().getAddress() !=
                null && !getOrder(position).getCsgn().getAddress().equals("null") ?
                getOrder(position).getCsgn().getAddress() : "";

        // The parts are joined with no separator.
        String fullAddress = province + city + address;

        asViewHolder(holder).location.setText(fullAddress);

        // The phone number gets no "null" filtering, unlike the address parts.
        asViewHolder(holder).phone
                .setText(getOrder(position).getCsgn().getConsignee_tele());

        asViewHolder(holder).image
                .setImageURI(Uri.parse(getOrder(position).getImage()));
    }
}
