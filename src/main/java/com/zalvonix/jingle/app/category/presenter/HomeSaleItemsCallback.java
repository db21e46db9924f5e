/*
 * Passes sale items from a HomeSale response to the home view's onSaleListLoaded. The status is
 * not read. Delivery stops only on a null response or a null item list, and network failures are
 * only logged.
 */
package com.zalvonix.jingle.app.category.presenter;

import android.util.Log;

import com.zalvonix.jingle.app.entity.HomeSale;
import com.zalvonix.jingle.app.net.ResponseCallback;

import java.util.List;

class HomeSaleItemsCallback implements ResponseCallback<HomeSale> {

  final HomePresenter presenter;

  HomeSaleItemsCallback(HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError() {
    Log.d("GetHomeSaleImpl", "onFailure.. ");
  }

  @Override public void onSuccess(HomeSale homeSale) {
    Log.d("GetHomeSaleImpl", "onResponse.. ");
    if (homeSale != null) {
      List<HomeSale.Shop> items = homeSale.getItems();
      if (items != null) {
        presenter.getHomeView().onSaleListLoaded(items);
      }
    }
  }
}
