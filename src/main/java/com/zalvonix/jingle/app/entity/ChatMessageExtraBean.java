/*
 * Holds the extra fields attached to a chat message: sender and recipient ids and nicknames, a
 * topic title and id, the content, and an int type. Accessors store and return values as given,
 * without validation.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;

public class ChatMessageExtraBean implements Serializable  {
	
	private String fromid;      	//message sender
	private String toid;        	//message received
	private String fromname;    	//sender nickname
	private String toname;      	//received nickname
	private String title;       	//topic title
	private String content;     	//message content
	private String titleid;    	//topic id
	/**
	 * Reads 0 until setType is called; which values are valid is not defined in this class.
	 */
	private int type;      	 	//message type
	
	public String getContent() {
		return content;
	}
	public String getFromid() {
		return fromid;
	}
	public String getFromname() {
		return fromname;
	}
	public String getTitle() {
		return title;
	}
	public String getTitleid() {
		return titleid;
	}
	public String getToid() {
		return toid;
	}
	public String getToname() {
		return toname;
	}
	public int getType() {
		return type;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setFromid(String fromid) {
		this.fromid = fromid;
	}
	public void setFromname(String fromname) {
		this.fromname = fromname;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTitleid(String titleid) {
		this.titleid = titleid;
	}
	public void setToid(String toid) {
		this.toid = toid;
	}
	public void setToname(String toname) {
		this.toname = toname;
	}
	public void setType(int type) {
		this.type = type;
	}

}
