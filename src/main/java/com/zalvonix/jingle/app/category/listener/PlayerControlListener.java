package com.zalvonix.jingle.app.category.listener;

/**
 * Home screen loads: banners, sales (list or grid layout, from a start index), big promotions,
 * barrages and top comments.
 */
public interface PlayerControlListener {

    void loadBanners();

    void loadSales(int layout, int start, int pageSize);

    void loadBigPromotions();

    void loadBarrages();

    void loadTopComments();
}
