package com.zalvonix.jingle.app.entity;

import java.io.Serializable;

/**
 * Leaf of the NineBean, NineBeanNineGroup, NineBeanNineGroupNine chain. Each entry holds its
 * group, fixed at construction.
 */
public class NineBeanNineGroupNine implements Serializable
{
    final NineBeanNineGroup group;
    String act_uuid, image, sale_uuid, title;
    /**
     * Boxed and nullable, unlike the int isact of HomeSaleShop. Compare with equals or check for
     * null before unboxing.
     */
    Integer action;

    public NineBeanNineGroupNine(NineBeanNineGroup group)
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
