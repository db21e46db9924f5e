/*
 * Record for one app release entry: a numeric id and code, the channel, the app name, code and
 * code-name strings, text, a download URL, a name, a state and a creation date. Every String
 * setter trims surrounding whitespace and passes null through unchanged. The Long, Integer and
 * Date fields are stored exactly as given and may be null.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;
import java.util.Date;

public class History implements Serializable {
    /**
     * Boxed types, so an absent id, code or state is null rather than 0.
     */
    private Long historyid;	
    private Integer historycode;
    private String channel;
    private String appname;
    private String code;
    private String codename;
    private String context;
    private String downloadurl;
    private String historyname;
    private Integer state;
    private Date createdate;
    
	public String getAppname() {
		return appname;
	}
	public String getChannel() {
		return channel;
	}
	public String getCode() {
		return code;
	}
	public String getCodename() {
		return codename;
	}
	public String getContext() {
		return context;
	}
	public Date getCreatedate() {
		return createdate;
	}
	public String getDownloadurl() {
		return downloadurl;
	}
	public Integer getHistorycode() {
		return historycode;
	}
	public Long getHistoryid() {
		return historyid;
	}
	public String getHistoryname() {
		return historyname;
	}
	public Integer getState() {
		return state;
	}
	public void setAppname(String appname) {
		// For example, " demo " is stored as "demo", null stays null, and an all-blank string
		// becomes an empty string, not null.
		this.appname = appname == null ? null : appname.trim();
	}
	public void setChannel(String channel) {
		this.channel = channel == null ? null : channel.trim();
	}
	public void setCode(String code) {
		this.code = code == null ? null : code.trim();
	}
	public void setCodename(String codename) {
		this.codename = codename == null ? null : codename.trim();
	}
	public void setContext(String context) {
		this.context = context == null ? null : context.trim();
	}
	/**
	 * The Date is stored by reference with no copy, and Date is mutable, so a caller that later
	 * changes it also changes this record.
	 */
	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}
	public void setDownloadurl(String downloadurl) {
		this.downloadurl = downloadurl == null ? null : downloadurl.trim();
	}
	public void setHistorycode(Integer historycode) {
		this.historycode = historycode;
	}
	public void setHistoryid(Long historyid) {
		this.historyid = historyid;
	}
	public void setHistoryname(String historyname) {
		this.historyname = historyname == null ? null : historyname.trim();
	}
	public void setState(Integer state) {
		this.state = state;
	}
}
