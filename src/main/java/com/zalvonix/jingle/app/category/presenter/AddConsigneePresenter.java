/*
 * Presenter that sends a new consignee's details to the server, and AddConsigneeCallback reports
 * the outcome to an AddConsigneeView. The view passed to the constructor must implement
 * AddConsigneeView, or getView throws ClassCastException.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.api.ServerApi;
import com.zalvonix.jingle.app.category.listener.SaleSubmitListener;
import com.zalvonix.jingle.app.entity.AddConsigneeBean;
import com.zalvonix.jingle.app.view.AddConsigneeView;
import com.zalvonix.jingle.app.view.BaseView;

public class AddConsigneePresenter extends BasePresenter implements SaleSubmitListener {

  public AddConsigneePresenter(BaseView view) {
    super(view);
  }

  public AddConsigneeView getView() {
    return (AddConsigneeView) view;
  }

  @Override public void addConsignee(String userUuid, String consignee, String tele, String province,
      String city, String district, String address) {
    // AddConsigneeBean.class matches the callback's type parameter, so the response reaches
    // AddConsigneeCallback as that bean.
    ServerApi.addUserConsignee(userUuid, consignee, tele, province, city, district, address,
        this, AddConsigneeBean.class, new AddConsigneeCallback(this));
  }
}
