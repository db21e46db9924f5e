/*
 * Wraps a list of Consignee entries with a String msg and an int status. Each Consignee stores
 * province, city, district and address parts, consignee and consignee_tele fields, its own
 * csgn_uuid and a user_uuid, plus an isChecked flag that is its only non-String field. Consignee
 * is a non-static inner class, so instances need an enclosing UserConsigneeBean and are created as
 * bean.new Consignee().
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;
import java.util.List;

public class UserConsigneeBean implements Serializable {
    /**
     * Null until setItems; the list passed in is stored as is, so later changes to it show here.
     */
    List<Consignee> items;

    String msg;

    int status;

    public List<Consignee> getItems() {
        return items;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setItems(List<Consignee> items) {
        this.items = items;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public class Consignee implements Serializable {

        /**
         * Sets isChecked to false explicitly; a boolean field starts false anyway, so every new
         * Consignee is unchecked until setIsChecked(true) is called.
         */
        public Consignee() {
            this.isChecked=false;
        }
        /**
         * Selection state kept next to the data fields and changed only through setIsChecked.
         */
        boolean isChecked;

        String address;

        String city;

        String consignee;

        String consignee_tele;

        String csgn_uuid;

        String district;

        String province;

        String user_uuid;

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
