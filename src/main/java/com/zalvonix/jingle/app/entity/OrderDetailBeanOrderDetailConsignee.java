/*
 * Holds a consignee record of an OrderDetail: address, city, province, the consignee name and
 * phone, and csgn and user uuids. It keeps a final reference to the owning detail, and apart from
 * that reference every field is a plain string accessor.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;

public class OrderDetailBeanOrderDetailConsignee implements Serializable
{
    /**
     * Fixed at construction, and it is the only way back to the owning detail. Because it is not
     * transient, serializing this object also writes that detail.
     */
    final OrderDetailBean.OrderDetail detail;
    String address,
            city, consignee, consignee_tele,
            csgn_uuid, province, user_uuid;

    public OrderDetailBeanOrderDetailConsignee(OrderDetailBean.OrderDetail detail)
    {
        this.detail = detail;
    }

    public String getAddress()
    {
        return address;
    }

    public String getCity()
    {
        return city;
    }

    public String getConsignee()
    {
        return consignee;
    }

    public String getConsignee_tele()
    {
        return consignee_tele;
    }

    public String getCsgn_uuid()
    {
        return csgn_uuid;
    }

    public String getProvince()
    {
        return province;
    }

    public String getUser_uuid()
    {
        return user_uuid;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public void setConsignee(String consignee)
    {
        this.consignee = consignee;
    }

    public void setConsignee_tele(String consignee_tele)
    {
        this.consignee_tele = consignee_tele;
    }

    public void setCsgn_uuid(String csgn_uuid)
    {
        this.csgn_uuid = csgn_uuid;
    }

    public void setProvince(String province)
    {
        this.province = province;
    }

    public void setUser_uuid(String user_uuid)
    {
        this.user_uuid = user_uuid;
    }

}
