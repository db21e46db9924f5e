/*
 * onPlayCancel carries no data; the other two report the posted comment or a message.
 */
package com.zalvonix.jingle.app.view;

import com.zalvonix.jingle.app.entity.CommentBean;

/**
 * The voice comment dialog: told of the posted voice comment or of the reason it failed.
 */
public interface RecordingCallback extends BaseView {
    void onCommentPosted(CommentBean.Comment comment);

    void onMessage(String message);

    void onPlayCancel();
}
