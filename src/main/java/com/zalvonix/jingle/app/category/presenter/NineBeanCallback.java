/*
 * Forwards each NineBean response to HomePresenter's home view, logging responses and failures
 * under the GetHomeSaleImpl tag. A failure is only logged, so the view receives nothing. A null
 * response reaches onNineDataLoaded as null.
 */
package com.zalvonix.jingle.app.category.presenter;

import android.util.Log;

import com.zalvonix.jingle.app.entity.NineBean;
import com.zalvonix.jingle.app.net.ResponseCallback;

class NineBeanCallback implements ResponseCallback<NineBean> {

  final HomePresenter presenter;

  NineBeanCallback(HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError() {
    Log.d("GetHomeSaleImpl", "getNineAction onFailure.. ");
  }

  /**
   * Passes the response through unchecked, so onNineDataLoaded gets whatever arrived, including any
   * status.
   */
  @Override public void onSuccess(NineBean nineBean) {
    Log.d("GetHomeSaleImpl", "getNineAction onResponse.. ");
    presenter.getHomeView().onNineDataLoaded(nineBean);
  }
}
