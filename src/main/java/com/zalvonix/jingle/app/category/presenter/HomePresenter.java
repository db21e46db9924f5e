/*
 * Starts the home screen's server loads: banners, sale lists, big promotions, barrages and top
 * comments. Each method passes ServerApi a response bean class and a new callback holding this
 * presenter, and the callbacks reach the view through getHomeView. No state is kept between calls;
 * each method only issues a request, and results arrive later in the callbacks.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.api.ServerApi;
import com.zalvonix.jingle.app.category.listener.PlayerControlListener;
import com.zalvonix.jingle.app.entity.CommentBean;
import com.zalvonix.jingle.app.entity.HomeBannerBean;
import com.zalvonix.jingle.app.entity.HomeDanmu;
import com.zalvonix.jingle.app.entity.HomeSale;
import com.zalvonix.jingle.app.entity.NineBean;
import com.zalvonix.jingle.app.view.BaseView;
import com.zalvonix.jingle.app.view.HomeView;

/**
 * Each method starts a different load: banners, sales, big promotions, barrages or top
 * comments.
 */
public class HomePresenter extends BasePresenter implements PlayerControlListener{

    public HomePresenter(BaseView view) {
        super(view);
    }

    /**
     * loadHomeSaleList and loadHomeSaleGrid send the same request with the same arguments; they
     * differ only in which callback receives the HomeSale result.
     */
    private void loadHomeSaleList(int start, int pageSize) {
        ServerApi.getOnlineSales(start, pageSize, this, HomeSale.class, new HomeSaleItemsCallback(this));
    }

    private void loadHomeSaleGrid(int start, int pageSize) {
        ServerApi.getOnlineSales(start, pageSize, this, HomeSale.class, new HomeSaleFallbackCallback(this));
    }

    @Override
    public void loadBanners() {
        ServerApi.getBanners(this, HomeBannerBean.class, new HomeBannerCallback(this));
    }

    @Override
    public void loadSales(int position, int start, int pageSize) {
        // position picks the callback: 0 goes to HomeSaleItemsCallback, 1 to
        // HomeSaleFallbackCallback. Any other value, such as 2, sends no request and the view gets
        // no reply.
        switch (position) {
            case 0:
                loadHomeSaleList(start, pageSize);
                break;
            case 1:
                loadHomeSaleGrid(start, pageSize);
                break;
        }
    }

    @Override
    public void loadBigPromotions() {
        ServerApi.getBigPromotions(this, NineBean.class, new NineBeanCallback(this));
    }

    @Override
    public void loadBarrages() {
        ServerApi.getBarrages(this, HomeDanmu.class, new HomeDanmuCallback(this));
    }

    @Override
    public void loadTopComments() {
        //异步获取评论
        ServerApi.getTopComments(this, CommentBean.class, new CommentCallback(this));
    }

    /**
     * The view given to the constructor must be a HomeView, or every callback that calls this
     * throws ClassCastException.
     */
    public HomeView getHomeView() {
        return (HomeView) view;
    }
}
