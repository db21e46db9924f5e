/*
 * Callbacks for the several requests the sale detail screen makes: loading the sale, creating an
 * order and its payment request, and loading, posting and creating text and voice comments.
 * Failures come back as message strings through showError, showMessage, onLoadError, showTip and
 * onEmptyVoice.
 */
package com.zalvonix.jingle.app.view;

import com.zalvonix.jingle.app.entity.CommentBean;
import com.zalvonix.jingle.app.entity.OrderBean;
import com.zalvonix.jingle.app.entity.SaleDetailBean;
import com.zalvonix.jingle.app.entity.WXOrderBean;

import java.util.List;

/**
 * The sale detail screen: told of the sale, its comments, the order made and the WeChat pay
 * request, or of the reason a request failed.
 */
public interface SaleDetailView extends BaseView {
    void onSaleDetailLoaded(SaleDetailBean.SaleDetail saleDetail);

    void onOrderCreated(OrderBean orderBean);

    void payByWechat(WXOrderBean.WX wx);

    void showVoiceComments(List<CommentBean.Comment> list);

    void onEmptyVoice(String msg);

    void loadDanmuComments(List<CommentBean.Comment> comments);

    void onCommentSent(CommentBean.Comment bean);

    void onVoiceCommentCreated(CommentBean.Comment comment);

    void showError(String message);

    void showMessage(String message);

    void onLoadError(String message);

    void showTip(String msg);
}
