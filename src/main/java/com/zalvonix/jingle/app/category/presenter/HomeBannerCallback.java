/*
 * Passes banner items to the home view's onBannersLoaded only when the response has status 1 and a
 * non-null item list. Failures and any other response leave the view as it is.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.HomeBannerBean;
import com.zalvonix.jingle.app.net.ResponseCallback;

class HomeBannerCallback implements ResponseCallback<HomeBannerBean> {

  final HomePresenter presenter;

  HomeBannerCallback(HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError() {

  }

  @Override public void onSuccess(HomeBannerBean bean) {
    if (bean != null && bean.getStatus() == 1) {
      if (bean.getItems() != null) {
        presenter.getHomeView().onBannersLoaded(bean.getItems());
      }
    }
  }
}
