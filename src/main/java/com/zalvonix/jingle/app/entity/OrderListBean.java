/*
 * Holds an order-list response: a status, a message and a list of Order entries. Each Order keeps
 * the summary fields of an order and an OrderListBeanOrderCity consignee object, and it points
 * back to this bean. The consignee in turn points back to its Order, so Orders are created before
 * their consignee. No method parses, sorts or filters the list.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;
import java.util.List;

public class OrderListBean implements Serializable
{
    /**
     * Holds the stored list as given to setItems, and it is null until that call.
     */
    List<Order> items;
    String msg;
    int status;

    public List<Order> getItems()
    {
        return items;
    }

    public String getMsg()
    {
        return msg;
    }

    public int getStatus()
    {
        return status;
    }

    public void setItems(List<Order> items)
    {
        this.items = items;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    /**
     * One order in OrderListBean.items. Unlike OrderDetailBean.OrderDetail it has order_uuid but no
     * traces, sale_uuid, expressage_comp or expressage_type.
     */
    public static class Order implements Serializable
    {
        /**
         * Final and set only by the constructor, so an Order cannot be moved to another
         * OrderListBean.
         */
        final OrderListBean bean;
        /**
         * All amounts, counts, status values and datetimes are strings, with isact among them, so
         * each needs parsing before use.
         */
        private String create_datetime, csgn_uuid,
                expressage_uuid, image, isact,
                mail_fee, order_amout, order_no,
                order_num, order_status, order_uuid,
                sku_name, title, update_datetime;
        /**
         * Unlike OrderDetail.csgn this field is private, so it is reached only through getCsgn and
         * setCsgn.
         */
        private OrderListBeanOrderCity csgn;

        public Order(OrderListBean bean)
        {
            this.bean = bean;
        }

        public String getCreate_datetime()
        {
            return create_datetime;
        }

        /**
         * Returns null until setCsgn is called. This object carries its own csgn_uuid, separate
         * from the csgn_uuid string field of the Order.
         */
        public OrderListBeanOrderCity getCsgn()
        {
            return csgn;
        }

        public String getCsgn_uuid()
        {
            return csgn_uuid;
        }

        public String getExpressage_uuid()
        {
            return expressage_uuid;
        }

        public String getImage()
        {
            return image;
        }

        public String getIsact()
        {
            return isact;
        }

        public String getMail_fee()
        {
            return mail_fee;
        }

        public String getOrder_amout()
        {
            return order_amout;
        }

        public String getOrder_no()
        {
            return order_no;
        }

        public String getOrder_num()
        {
            return order_num;
        }

        public String getOrder_status()
        {
            return order_status;
        }

        public String getOrder_uuid()
        {
            return order_uuid;
        }

        public String getSku_name()
        {
            return sku_name;
        }

        public String getTitle()
        {
            return title;
        }

        public String getUpdate_datetime()
        {
            return update_datetime;
        }

        public void setCreate_datetime(String create_datetime)
        {
            this.create_datetime = create_datetime;
        }

        public void setCsgn(OrderListBeanOrderCity csgn)
        {
            this.csgn = csgn;
        }

        public void setCsgn_uuid(String csgn_uuid)
        {
            this.csgn_uuid = csgn_uuid;
        }

        public void setExpressage_uuid(String expressage_uuid)
        {
            this.expressage_uuid = expressage_uuid;
        }

        public void setImage(String image)
        {
            this.image = image;
        }

        public void setIsact(String isact)
        {
            this.isact = isact;
        }

        public void setMail_fee(String mail_fee)
        {
            this.mail_fee = mail_fee;
        }

        public void setOrder_amout(String order_amout)
        {
            this.order_amout = order_amout;
        }

        public void setOrder_no(String order_no)
        {
            this.order_no = order_no;
        }

        public void setOrder_num(String order_num)
        {
            this.order_num = order_num;
        }

        public void setOrder_status(String order_status)
        {
            this.order_status = order_status;
        }

        public void setOrder_uuid(String order_uuid)
        {
            this.order_uuid = order_uuid;
        }

        public void setSku_name(String sku_name)
        {
            this.sku_name = sku_name;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }

        public void setUpdate_datetime(String update_datetime)
        {
            this.update_datetime = update_datetime;
        }
    }
}
