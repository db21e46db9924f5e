/*
 * Shows an order's detail; the order is read from the launch intent before OrderDetailCategory is
 * built, so getOrder already returns it while the category is constructed.
 */
package com.zalvonix.jingle.app;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.OrderDetailCategory;
import com.zalvonix.jingle.app.entity.OrderListBean;

public class OrderDetailActivity extends BaseActivity {
    OrderListBean.Order order;

    @Override
    protected void setupLayout() {
        setContentView(R.layout.activity_order_detail);
    }

    @Override
    protected void createCategory() {
        readOrderExtra();
        category = new OrderDetailCategory(this);
    }

    private void readOrderExtra() {
        if (getIntent() != null) {
            // Stays null if the intent has no order_single extra.
            order = (OrderListBean.Order) getIntent().getSerializableExtra("order_single");
        }
    }

    public OrderListBean.Order getOrder(){
        return order;
    }
}
