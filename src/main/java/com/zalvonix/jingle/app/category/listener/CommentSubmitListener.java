/*
 * Submits a sale comment with author details, content and type.
 */
package com.zalvonix.jingle.app.category.listener;

public interface CommentSubmitListener {
    void submitComment(String sale_uuid, String user_uuid, String user_name, String user_avatar, String content, String type);
}
