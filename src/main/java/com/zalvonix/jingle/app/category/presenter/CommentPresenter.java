package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.api.ServerApi;
import com.zalvonix.jingle.app.category.listener.CommentSubmitListener;
import com.zalvonix.jingle.app.entity.AddCommentBean;
import com.zalvonix.jingle.app.view.BaseView;
import com.zalvonix.jingle.app.view.CommentView;

public class CommentPresenter extends BasePresenter implements CommentSubmitListener{

    public CommentPresenter(BaseView view) {
        super(view);
    }

    public CommentView getCommentView() {
        return (CommentView) view;
    }

    /**
     * All six strings go to the server as given; the outcome reaches the CommentView through
     * CommentPostCallback and nothing is returned here.
     */
    @Override
    public void submitComment(String saleUuid, String userUuid, String nickname, String avatar, String content,String commentType) {
        ServerApi.addComment(saleUuid, userUuid, nickname, avatar, content, commentType,this, AddCommentBean.class,
                new CommentPostCallback(this));
    }
}
