/*
 * Shows orders as list rows, built through the base adapter's cached-row flow. Each new row
 * inflates the order item layout and gets a ViewHolder whose fields ButterKnife fills. It also
 * gets an OrderListListener made for its position. bindData writes the order number, title, price,
 * status text, sku label, a joined address, phone and image. onItemClick passes the order at a
 * position to listener when one is set.
 */
package com.zalvonix.jingle.app.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvonix.jingle.app.config.OrderStatus;
import com.zalvonix.jingle.app.entity.OrderListBean;
import com.zalvonix.jingle.app.listener.BasePresenter;
import com.zalvonix.jingle.app.listener.adapter.OrderListListener;

public class OrderListAdapter extends BaseListAdapter<OrderListBean.Order> {

    /**
     * Receives the chosen order from onItemClick; while it is null, onItemClick does nothing.
     */
    OrderSelectListener listener;

    protected OrderListAdapter() {
        super(null, null);
    }

    @Override
    protected View createItemView(View convertView, int position) {
        // Inflated without a parent, so the layout root's own layout params are not applied.
        return inflater.inflate(R.layout.activity_myorder_list_item, null);
    }

    @Override
    protected BaseViewHolder createViewHolder(BaseViewHolder vh) {
        // The passed holder is ignored; each call returns a new holder tied to this adapter.
        return new ViewHolder(this);
    }

    public OrderListBean.Order getOrder(int position) {
        // The cast holds because items are OrderListBean.Order. Calling super.getItem avoids
        // looping back through this class's getItem override.
        return (OrderListBean.Order) super.getItem(position);
    }

    @Override
    protected BasePresenter createClickListener(BasePresenter listener, BaseViewHolder baseViewHolder, int position) {
        return new OrderListListener(this, baseViewHolder, position);
    }

    @Override
    protected void injectViews(View view, BaseViewHolder baseViewHolder, int position) {
        // Fills the holder's @Bind fields from the row view. This must happen before bindData
        // reads them, which the base getView ensures on a miss.
        ButterKnife.bind(baseViewHolder, view);

    }

    @Override
    protected void bindData(BaseViewHolder baseViewHolder, int position) {
        getViewHolder(baseViewHolder).order_number.setText(getOrder(position).getOrder_no());
        getViewHolder(baseViewHolder).order_title.setText(getOrder(position).getTitle());
        // The amount follows a currency sign with no formatting, so it prints exactly as the
        // getter's value converts to text.
        getViewHolder(baseViewHolder).price.setText("￥" + getOrder(position).getOrder_amout());
        getViewHolder(baseViewHolder).orderStatus.setText(OrderStatus.getStatusText(getOrder(position).getOrder_status()));
        // The sku name follows a fixed label prefix.
        getViewHolder(baseViewHolder).sku_name.setText("分类:"+getOrder(position).getSku_name());
        String province = "";
        String city = "";
        String address = "";
        // Each address part is kept only if it is non-null and not the text "null"; otherwise it
        // stays empty.
        if (getOrder(position).getCsgn().getProvince() != null && !getOrder(position).getCsgn().getProvince().equals("null")) {
            province = getOrder(position).getCsgn().getProvince();
        }

        if (getOrder(position).getCsgn().getCity() != null && !getOrder(position).getCsgn().getCity().equals("null"))
            city = getOrder(position).getCsgn().getCity();

        if (getOrder(position).getCsgn().getAddress() != null && !getOrder(position).getCsgn().getAddress().equals("null")) {
            address = getOrder(position).getCsgn().getAddress();

        }


        // The parts are joined with no separator: province "A", city null and address "B" give
        // "AB".
        String fullAddress = province + city + address;
        getViewHolder(baseViewHolder).location.setText(fullAddress);
        getViewHolder(baseViewHolder).phone.setText(getOrder(position).getCsgn().getConsignee_tele());
        getViewHolder(baseViewHolder).image.setImageURI(Uri.parse(getOrder(position).getImage()));
    }

    @Override
    protected void bindListener(BaseViewHolder baseViewHolder, int position, BasePresenter listener) {

    }

    @Override
    protected void initViewHolder(BaseViewHolder baseViewHolder, View convertView, int position) {

    }


    /**
     * Fields are package-private so the view binder in the same package can assign them.
     */
    static class ViewHolder extends BaseViewHolder {
        @Bind(R.id.layout_order_list_item)
        LinearLayout orderListLayout;
        @Bind(R.id.tv_order_number)
        TextView order_number;
        @Bind(R.id.tv_title)
        TextView order_title;
        @Bind(R.id.tv_price)
        TextView price;
        @Bind(R.id.order_status)
        TextView orderStatus;
        @Bind(R.id.tv_sku_name)
        TextView sku_name;
        @Bind(R.id.tv_location)
        TextView location;
        @Bind(R.id.tv_phone)
        TextView phone;
        @Bind(R.id.image)
        SimpleDraweeView image;


        ViewHolder(OrderListAdapter adapter) {
            super(adapter);
        }
    }


    /**
     * Unchecked cast that holds for holders made by createViewHolder.
     */
    public ViewHolder getViewHolder(BaseViewHolder baseViewHolder) {
        return (ViewHolder) baseViewHolder;
    }

    public void onItemClick(int position) {
        if (listener != null)
            listener.onOrderSelect(getOrder(position));
    }

    @Override
    public Object getItem(int position) {
        // Routed through getOrder so getItem returns the same typed order.
        return getOrder(position);
    }


}
