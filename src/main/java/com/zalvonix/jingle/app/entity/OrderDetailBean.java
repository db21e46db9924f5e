/*
 * Models an order-detail response: a status, a message and one OrderDetail. The detail holds the
 * order fields, a consignee object and a list of tracking steps. The consignee and each tracking
 * step point back to their OrderDetail, and the OrderDetail points back to this bean. Callers
 * build the tree from the top down so that each child can receive its parent. Every value goes in
 * through a setter and comes out unchanged through a getter.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable
{
    /**
     * Private, unlike the package-private fields of most sibling beans, so code in the same
     * package must go through the accessors.
     */
    private String msg;
    private int status;

    /**
     * Holds one OrderDetail rather than a list.
     */
    private OrderDetail items;

    public OrderDetail getItems()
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

    public void setItems(OrderDetail items)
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
     * Its constructor needs the OrderDetailBean, so the bean has to exist before its detail does.
     */
    public static class OrderDetail implements Serializable
    {
        final OrderDetailBean bean;
        /**
         * Public as well as exposed through getCsgn and setCsgn, so it can be replaced directly
         * without going through the setter.
         */
        public OrderDetailBeanOrderDetailConsignee csgn;
        /**
         * Amount, counts, status and datetimes are strings and must be parsed before computing. Isact
         * is a String here, while HomeSale.Shop keeps it as an int.
         */
        private String create_datetime, csgn_uuid, expressage_comp,
                expressage_type, expressage_uuid, image,
                isact, mail_fee, order_amout, order_no,
                order_num, order_status, sale_uuid,
                sku_name, title, update_datetime;
        /**
         * The tracking steps are kept in the order the setter receives them. Nothing here sorts
         * them by AcceptTime.
         */
        private List<OrderDetailBeanOrderDetailTrack> traces;

        public OrderDetail(OrderDetailBean bean)
        {
            this.bean = bean;
        }

        public String getCreate_datetime()
        {
            return create_datetime;
        }

        public OrderDetailBeanOrderDetailConsignee getCsgn()
        {
            return csgn;
        }

        public String getCsgn_uuid()
        {
            return csgn_uuid;
        }

        public String getExpressage_comp()
        {
            return expressage_comp;
        }

        public String getExpressage_type()
        {
            return expressage_type;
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

        public String getSale_uuid()
        {
            return sale_uuid;
        }

        public String getSku_name()
        {
            return sku_name;
        }

        public String getTitle()
        {
            return title;
        }

        /**
         * Returns the list itself, or null if setTraces was never called.
         */
        public List<OrderDetailBeanOrderDetailTrack> getTraces()
        {
            return traces;
        }

        public String getUpdate_datetime()
        {
            return update_datetime;
        }

        public void setCreate_datetime(String create_datetime)
        {
            this.create_datetime = create_datetime;
        }

        public void setCsgn(OrderDetailBeanOrderDetailConsignee csgn)
        {
            this.csgn = csgn;
        }

        public void setCsgn_uuid(String csgn_uuid)
        {
            this.csgn_uuid = csgn_uuid;
        }

        public void setExpressage_comp(String expressage_comp)
        {
            this.expressage_comp = expressage_comp;
        }

        public void setExpressage_type(String expressage_type)
        {
            this.expressage_type = expressage_type;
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

        public void setSale_uuid(String sale_uuid)
        {
            this.sale_uuid = sale_uuid;
        }

        public void setSku_name(String sku_name)
        {
            this.sku_name = sku_name;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }

        public void setTraces(List<OrderDetailBeanOrderDetailTrack> traces)
        {
            this.traces = traces;
        }

        public void setUpdate_datetime(String update_datetime)
        {
            this.update_datetime = update_datetime;
        }
    }
}
