package com.zalvonix.jingle.app.category.presenter;

import android.util.Log;

import com.zalvonix.jingle.app.entity.HomeSale;
import com.zalvonix.jingle.app.net.ResponseCallback;

import java.util.List;

/**
 * Every outcome updates the view: items go to onSaleListMore, while errors, a null response or
 * a null item list show the empty state.
 */
class HomeSaleFallbackCallback implements ResponseCallback<HomeSale> {

  final HomePresenter presenter;

  HomeSaleFallbackCallback(HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError() {
    presenter.getHomeView().onRefreshFailed();
    Log.d("GetHomeSaleImpl", "onFailure.. ");
  }

  /**
   * The status field is not checked here.
   */
  @Override public void onSuccess(HomeSale homeSale) {
    Log.d("GetHomeSaleImpl", "onResponse.. ");
    if (homeSale != null) {
      List<HomeSale.Shop> items = homeSale.getItems();
      if (items != null) {
        presenter.getHomeView().onSaleListMore(items);
      } else {
        presenter.getHomeView().onRefreshFailed();
      }
    } else {
      presenter.getHomeView().onRefreshFailed();
    }
  }
}
