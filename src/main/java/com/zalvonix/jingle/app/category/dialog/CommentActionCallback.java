/*
 * Callback that passes one comment to whatever handles an action on it.
 */
package com.zalvonix.jingle.app.category.dialog;

import com.zalvonix.jingle.app.entity.CommentBean;

public interface CommentActionCallback {
    public void onCommentAction(CommentBean.Comment comment);
}
