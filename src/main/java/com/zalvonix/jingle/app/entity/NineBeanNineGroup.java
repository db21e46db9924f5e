package com.zalvonix.jingle.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Middle level under NineBean.items. It holds its owning NineBean and its own entry list, which is
 * null until setItems.
 */
public class NineBeanNineGroup implements Serializable
{
    final NineBean bean;
    String act_id;
    List<NineBeanNineGroupNine> items;

    public NineBeanNineGroup(NineBean bean)
    {
        this.bean = bean;
    }

    public String getAct_id()
    {
        return act_id;
    }

    public List<NineBeanNineGroupNine> getItems()
    {
        return items;
    }

    public void setAct_id(String act_id)
    {
        this.act_id = act_id;
    }

    public void setItems(List<NineBeanNineGroupNine> items)
    {
        this.items = items;
    }

}
