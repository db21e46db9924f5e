/*
 * Response callback for posting a comment through CommentPresenter. Status 1 passes the returned
 * items to the comment view, and other statuses show the server's message.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.AddCommentBean;
import com.zalvonix.jingle.app.net.ResponseCallback;

class CommentPostCallback implements ResponseCallback<AddCommentBean> {

    final CommentPresenter presenter;

    CommentPostCallback(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A transport failure shows one fixed message; server-side rejections show the message text
     * from the response instead.
     */
    @Override
    public void onError() {
        presenter.getCommentView().showMessage("评论失败,请检查网络连接!");
    }

    @Override
    public void onSuccess(AddCommentBean bean) {

        // Status 1 is the only success value; for example, status 0 with a message shows that
        // message.
        if (bean != null && bean.getStatus() == 1) {
            presenter.getCommentView().onCommentPosted(bean.getItems());
        } else if (bean != null) {
            presenter.getCommentView().showMessage(bean.getMsg());
        } else {
            // A null body is treated as a transport failure and shows the fixed network message.
            onError();
        }
    }
}
