/*
 * Per-item listener for the order RecyclerView. After the base onClick, a tap on
 * layout_order_list_item passes the stored position to MyOrderListRecyclerAdapter.onItemClick. It
 * mirrors OrderListListener, but for a recycler adapter.
 */
package com.zalvonix.jingle.app.listener.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.adapter.BaseRecyclerAdapter;
import com.zalvonix.jingle.app.adapter.MyOrderListRecyclerAdapter;

public class MyOrderListRecyclerListener extends RecyclerItemListener {

    public MyOrderListRecyclerListener(BaseRecyclerAdapter host, RecyclerView.ViewHolder viewHolder, int position) {
        super(host, viewHolder, position);
    }

    public void onOrderItemClick() {
        getAdapter().onItemClick(position);
    }

    /**
     * host must be a MyOrderListRecyclerAdapter, or each click throws ClassCastException.
     */
    public MyOrderListRecyclerAdapter getAdapter() {
        return (MyOrderListRecyclerAdapter)host;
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
