/*
 * Holds a reply listing comments: a status code, a message and a list of Comment entries. The
 * Comment type is also reused by AddCommentBean for a single newly added comment. Each Comment
 * carries ids, the poster's avatar and nickname, the text and a type string.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;
import java.util.List;

public class CommentBean implements Serializable {

	/**
	 * Null until setItems is called; the getter returns the same list object.
	 */
	private List<Comment> items;
	private String msg;
	private int status;

	public List<Comment> getItems() {
		return items;
	}

	public String getMsg() {
		return msg;
	}

	public int getStatus() {
		return status;
	}

	public void setItems(List<Comment> items) {
		this.items = items;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Non-static inner class, so each Comment holds an implicit reference to a CommentBean, which
	 * Java serialization writes along with the comment.
	 */
	public class Comment implements Serializable {

		String comment_uuid;
		String avatar;
		String nickname;
		/**
		 * Unlike the other fields, sale_uuid and user_uuid are private, so other classes in the
		 * package reach them only through accessors.
		 */
		private String sale_uuid;
		private String user_uuid;
		String content;
		/**
		 * Kept as a String rather than an int, so comparisons must be made on text.
		 */
		String comment_type;

		public String getAvatar() {
			return avatar;
		}

		public String getComment_type() {
			return comment_type;
		}

		public String getComment_uuid() {
			return comment_uuid;
		}

		public String getContent() {
			return content;
		}

		public String getNickname() {
			return nickname;
		}

		public String getSale_uuid() {
			return sale_uuid;
		}

		public String getUser_uuid() {
			return user_uuid;
		}

		public void setAvatar(String avatar) {
			this.avatar = avatar;
		}

		public void setComment_type(String comment_type) {
			this.comment_type = comment_type;
		}

		public void setComment_uuid(String comment_uuid) {
			this.comment_uuid = comment_uuid;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setNickname(String nickname) {
			this.nickname = nickname;
		}

		public void setSale_uuid(String sale_uuid) {
			this.sale_uuid = sale_uuid;
		}

		public void setUser_uuid(String user_uuid) {
			this.user_uuid = user_uuid;
		}

	}

}
