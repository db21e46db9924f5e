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

    public RecordingCallback getReplyView() {
        return (RecordingCallback) view;
    }

    /**
     * Same addComment request as CommentPresenter; only the callback differs, sending the result
     * to the RecordingCallback view as a reply.
     */
    @Override
    public void submitComment(String uuid, String commentText, String commentImages, String soundUrl, String opusId, String duration) {
        ServerApi.addComment(uuid, commentText, commentImages, soundUrl, opusId, duration, this, AddCommentBean.class, new ReplyCallback(this));
    }
}
