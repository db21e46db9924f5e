/*
 * Holds a home-page sale listing: a response status and message plus a list of Shop entries, each
 * of which may carry a list of Tag entries. Data only flows in through the setters and out through
 * the getters, and no method checks or transforms a value except Shop.isAction. Each nested object
 * keeps a final reference to its parent, which is fixed when it is constructed. Because the nested
 * classes have no no-argument constructor, anything that builds them must supply that parent
 * first.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;
import java.util.List;

public class HomeSale implements Serializable
{
    List<Shop> items;
    String msg;
    /**
     * An int here, while Shop keeps its own status as a String, so the two are not
     * interchangeable.
     */
    int status;

    /**
     * Returns the stored list itself rather than a copy, so a caller that edits it changes this
     * bean.
     */
    public List<Shop> getItems()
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

    public void setItems(List<Shop> items)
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
     * One item of HomeSale.items. It is a static nested class, so it holds its HomeSale only
     * through the explicit sale reference, not as an implicit outer instance.
     */
    public static class Shop implements Serializable
    {
        /**
         * Never reassigned after the constructor. Because it is not transient, Java serialization
         * of a Shop also writes the whole HomeSale it points to.
         */
        final HomeSale sale;
        /**
         * Prices, fees, totals and the publish datetime are kept as raw strings, so they must be
         * parsed before any arithmetic or date comparison.
         */
        String sale_uuid, act_uuid, title, act_title, image,
                original_price, market_price, act_price,
                mail_fee, sale_total, publish_datetime, dsp, status;
        int isact;
        List<Tag> tag_list;

        public Shop(HomeSale sale)
        {
            this.sale = sale;
        }

        public String getAct_price()
        {
            return act_price;
        }

        public String getAct_title()
        {
            return act_title;
        }

        public String getAct_uuid()
        {
            return act_uuid;
        }

        public String getDsp()
        {
            return dsp;
        }

        public String getImage()
        {
            return image;
        }

        public int getIsact()
        {
            return isact;
        }

        public String getMail_fee()
        {
            return mail_fee;
        }

        public String getMarket_price()
        {
            return market_price;
        }

        public String getOriginal_price()
        {
            return original_price;
        }

        public String getPublish_datetime()
        {
            return publish_datetime;
        }

        public String getSale_total()
        {
            return sale_total;
        }

        public String getSale_uuid()
        {
            return sale_uuid;
        }

        public String getStatus()
        {
            return status;
        }

        /**
         * Returns null until setTag_list is called, because the field has no default value.
         */
        public List<Tag> getTag_list()
        {
            return tag_list;
        }

        public String getTitle()
        {
            return title;
        }

        /**
         * True only when isact is exactly 1. For example, 0, 2 and -1 all give false, and so does
         * an unset field, which defaults to 0.
         */
        public boolean isAction()
        {
            return isact == 1;
        }

        public void setAct_price(String act_price)
        {
            this.act_price = act_price;
        }

        public void setAct_title(String act_title)
        {
            this.act_title = act_title;
        }

        public void setAct_uuid(String act_uuid)
        {
            this.act_uuid = act_uuid;
        }

        public void setDsp(String dsp)
        {
            this.dsp = dsp;
        }

        public void setImage(String image)
        {
            this.image = image;
        }

        public void setIsact(int isact)
        {
            this.isact = isact;
        }

        public void setMail_fee(String mail_fee)
        {
            this.mail_fee = mail_fee;
        }

        public void setMarket_price(String market_price)
        {
            this.market_price = market_price;
        }

        public void setOriginal_price(String original_price)
        {
            this.original_price = original_price;
        }

        public void setPublish_datetime(String publish_datetime)
        {
            this.publish_datetime = publish_datetime;
        }

        public void setSale_total(String sale_total)
        {
            this.sale_total = sale_total;
        }

        public void setSale_uuid(String sale_uuid)
        {
            this.sale_uuid = sale_uuid;
        }

        public void setStatus(String status)
        {
            this.status = status;
        }

        public void setTag_list(List<Tag> tag_list)
        {
            this.tag_list = tag_list;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }

        /**
         * One tag of a sale item. The only constructor requires the owning Shop, and a null owner
         * is accepted.
         */
        public static class Tag implements Serializable
        {
            final Shop shop;
            String tag_uuid, name, image;

            /**
             * The Shop reference cannot be replaced after construction.
             */
            public Tag(Shop shop)
            {
                this.shop = shop;
            }

            public String getImage()
            {
                return image;
            }

            public String getName()
            {
                return name;
            }

            public String getTag_uuid()
            {
                return tag_uuid;
            }

            public void setImage(String image)
            {
                this.image = image;
            }

            public void setName(String name)
            {
                this.name = name;
            }

            public void setTag_uuid(String tag_uuid)
            {
                this.tag_uuid = tag_uuid;
            }
        }
    }
}
