/*
 * Presenter that requests the online user list, which OnlineUserCallback then puts into an
 * OnlineView. getView casts the constructor's view, so that view must implement OnlineView.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.api.ServerApi;
import com.zalvonix.jingle.app.category.listener.CloseListener;
import com.zalvonix.jingle.app.entity.OnlineUserBean;
import com.zalvonix.jingle.app.view.BaseView;
import com.zalvonix.jingle.app.view.OnlineView;

public class OnlineUserPresenter extends BasePresenter implements CloseListener {

  public OnlineUserPresenter(BaseView view) {
    super(view);
  }

  /**
   * 获取在线用户列表
   */
  @Override public void loadOnlineUsers() {
    ServerApi.getUserList(this, OnlineUserBean.class, new OnlineUserCallback(this));
  }

  public OnlineView getView() {
    return (OnlineView) view;
  }
}
