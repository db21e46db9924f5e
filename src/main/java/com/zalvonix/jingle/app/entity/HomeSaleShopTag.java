package com.zalvonix.jingle.app.entity;

import java.io.Serializable;

/**
 * One tag of a sale item. The only constructor requires the owning HomeSaleShop, and a null owner
 * is accepted.
 */
public class HomeSaleShopTag implements Serializable
{
    /**
     * Fixed at construction. Java serialization of a tag also writes this shop and, through it,
     * the enclosing HomeSale.
     */
    final HomeSaleShop shop;
    String tag_uuid, name, image;

    public HomeSaleShopTag(HomeSaleShop shop)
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
