package com.zalvonix.jingle.app.adapter;

import com.zalvonix.jingle.app.entity.HomeSale;

/**
 * 商品点击回调接口（二）
 */
public interface ShopClickListener2 {
    /**
     * Called with the shop the user tapped.
     */
    public void onShopClick(HomeSale.Shop shop);
}
