/*
 * Holds the server reply to adding a comment: a status code, a message, and the single created
 * comment in the same CommentBean.Comment shape used for comment lists.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;

public class AddCommentBean implements Serializable {

	private CommentBean.Comment items;
	private String msg;
	private int status;

	public CommentBean.Comment getItems() {
		return items;
	}

	public String getMsg() {
		return msg;
	}

	public int getStatus() {
		return status;
	}

	public void setItems(CommentBean.Comment items) {
		this.items = items;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
