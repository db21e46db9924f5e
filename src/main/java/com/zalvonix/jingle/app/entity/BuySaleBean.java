/*
 * Flat carrier for the identifiers of a purchase: activity, user, sale, sku and consignee ids, an
 * order number, an order amount, and the int flag isact. It only stores and returns values, with
 * no checks.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;

public class BuySaleBean implements Serializable {

	/**
	 * An int, so it reads 0 until setIsact is called.
	 */
	int isact;
	String act_uuid;
	String user_uuid;
	String order_num;
	String sale_uuid;
	String sku_uuid;
	/**
	 * Kept as a String, so no number parsing or rounding happens here; the spelling order_amout is
	 * also part of the accessor names.
	 */
	String order_amout;
	String csgn_uuid;

	public String getAct_uuid() {
		return act_uuid;
	}

	public String getCsgn_uuid() {
		return csgn_uuid;
	}

	public int getIsact() {
		return isact;
	}

	public String getOrder_amout() {
		return order_amout;
	}

	public String getOrder_num() {
		return order_num;
	}

	public String getSale_uuid() {
		return sale_uuid;
	}

	public String getSku_uuid() {
		return sku_uuid;
	}

	public String getUser_uuid() {
		return user_uuid;
	}

	public void setAct_uuid(String act_uuid) {
		this.act_uuid = act_uuid;
	}

	public void setCsgn_uuid(String csgn_uuid) {
		this.csgn_uuid = csgn_uuid;
	}

	public void setIsact(int isact) {
		this.isact = isact;
	}

	public void setOrder_amout(String order_amout) {
		this.order_amout = order_amout;
	}

	public void setOrder_num(String order_num) {
		this.order_num = order_num;
	}

	public void setSale_uuid(String sale_uuid) {
		this.sale_uuid = sale_uuid;
	}

	public void setSku_uuid(String sku_uuid) {
		this.sku_uuid = sku_uuid;
	}

	public void setUser_uuid(String user_uuid) {
		this.user_uuid = user_uuid;
	}
}
