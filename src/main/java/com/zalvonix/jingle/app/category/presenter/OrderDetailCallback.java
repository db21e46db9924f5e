/*
 * Turns the order-info response from OrderDetailPresenter into either an order detail display or
 * an error message on the OrderDetailView.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.alibaba.fastjson.JSON;
import com.zalvonix.jingle.app.entity.OrderDetailBean;
import com.zalvonix.jingle.app.net.ResponseCallback;
import com.zalvonix.jingle.app.util.Logger;

class OrderDetailCallback implements ResponseCallback<OrderDetailBean> {

    final OrderDetailPresenter presenter;

    OrderDetailCallback(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError() {
        // A fixed network-failure text is shown both for transport errors and for a null response
        // routed here from onSuccess.
        presenter.getOrderDetailView().showError("获取数据失败,请检查网络连接!");
    }

    @Override
    public void onSuccess(OrderDetailBean response) {
        // The whole response is serialized to JSON just for the log, before the status check.
        Logger.log(presenter.tag, "order: " + JSON.toJSONString(response));
        // Status 1 shows the items; any other status shows the server's msg; a null response falls
        // back to onError's fixed text.
        if (response != null && response.getStatus() == 1) {
            presenter.getOrderDetailView().showOrderDetail(response.getItems());
        }else if (response != null){
            presenter.getOrderDetailView().showError(response.getMsg());
        }else{
            onError();
        }
    }
}
