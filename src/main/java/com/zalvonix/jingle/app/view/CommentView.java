/*
 * Two outcomes only: the posted comment on success, or a message string otherwise.
 */
package com.zalvonix.jingle.app.view;

import com.zalvonix.jingle.app.entity.CommentBean;

/**
 * The text comment dialog: told of the posted comment or of the reason it failed.
 */
public interface CommentView extends BaseView {
    void onCommentPosted(CommentBean.Comment comment);

    void showMessage(String msg);
}
