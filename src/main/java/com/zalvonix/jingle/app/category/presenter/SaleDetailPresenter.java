package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.api.ServerApi;
import com.zalvonix.jingle.app.category.listener.ChatActionListener;
import com.zalvonix.jingle.app.entity.AddCommentBean;
import com.zalvonix.jingle.app.entity.CommentBean;
import com.zalvonix.jingle.app.entity.OrderBean;
import com.zalvonix.jingle.app.entity.SaleDetailBean;
import com.zalvonix.jingle.app.entity.WXOrderBean;
import com.zalvonix.jingle.app.view.BaseView;
import com.zalvonix.jingle.app.view.SaleDetailView;

/**
 * Routes sale detail, WeChat pay, comment and order requests. Each result reaches SaleDetailView
 * through its own callback, so the view must implement SaleDetailView.
 */
public class SaleDetailPresenter extends BasePresenter implements ChatActionListener {

  public SaleDetailPresenter(BaseView view) {
    super(view);
  }

  public SaleDetailView getView() {
    return (SaleDetailView) view;
  }

  /**
   * 获取商品详情
   */
  @Override public void loadSaleInfo(String saleUuid) {
    ServerApi.getSaleInfo(saleUuid, this, SaleDetailBean.class,
        new SaleDetailCallback(this));
  }

  /**
   * 微信支付
   */
  @Override public void requestWxOrder(String orderCode, String userIdentity) {
    ServerApi.getWxOrder(orderCode, userIdentity, this, WXOrderBean.class,
        new WxOrderCallback(this));
  }

  /**
   * 添加评论
   */
  @Override
  public void addComment(String saleUuid, String userUuid, String nickname, String avatar,
      String content, String commentType) {
    ServerApi.addComment(saleUuid, userUuid, nickname, avatar, content, commentType, this,
        AddCommentBean.class, new AddCommentCallback(this));
  }

  /**
   * 创建订单
   */
  @Override public void addOrder(String saleUuid, String skuUuid, String userUuid, String isact,
      String actUuid, String orderNum, String amount, String csgnUuid) {
    // OrderCallback falls back to a fixed failure text when the response is null.
    ServerApi.addOrder(saleUuid, skuUuid, userUuid, isact, actUuid, orderNum, amount,
        csgnUuid, this, OrderBean.class, new OrderCallback(this));
  }

  /**
   * 获取语音评论
   */
  @Override public void loadVoiceComments(String saleUuid) {
    // Voice comments arrive through showVoiceComments and text comments through loadDanmuComments. The
    // two callbacks report errors through separate view methods.
    ServerApi.getVoiceComments(saleUuid, this, CommentBean.class,
        new CommentListCallback(this));
  }

  /**
   * 获取文本评论
   */
  @Override public void loadTextComments(String saleUuid) {
    ServerApi.getTxtComments(saleUuid, this, CommentBean.class,
        new CommentRefreshCallback(this));
  }
}
