/*
 * Callback that receives a voice comment once it has been created.
 */
package com.zalvonix.jingle.app.category.dialog;

import com.zalvonix.jingle.app.entity.CommentBean;

public interface CommentSelectCallback {
    public void onVoiceCommentCreated(CommentBean.Comment comment);
}
