package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.api.ServerApi;
import com.zalvonix.jingle.app.category.listener.StringListener;
import com.zalvonix.jingle.app.entity.OrderDetailBean;
import com.zalvonix.jingle.app.view.BaseView;
import com.zalvonix.jingle.app.view.OrderDetailView;

public class OrderDetailPresenter extends BasePresenter implements StringListener{

    public OrderDetailPresenter(BaseView view) {
        super(view);
    }

    public OrderDetailView getOrderDetailView() {
        return (OrderDetailView) view;
    }


    /**
     * orderUuid is sent as the order id; detail or an error message comes back through
     * OrderDetailCallback.
     */
    @Override
    public void loadOrderInfo(String orderUuid) {
        ServerApi.getOrderInfo(orderUuid,this,OrderDetailBean.class,new OrderDetailCallback(this));
    }
}
