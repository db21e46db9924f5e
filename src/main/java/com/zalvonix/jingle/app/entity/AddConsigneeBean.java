/*
 * Holds a reply carrying a status code, a message and one Consignee record with name, phone,
 * province, city, district and street address, plus consignee and user identifiers. Consignee also
 * carries a local checked flag with its own accessors.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;

public class AddConsigneeBean implements Serializable {

	int status;
	String msg;
	Consignee items;

	public Consignee getItems() {
		return items;
	}

	public String getMsg() {
		return msg;
	}

	public int getStatus() {
		return status;
	}

	public void setItems(Consignee items) {
		this.items = items;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Non-static inner class, so each Consignee holds an implicit reference to an enclosing
	 * AddConsigneeBean, and Java serialization of a Consignee writes that outer bean too.
	 */
	public class Consignee implements Serializable {

		String consignee;
		String province;
		String city;
		String district;
		String address;
		String consignee_tele;
		String csgn_uuid;
		String user_uuid;
		/**
		 * Starts false and changes only through setIsChecked; no other code shown here reads or
		 * sets it.
		 */
		boolean isChecked = false;

		public String getAddress() {
			return address;
		}

		public String getCity() {
			return city;
		}

		public String getConsignee() {
			return consignee;
		}

		public String getConsignee_tele() {
			return consignee_tele;
		}

		public String getCsgn_uuid() {
			return csgn_uuid;
		}

		public String getDistrict() {
			return district;
		}

		public String getProvince() {
			return province;
		}

		public String getUser_uuid() {
			return user_uuid;
		}

		public boolean isChecked() {
			return isChecked;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public void setConsignee(String consignee) {
			this.consignee = consignee;
		}

		public void setConsignee_tele(String consignee_tele) {
			this.consignee_tele = consignee_tele;
		}

		public void setCsgn_uuid(String csgn_uuid) {
			this.csgn_uuid = csgn_uuid;
		}

		public void setDistrict(String district) {
			this.district = district;
		}

		public void setIsChecked(boolean isChecked) {
			this.isChecked = isChecked;
		}

		public void setProvince(String province) {
			this.province = province;
		}

		public void setUser_uuid(String user_uuid) {
			this.user_uuid = user_uuid;
		}

	}

}
