package com.zalvonix.jingle.app.adapter;

import com.zalvonix.jingle.app.entity.HomeSale;

/**
 * Receives the shop that was tapped.
 */
public interface ShopClickListener {
    void onShopClick(HomeSale.Shop shop);
}
