/*
 * Holds a reply listing chat topics: a status code and a list of ChatTopic entries. Each entry
 * carries the poster's avatar, nickname and user id, the topic id and title, and the creation and
 * update times.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;
import java.util.List;

public class ChatTopicBean implements Serializable {

	int status;
	/**
	 * Null until setItems is called; getItems returns the stored list itself, so changes made by
	 * callers are visible here.
	 */
	List<ChatTopic> items;

	public List<ChatTopic> getItems() {
		return items;
	}

	public int getStatus() {
		return status;
	}

	public void setItems(List<ChatTopic> items) {
		this.items = items;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Non-static inner class, so each topic keeps a reference to its enclosing ChatTopicBean and
	 * serializes it along with itself.
	 */
	public class ChatTopic implements Serializable {

		String avatar;
		String nickname;
		String user_uuid;
		String topic_id;
		String topic_title;
		/**
		 * Both times are kept as raw strings and are never parsed, so their format is whatever was
		 * stored.
		 */
		String addtime;
		String updatetime;

		public String getAddtime() {
			return addtime;
		}

		public String getAvatar() {
			return avatar;
		}

		public String getNickname() {
			return nickname;
		}

		public String getTopic_id() {
			return topic_id;
		}

		public String getTopic_title() {
			return topic_title;
		}

		public String getUpdatetime() {
			return updatetime;
		}

		public String getUser_uuid() {
			return user_uuid;
		}

		public void setAddtime(String addtime) {
			this.addtime = addtime;
		}

		public void setAvatar(String avatar) {
			this.avatar = avatar;
		}

		public void setNickname(String nickname) {
			this.nickname = nickname;
		}

		public void setTopic_id(String topic_id) {
			this.topic_id = topic_id;
		}

		public void setTopic_title(String topic_title) {
			this.topic_title = topic_title;
		}

		public void setUpdatetime(String updatetime) {
			this.updatetime = updatetime;
		}

		public void setUser_uuid(String user_uuid) {
			this.user_uuid = user_uuid;
		}

	}

}
