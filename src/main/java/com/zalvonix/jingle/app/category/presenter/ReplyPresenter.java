/*
 * Submits a reply through the same ServerApi.addComment call that CommentPresenter uses, but
 * routes the outcome through ReplyCallback to a view that must implement RecordingCallback.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.api.ServerApi;
import com.zalvonix.jingle.app.category.listener.CommentSubmitListener;
import com.zalvonix.jingle.app.entity.AddCommentBean;
import com.zalvonix.jingle.app.view.BaseView;
import com.zalvonix.jingle.app.view.RecordingCallback;

public class ReplyPresenter extends BasePresenter implements CommentSubmitListener {

    public ReplyPresenter(BaseView view) {
        super(view);
    }

    /**
     * The stored view is cast on each use, so a view that is not a RecordingCallback fails with
     * ClassCastException when the first reply result arrives.
     */
    public RecordingCallback getReplyView() {
        return (RecordingCallback) view;
    }

    @Override
    public void submitComment(String saleUuid, String userUuid, String nickname, String avatar, String content, String commentType) {
        // All six strings go to the server unchanged; nothing is returned here.
        ServerApi.addComment(saleUuid, userUuid, nickname, avatar, content, commentType, this, AddCommentBean.class, new ReplyCallback(this));
    }
}
