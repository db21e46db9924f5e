/*
 * Per-row listener for the order list adapter. After the base onClick, a tap on
 * layout_order_list_item passes the stored row position to OrderListAdapter.onItemClick.
 */
package com.zalvonix.jingle.app.listener.adapter;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.adapter.BaseListAdapter;
import com.zalvonix.jingle.app.adapter.BaseViewHolder;
import com.zalvonix.jingle.app.adapter.OrderListAdapter;

public class OrderListListener extends AdapterListener {

    public OrderListListener(BaseListAdapter host, BaseViewHolder viewHolder, int position) {
        super(host, viewHolder, position);
    }

    public void onOrderItemClick() {
        getAdapter().onItemClick(position);
    }

    /**
     * host must be an OrderListAdapter; any other adapter makes each click throw
     * ClassCastException.
     */
    public OrderListAdapter getAdapter() {
        return (OrderListAdapter)host;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout_order_list_item:
                onOrderItemClick();
                break;
        }
    }
}
