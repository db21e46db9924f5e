package com.zalvonix.jingle.app.category.presenter;

import android.util.Log;

import com.zalvonix.jingle.app.entity.HomeSale;
import com.zalvonix.jingle.app.net.ResponseCallback;

import java.util.List;

/**
 * Every outcome updates the view: items go to showFallbackSales, while errors, a null response or
 * a null item list show the empty state.
 */
class HomeSaleFallbackCallback implements ResponseCallback<HomeSale> {

  final HomePresenter presenter;

  HomeSaleFallbackCallback(HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError() {
    presenter.getHomeView().showEmptySales();
    Log.d("GetHomeSaleImpl", "onFailure.. ");
  }

  /**
   * The status field is not checked here.
   */
  @Override public void onSuccess(HomeSale homeSale) {
    Log.d("GetHomeSaleImpl", "onResponse.. ");
    if (homeSale != null) {
      List<HomeSale.ItemsEntity> items = homeSale.getItems();
      if (items != null) {
        presenter.getHomeView().showFallbackSales(items);
      } else {
        presenter.getHomeView().showEmptySales();
      }
    } else {
      presenter.getHomeView().showEmptySales();
    }
  }
}
