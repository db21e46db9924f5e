/*
 * Callbacks for the home page's separate loads: banners, NineBean data, the sale list and its
 * further pages, danmaku items and comments. It also has a refresh failure callback and a
 * login-required signal.
 */
package com.zalvonix.jingle.app.view;

import com.zalvonix.jingle.app.entity.CommentBean;
import com.zalvonix.jingle.app.entity.HomeBannerBean;
import com.zalvonix.jingle.app.entity.HomeDanmu;
import com.zalvonix.jingle.app.entity.HomeSale;
import com.zalvonix.jingle.app.entity.NineBean;

import java.util.List;

/**
 * The home page, as HomePresenter's callbacks see it.
 */
public interface HomeView extends BaseView {

    void onBannersLoaded(List<HomeBannerBean.Banner> datas);

    void onNineDataLoaded(NineBean datas);

    void onSaleListLoaded(List<HomeSale.Shop> shops);

    void onSaleListMore(List<HomeSale.Shop> shops);

    void onRefreshFailed();

    void loadDanmakuData(List<HomeDanmu.DanmuSale> lists);

    void onCommentsLoaded(List<CommentBean.Comment> comments);

    void onLoginRequired();
}
