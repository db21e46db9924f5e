/*
 * Models a nested grid response with three levels: NineBean holds a list of NineGroup, and each
 * NineGroup holds an act id and a list of Nine entries. Each lower level keeps a final reference
 * to the level above it, passed in through its only constructor. All values are set and read
 * through plain accessors, with no validation.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;
import java.util.List;

public class NineBean implements Serializable
{
    List<NineGroup> items;
    /**
     * A boxed Integer, unlike the int status of the sibling beans, so it can be null. Unboxing it
     * directly, for example with == against an int, throws on null.
     */
    Integer status;

    public List<NineGroup> getItems()
    {
        return items;
    }

    public Integer getStatus()
    {
        return status;
    }

    public void setItems(List<NineGroup> items)
    {
        this.items = items;
    }

    public void setStatus(Integer status)
    {
        this.status = status;
    }

    /**
     * One group in NineBean.items. Its bean reference is fixed at construction, and its own items
     * field is a separate, deeper list.
     */
    public static class NineGroup implements Serializable
    {
        final NineBean bean;
        String act_id;
        /**
         * Returns null until it is set. Like the other list getters, it hands out the stored
         * reference rather than a copy.
         */
        List<Nine> items;

        public NineGroup(NineBean bean)
        {
            this.bean = bean;
        }

        public String getAct_id()
        {
            return act_id;
        }

        public List<Nine> getItems()
        {
            return items;
        }

        public void setAct_id(String act_id)
        {
            this.act_id = act_id;
        }

        public void setItems(List<Nine> items)
        {
            this.items = items;
        }

        /**
         * Leaf of the NineBean, NineGroup, Nine chain. Each entry holds its
         * group, fixed at construction.
         */
        public static class Nine implements Serializable
        {
            final NineGroup group;
            String act_uuid, image, sale_uuid, title;
            /**
             * Boxed and nullable, unlike the int isact of HomeSale.Shop. Compare with equals or check for
             * null before unboxing.
             */
            Integer action;

            /**
             * The NineGroup reference is fixed here. The five data fields stay null until their
             * setters run.
             */
            public Nine(NineGroup group)
            {
                this.group = group;
            }

            public String getAct_uuid()
            {
                return act_uuid;
            }

            public Integer getAction()
            {
                return action;
            }

            public String getImage()
            {
                return image;
            }

            public String getSale_uuid()
            {
                return sale_uuid;
            }

            public String getTitle()
            {
                return title;
            }

            public void setAct_uuid(String act_uuid)
            {
                this.act_uuid = act_uuid;
            }

            public void setAction(Integer action)
            {
                this.action = action;
            }

            public void setImage(String image)
            {
                this.image = image;
            }

            public void setSale_uuid(String sale_uuid)
            {
                this.sale_uuid = sale_uuid;
            }

            public void setTitle(String title)
            {
                this.title = title;
            }

        }
    }
}
