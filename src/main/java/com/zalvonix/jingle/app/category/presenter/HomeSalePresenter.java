package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.api.ServerApi;
import com.zalvonix.jingle.app.category.listener.ItemChangeListener;
import com.zalvonix.jingle.app.entity.HomeSale;
import com.zalvonix.jingle.app.view.BaseView;
import com.zalvonix.jingle.app.view.TagSaleView;

public class HomeSalePresenter extends BasePresenter implements ItemChangeListener {

  public HomeSalePresenter(BaseView view) {
    super(view);
  }

  public TagSaleView getView() {
    return (TagSaleView) view;
  }

  /**
   * 更新数据
   */
  @Override public void loadSalesByTag(String tagUuid, int start, int pageSize) {
    // start goes to both the request and the callback: 0 replaces the sale list and other values
    // append the results.
    ServerApi.getSalesByTag(tagUuid, start, pageSize, this, HomeSale.class,
        new HomeSaleListCallback(this, start));
  }
}
