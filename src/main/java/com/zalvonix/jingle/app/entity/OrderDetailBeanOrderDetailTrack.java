/*
 * Holds one tracking step: the station text and the time text of that step.
 */
package com.zalvonix.jingle.app.entity;

/**
 * One tracking step inside OrderDetailBean.OrderDetail.traces, held with its owning detail.
 */
public class OrderDetailBeanOrderDetailTrack
{
    /**
     * Set only in the constructor and never read by any shown method.
     */
    final OrderDetailBean.OrderDetail detail;
    /**
     * The capitalised field names match the getter and setter names AcceptStation and AcceptTime,
     * not the lowercase style used elsewhere.
     */
    private String AcceptStation;
    private String AcceptTime;

    public OrderDetailBeanOrderDetailTrack(OrderDetailBean.OrderDetail detail)
    {
        this.detail = detail;
    }

    public String getAcceptStation()
    {
        return AcceptStation;
    }

    public String getAcceptTime()
    {
        return AcceptTime;
    }

    public void setAcceptStation(String acceptStation)
    {
        AcceptStation = acceptStation;
    }

    public void setAcceptTime(String acceptTime)
    {
        AcceptTime = acceptTime;
    }
}
