/*
 * Reports the add-consignee result to AddConsigneePresenter's view: status 1 passes the returned
 * items to addConsigneeViewSuccess, while network failures, null responses and any other status
 * all call addConsigneeViewError.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.AddConsigneeBean;
import com.zalvonix.jingle.app.net.ResponseCallback;

class AddConsigneeCallback implements ResponseCallback<AddConsigneeBean> {

  final AddConsigneePresenter presenter;

  AddConsigneeCallback(AddConsigneePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError() {
    presenter.getView().addConsigneeViewError();
  }

  @Override public void onSuccess(AddConsigneeBean bean) {
    if (bean != null && bean.getStatus() == 1) {
      presenter.getView().addConsigneeViewSuccess(bean.getItems());
    } else {
      presenter.getView().addConsigneeViewError();
    }
  }
}
