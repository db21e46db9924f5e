/*
 * Loads danmaku entries into the home view from a HomeDanmu response, after first logging the
 * response's status and sale count. Only a status-1 response with a non-empty sale list reaches
 * loadDanmakuData, and network errors are ignored.
 */
package com.zalvonix.jingle.app.category.presenter;

import android.util.Log;

import com.zalvonix.jingle.app.entity.HomeDanmu;
import com.zalvonix.jingle.app.net.ResponseCallback;

class HomeDanmuCallback implements ResponseCallback<HomeDanmu> {

  final HomePresenter presenter;

  HomeDanmuCallback(HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError() {

  }

  @Override public void onSuccess(HomeDanmu danmuBean) {
    // The inline null checks make a null response or sale list log as null instead of throwing.
    Log.d("GetHomeSaleImpl", "getDanmu onResponse.. "
        + (danmuBean != null ? danmuBean.getStatus() : null)
        + " ,danmu size: "
        + (danmuBean != null && danmuBean.getSale() != null ? danmuBean.getSale().size() : null));

    if (danmuBean != null && danmuBean.getSale() != null) {
      if (danmuBean.getStatus() == 1 && danmuBean.getSale().size() > 0) {
        presenter.getHomeView().loadDanmakuData(danmuBean.getSale());
      }
    }
  }
}
