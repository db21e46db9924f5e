/*
 * Two data callbacks, one for a refresh and one for a further page, plus a completion signal and
 * an error message.
 */
package com.zalvonix.jingle.app.view;

import com.zalvonix.jingle.app.entity.HomeSale;

import java.util.List;

/**
 * One tag's sale list, as HomeSaleListCallback sees it.
 */
public interface TagSaleView extends BaseView {

    void onDataRefreshed(List<HomeSale.Shop> items);

    void onLoadMoreData(List<HomeSale.Shop> items);

    void onRefreshComplete();

    void onError(String msg);
}
