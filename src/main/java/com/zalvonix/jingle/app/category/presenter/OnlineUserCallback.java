/*
 * Logs the online user response under the presenter's tag and hands its items to the OnlineView's
 * setUsers. The response must be non-null, because toString and getItems are called on it
 * directly. Network failures are ignored.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.OnlineUserBean;
import com.zalvonix.jingle.app.net.ResponseCallback;
import com.zalvonix.jingle.app.util.Logger;

class OnlineUserCallback implements ResponseCallback<OnlineUserBean> {

  final OnlineUserPresenter presenter;

  OnlineUserCallback(OnlineUserPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError() {

  }

  @Override public void onSuccess(OnlineUserBean bean) {
    Logger.log(presenter.tag, "json: " + bean.toString());
    presenter.getView().setUsers(bean.getItems());
  }
}
