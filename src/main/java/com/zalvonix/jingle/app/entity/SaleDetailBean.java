/*
 * Holds one sale's detail in two levels: an outer wrapper with an int status and a single
 * SaleDetail in items, and SaleDetail with prices, texts, image and detail arrays, a list of Sku
 * entries and a tag list. Every class is a plain data holder with matching getters and setters and
 * no checks, so any field stays null (or 0) until it is set. SaleDetail and Sku are non-static
 * inner classes, so each instance is tied to an enclosing instance and is created as bean.new
 * SaleDetail() or detail.new Sku(). Because they implement Serializable, serializing a SaleDetail
 * also writes the enclosing SaleDetailBean it references.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;
import java.util.List;

public class SaleDetailBean implements Serializable {

    /**
     * The single detail object; null until setItems is called.
     */
    SaleDetail items;

    /**
     * Outer status code as an int, separate from the String status inside SaleDetail.
     */
    int status;

    public SaleDetail getItems() {
        return items;
    }

    public int getStatus() {
        return status;
    }

    public void setItems(SaleDetail items) {
        this.items = items;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public class SaleDetail implements Serializable {
        String act_price;

        String act_title;

        String act_uuid;

        /**
         * Stored and returned as the same array object, so changes a caller makes to the array
         * from getDetail show up in this bean; image behaves the same way.
         */
        String[] detail;

        String dsp;

        String[] image;

        /**
         * Flag read by isAction, where only the value 1 counts as true.
         */
        int isact;

        String mail_fee;

        String market_price;

        String original_price;

        String publish_datetime;

        String sale_total;

        String sale_uuid;

        /**
         * Variants of this sale; each Sku also carries its own sale_uuid.
         */
        List<Sku> sku;

        /**
         * Kept as a String, unlike the int status of the wrapper.
         */
        String status;

        /**
         * Elements are of type HomeSale.Shop.Tag, declared in another entity class.
         */
        List<HomeSale.Shop.Tag> tag_list;

        String title;

        public String getAct_price() {
            return act_price;
        }

        public String getAct_title() {
            return act_title;
        }

        public String getAct_uuid() {
            return act_uuid;
        }

        public String[] getDetail() {
            return detail;
        }

        public String getDsp() {
            return dsp;
        }

        public String[] getImage() {
            return image;
        }

        public int getIsact() {
            return isact;
        }

        public String getMail_fee() {
            return mail_fee;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getPublish_datetime() {
            return publish_datetime;
        }

        public String getSale_total() {
            return sale_total;
        }

        public String getSale_uuid() {
            return sale_uuid;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * object.
         */
        public List<Sku> getSku() {
            return sku;
        }

        public String getStatus() {
            return status;
        }

        public List<HomeSale.Shop.Tag> getTag_list() {
            return tag_list;
        }

        /**
         * Derived from isact: isact 1 gives true, while 0, 2 or -1 all give false.
         */
        public boolean isAction() {
            return isact == 1;
        }

        public String getTitle() {
            return title;
        }

        public void setAct_price(String act_price) {
            this.act_price = act_price;
        }

        public void setAct_title(String act_title) {
            this.act_title = act_title;
        }

        public void setAct_uuid(String act_uuid) {
            this.act_uuid = act_uuid;
        }

        public void setDetail(String[] detail) {
            this.detail = detail;
        }

        public void setDsp(String dsp) {
            this.dsp = dsp;
        }

        public void setImage(String[] image) {
            this.image = image;
        }

        public void setIsact(int isact) {
            this.isact = isact;
        }

        public void setMail_fee(String mail_fee) {
            this.mail_fee = mail_fee;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public void setPublish_datetime(String publish_datetime) {
            this.publish_datetime = publish_datetime;
        }

        public void setSale_total(String sale_total) {
            this.sale_total = sale_total;
        }

        public void setSale_uuid(String sale_uuid) {
            this.sale_uuid = sale_uuid;
        }

        public void setSku(List<Sku> sku) {
            this.sku = sku;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTag_list(List<HomeSale.Shop.Tag> tag_list) {
            this.tag_list = tag_list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One variant of the sale; price, remain_num, sold_num and the other counts are all
         * Strings, so any arithmetic needs the caller to parse them first, and a null or
         * unparseable value fails there rather than here.
         */
        public class Sku implements Serializable {
            String act_price;

            String price;

            String remain_num;

            String sale_uuid;

            String sku_name;

            String sku_uuid;

            String sold_num;

            String total_numl;

            public String getAct_price() {
                return act_price;
            }

            public String getPrice() {
                return price;
            }

            public String getRemain_num() {
                return remain_num;
            }

            public String getSale_uuid() {
                return sale_uuid;
            }

            public String getSku_name() {
                return sku_name;
            }

            public String getSku_uuid() {
                return sku_uuid;
            }

            public String getSold_num() {
                return sold_num;
            }

            public String getTotal_numl() {
                return total_numl;
            }

            public void setAct_price(String act_price) {
                this.act_price = act_price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setRemain_num(String remain_num) {
                this.remain_num = remain_num;
            }

            public void setSale_uuid(String sale_uuid) {
                this.sale_uuid = sale_uuid;
            }

            public void setSku_name(String sku_name) {
                this.sku_name = sku_name;
            }

            public void setSku_uuid(String sku_uuid) {
                this.sku_uuid = sku_uuid;
            }

            public void setSold_num(String sold_num) {
                this.sold_num = sold_num;
            }

            public void setTotal_numl(String total_numl) {
                this.total_numl = total_numl;
            }
        }

        /**
         * Record of image, name and tag_uuid Strings; as an inner class of SaleDetail it can only
         * be created through a SaleDetail instance.
         */
        public class Tag implements Serializable {
            String image;

            String name;

            String tag_uuid;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getTag_uuid() {
                return tag_uuid;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTag_uuid(String tag_uuid) {
                this.tag_uuid = tag_uuid;
            }
        }
    }
}
