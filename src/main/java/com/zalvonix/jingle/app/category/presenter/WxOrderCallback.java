/*
 * Receives the WeChat payment order for SaleDetailPresenter and logs it as JSON under the
 * presenter's tag before acting on it. A null response is handled like a network failure, so both
 * show the same fixed payment failure tip through showTip, while a server status other than 1
 * shows the server's own message.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.alibaba.fastjson.JSON;
import com.zalvonix.jingle.app.entity.WXOrderBean;
import com.zalvonix.jingle.app.net.ResponseCallback;
import com.zalvonix.jingle.app.util.Logger;

class WxOrderCallback implements ResponseCallback<WXOrderBean> {

  final SaleDetailPresenter presenter;

  WxOrderCallback(SaleDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError() {
    presenter.getView().showTip("微信支付失败!");
  }

  /**
   * Status 1 passes the payment items to payByWechat. Other statuses show the server message and
   * network errors a fixed text.
   */
  @Override public void onSuccess(WXOrderBean wxOrderBean) {
    Logger.log(presenter.tag, "wx order: " + JSON.toJSONString(wxOrderBean));
    if (wxOrderBean != null && wxOrderBean.getStatus() == 1) {
      presenter.getView().payByWechat(wxOrderBean.getItems());
    } else if (wxOrderBean != null) {
      presenter.getView().showTip(wxOrderBean.getMsg());
    } else {
      onError();
    }
  }
}
