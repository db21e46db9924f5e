/*
 * Holds a reply for home-screen danmu: a status code and a list of DanmuSale entries, each
 * carrying only a title string.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;
import java.util.List;

public class HomeDanmu implements Serializable {

	int status;
	/**
	 * Null until setSale is called; the getter returns the same list.
	 */
	List<DanmuSale> sale;

	public List<DanmuSale> getSale() {
		return sale;
	}

	public int getStatus() {
		return status;
	}

	public void setSale(List<DanmuSale> sale) {
		this.sale = sale;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public class DanmuSale implements Serializable{
		String title;
		public String getTitle() {
			return title;
		}
		public void setTitle(String title) {
			this.title = title;
		}

	}
}
