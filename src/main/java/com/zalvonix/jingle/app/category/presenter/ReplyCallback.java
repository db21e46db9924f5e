package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.AddCommentBean;
import com.zalvonix.jingle.app.net.ResponseCallback;

class ReplyCallback implements ResponseCallback<AddCommentBean> {

    final ReplyPresenter presenter;

    ReplyCallback(ReplyPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A transport failure shows the same fixed text as CommentPostCallback; a server rejection shows
     * the server's own message instead.
     */
    @Override
    public void onError() {
        presenter.getReplyView().onMessage("评论失败,请检查网络连接!");
    }

    @Override
    public void onSuccess(AddCommentBean bean) {

        if (bean != null && bean.getStatus() == 1) {
            presenter.getReplyView().onCommentPosted(bean.getItems());
        } else if (bean != null) {
            presenter.getReplyView().onMessage(bean.getMsg());
        } else {
            onError();
        }
    }
}
