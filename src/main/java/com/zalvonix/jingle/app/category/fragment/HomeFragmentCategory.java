/*
 * Controller for the home screen. It binds the views, creates a HomePresenter, and asks it for
 * sales, banners, promotions and top comments. Results return through the HomeView callbacks,
 * which fill the sale list, banner pager, grid view and voice banner. It also sets up the danmaku
 * strip, whose items arrive through a ListLoadTask and the Handler built in preInit. It attaches
 * an AppBarOffsetListener that shares this object's package-private offset and status-bar fields.
 * The order in initData matters: views are looked up before they are used, and the presenter is
 * created before any load request.
 */
package com.zalvonix.jingle.app.category.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.LoginActivity;
import com.zalvonix.jingle.app.ParallaxSwipeBackActivity;
import com.zalvonix.jingle.app.ProfileActivity;
import com.zalvonix.jingle.app.SaleDetailActivity;
import com.zalvonix.jingle.app.adapter.FragmentListAdapter;
import com.zalvonix.jingle.app.adapter.HomeDingDanAdapter;
import com.zalvonix.jingle.app.adapter.HomeSaleRecyclerViewAdapter;
import com.zalvonix.jingle.app.adapter.ShopClickListener;
import com.zalvonix.jingle.app.category.HomeCategory;
import com.zalvonix.jingle.app.category.listener.PlayerControlListener;
import com.zalvonix.jingle.app.category.presenter.HomePresenter;
import com.zalvonix.jingle.app.factory.DanmuColors;
import com.zalvonix.jingle.app.entity.CommentBean;
import com.zalvonix.jingle.app.entity.HomeBannerBean;
import com.zalvonix.jingle.app.entity.HomeDanmu;
import com.zalvonix.jingle.app.entity.HomeSale;
import com.zalvonix.jingle.app.entity.NineBean;
import com.zalvonix.jingle.app.fragment.BannerItemFragment;
import com.zalvonix.jingle.app.fragment.BaseFragment;
import com.zalvonix.jingle.app.fragment.handler.HomeFragmentHandler;
import com.zalvonix.jingle.app.audio.AudioPlayer;
import com.zalvonix.jingle.app.audio.PlayCompletionListener;
import com.zalvonix.jingle.app.task.ListLoadTask;
import com.zalvonix.jingle.app.handler.ListResultHandler;
import com.zalvonix.jingle.app.ui.view.DindDanOnlineView;
import com.zalvonix.jingle.app.ui.view.DingdangAppBarLayout;
import com.zalvonix.jingle.app.ui.view.HomeBannerView;
import com.zalvonix.jingle.app.ui.view.HomeVoiceBanner;
import com.zalvonix.jingle.app.ui.view.LoadMoreRecyclerView;
import com.zalvonix.jingle.app.ui.view.LoadMoreListener;
import com.zalvonix.jingle.app.ui.view.OnNineClickListener;
import com.zalvonix.jingle.app.ui.view.RecordViewListener;
import com.zalvonix.jingle.app.ui.view.animation.FadeItemAnimator;
import com.zalvonix.jingle.app.util.ActivityNavigator;
import com.zalvonix.jingle.app.util.Logger;
import com.zalvonix.jingle.app.util.PrefsUtil;
import com.zalvonix.jingle.app.view.CommentActionListener;
import com.zalvonix.jingle.app.view.HomeView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.parser.IDataSource;
import master.flame.danmaku.danmaku.parser.android.BiliDanmukuParser;

public class HomeFragmentCategory extends BaseFragmentCategory implements ShopClickListener, PlayCompletionListener, OnNineClickListener, RecordViewListener, LoadMoreListener, CommentActionListener, HomeView {

    ImageView personalView;
    @Bind(R.id.app_bar)
    DingdangAppBarLayout appBarLayout;
    HomeDingDanAdapter dingDanAdapter;
    @Bind(R.id.banner_bottom)
    ImageView bannerBottom;
    @Bind(R.id.banner_layout)
    RelativeLayout bannerLayout;
    HomeSaleRecyclerViewAdapter saleAdapter;
    private List<HomeSale.Shop> shops;
    HomeBannerView bannerView;
    FragmentListAdapter bannerAdapter;
    ArrayList<Fragment> bannerFragments;
    DindDanOnlineView onlineView;
    IDanmakuView danmakuView;
    private BaseDanmakuParser danmakuParser;

    private DanmakuContext danmakuContext;
    PlayerControlListener presenter;
    Handler handler;
    /**
     * Set in initAppBar; it stays 0 below KitKat.
     */
    int statusBarHeight;

    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrFrame;
    /**
     * Mirrors the couldScrollOverStatusBar preference. It is read in initAppBar, set to true by
     * handleAppBarEnable and set to false by the offset listener.
     */
    boolean withoutStatusBar;
    @Bind(R.id.home_list_recycler)
    LoadMoreRecyclerView recyclerView;
    @Bind(R.id.space_view)
    View spaceView;
    private List<IDanmakuView> danmakuViews = new ArrayList<IDanmakuView>();
    /**
     * Last offset the listener handled, used to skip repeated callbacks.
     */
    int verticalOffsetCache = -1;
    boolean moveEnabled = true;
    /**
     * Banner height minus the status bar, written by the offset listener.
     */
    int bannerHeight;
    /**
     * lastVerticalOffset holds the clamped offset; verticalOffset holds the raw one.
     */
    int lastVerticalOffset = 0;
    int verticalOffset = 0;
    double offsetRatio = 0.0d;
    /**
     * Starting at 0 lets the first refreshIfDue call go through.
     */
    long lastRefreshTime = 0L;
    @Bind(R.id.voice_banner)
    HomeVoiceBanner voiceBanner;


    public HomeFragmentCategory(View rootView, BaseFragment host) {
        super(rootView, host);
    }

    private void loadTopComments() {
        presenter.loadTopComments();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new FadeItemAnimator());
        recyclerView.getItemAnimator().setAddDuration(300L);
        recyclerView.getItemAnimator().setRemoveDuration(300L);
        // Registers this object for end-of-list callbacks, which reach onLoadMore.
        recyclerView.setOnRefreshEndListener(this);
    }

    private void initSaleAdapter() {
        shops = new ArrayList<HomeSale.Shop>();
        // The adapter starts with an empty list; later pages go through replaceItems and
        // appendItems.
        saleAdapter = new HomeSaleRecyclerViewAdapter(getActivity(), shops);
        recyclerView.setAdapter(saleAdapter);
    }

    private void loadBigPromotions() {
        presenter.loadBigPromotions();
    }

    private void loadBanners() {
        presenter.loadBanners();
    }

    private void createPresenter() {
        presenter = new HomePresenter(this);
    }

    private void loadFirstPage() {
        // reloadSales uses the same arguments; loadMoreSales passes 1 and the current item count
        // instead.
        presenter.loadSales(0, 0, 10);
    }

    @Override
    public void onLoginRequired() {
        AudioPlayer.getInstance(getActivity()).stop();
    }

    @Override
    public void onPlayCompleted() {
        voiceBanner.stopPlayAnimation();
    }

    private void initCoreViews() {
        findDanmakuViews();
    }

    private void findDanmakuViews() {
        danmakuView = (IDanmakuView) findViewById(rootView, R.id.home_danmu);
        onlineView = rootView.findViewById(R.id.dingdan_nine);
        bannerView = rootView.findViewById(R.id.home_banner);
        // Runs after bannerView is found, because the bottom strip aligns to bannerView's id.
        initBannerLayout();
        onlineView.setOnDingDanNineViewClickListener(this);
    }

    private void initBannerLayout() {
        int screenWidth = ActivityNavigator.getScreenWidth(getActivity());
        RelativeLayout.LayoutParams bannerLp =
                new RelativeLayout.LayoutParams(screenWidth, (int) (screenWidth / 2.5d));
        bannerView.setLayoutParams(bannerLp);
        initBannerBottom();
    }

    private void initBannerBottom() {
        final int screenWidth = ActivityNavigator.getScreenWidth(getActivity());
        // Integer division truncates: a 1080 px screen gives 32400 / 863 = 37 px.
        int bottomHeight = (30 * screenWidth) / 863;
        RelativeLayout.LayoutParams bannerBottomLp = new RelativeLayout.LayoutParams(screenWidth, bottomHeight);
        bannerBottomLp.addRule(RelativeLayout.ALIGN_BOTTOM, bannerView.getId());
        bannerBottom.setLayoutParams(bannerBottomLp);
    }

    private void initPtrFrame() {
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setEnabledNextPtrAtOnce(false);
        final MaterialHeader header = new MaterialHeader(getActivity());
        // The padding is in raw pixels, not dp.
        header.setPadding(0, 24, 0, 24);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        // clickListener is the HomeFragmentHandler that initPresenter created before initData ran.
        ptrFrame.setPtrHandler(clickListener);
    }


    private BaseDanmakuParser createDanmakuParser(InputStream stream) {

        // Without a stream, a CategoryDanmakuParser bound to this object is used instead of the
        // Bili-format parser.
        if (stream == null) {
            return new CategoryDanmakuParser(this);
        }

        ILoader loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI);

        try {
            loader.load(stream);
        } catch (IllegalDataException e) {
            // A load error is only printed, and the parser is still built from whatever data
            // source the loader returns.
            e.printStackTrace();
        }
        BaseDanmakuParser parser = new BiliDanmukuParser();
        IDataSource<?> dataSource = loader.getDataSource();
        parser.load(dataSource);
        return parser;
    }

    void setSpaceHeight(int spaceHeight){

        // Called on every offset change; a new params object carries the ENTER_ALWAYS_COLLAPSED
        // flag each time.
        AppBarLayout.LayoutParams lp = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spaceHeight);
        lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
        spaceView.setLayoutParams(lp);
    }

    private void setVoiceBannerData(List<CommentBean.Comment> datas){
      voiceBanner.setDatas(datas);
        voiceBanner.render();
        // Registers this object as the listener, so voice banner plays reach onPlayComment.
        voiceBanner.setOnVoicePlayerListener(this);

    }
    private void initAppBar() {

        withoutStatusBar = PrefsUtil.getInstance(getActivity().getApplicationContext()).getCouldScrollOverStatusBar();
        Logger.debug(tag + "setAppbar", "begin move --> " + "setCouldNotOverStatusBar : " + PrefsUtil.getInstance(getActivity().getApplicationContext()).getCouldScrollOverStatusBar() + " ,withoutStatusbar: " + withoutStatusBar);
        statusBarHeight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? ActivityNavigator.getStatusBarHeight(getActivity()) : 0;

        Logger.debug(tag, "status height: " + statusBarHeight + " version kikat: " + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT));
        // 45 dp becomes the spacer's full height at complete collapse.
        int spaceHeight = dpToPx(45.0f);
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this, spaceHeight));
    }

    /**
     * Called by the offset listener when the header is fully collapsed and withoutStatusBar is
     * already true.
     */
    final void handleAppBarEnable() {
        Logger.debug("setAppbar", "handler bar enable.. ");
        Logger.log(tag + "setAppbar", "stop move --> lastverticalOffset : " + lastVerticalOffset + " ,banner height: " + bannerHeight);
        Logger.log(tag + "setAppbar", "cb bofore: " + offsetRatio);

        // The check passes for any offsetRatio above -1; for non-positive offsets the listener
        // stores a ratio of zero or more.
        if (offsetRatio * -1 < 1) {
            PrefsUtil.getInstance(getActivity().getApplicationContext()).setCouldScrollOverStatusBar(true);
            Logger.debug(tag+"setAppbar", "stop move --> setCouldNotOverStatusBar : " + PrefsUtil.getInstance(getActivity().getApplicationContext()).getCouldScrollOverStatusBar());
            withoutStatusBar = true;
        }

    }


    @Override
    protected void bindViews() {
        ButterKnife.bind(this, rootView);
        ptrFrame = findView(R.id.ptr_layout);
        personalView = findView(R.id.home_personal);
    }

    public void openSaleDetailAt(int position) {
        openSaleDetail(dingDanAdapter.getShopAt(position).getSale_uuid());
    }

    @Override
    public void onPlayComment(CommentBean.Comment comment) {
        // The comment's content is played as an audio URI, and completion reaches onPlayCompleted
        // through setListener(this).
        AudioPlayer.getInstance(getActivity()).reset().setListener(this).play(Uri.parse(comment.getContent()));
    }

    @Override
    public void onShopClick(HomeSale.Shop shop) {
        Logger.debug(tag, "click buy.." + shop.getSale_uuid());
        openSaleDetail(shop.getSale_uuid());
    }

    @Override
    public void onNineItemClick(NineBean.NineGroup.Nine item) {

        // Only action 1 opens the sale; any other value shows a toast.
        if(item.getAction() == 1){
            openSaleDetail(item.getSale_uuid());
        }else{
            showToast("你还不能抢购该商品哟!");
        }

    }

    @Override
    public void onNineDataLoaded(NineBean datas) {
        // Items are shown only when status is 1; otherwise the grid is left unchanged.
        if (datas.getStatus() == 1) {
            onlineView.setDatas(datas.getItems());
            onlineView.buildGroups();
        }
    }

    public void openSaleDetail(String uuid) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), SaleDetailActivity.class);
        intent.putExtra("get_detail_uuid", uuid);
        // Throws ClassCastException unless the activity is a ParallaxSwipeBackActivity.
        ActivityNavigator.startActivity((ParallaxSwipeBackActivity) getActivity(), intent);
    }

    @Override
    public void onSaleListLoaded(List<HomeSale.Shop> shops) {
        recyclerView.setLoading(true);
        // Replaces the whole list, then ends the pull-to-refresh indicator.
        saleAdapter.replaceItems(shops);
        ptrFrame.refreshComplete();
        saleAdapter.setListener(this);
    }


    @Override
    protected void initPresenter() {
        clickListener = new HomeFragmentHandler(this);
    }

    @Override
    public void onSaleListMore(List<HomeSale.Shop> shops) {
        recyclerView.setLoading(true);
        // Appends a page to the list rather than replacing it.
        saleAdapter.appendItems(shops);
        ptrFrame.refreshComplete();
    }

    @Override
    protected void initListeners() {
        personalView.setOnClickListener(clickListener);
    }

    @Override
    public void onListResult(List datas) {

        // These three are set up in setupDanmaku; results that arrive earlier are dropped.
        if (danmakuContext == null || danmakuParser == null || danmakuView == null) {
            return;
        }

        for (int i = 0; i < datas.size(); i++) {
            BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
            if (danmaku == null || danmakuView == null) {
                // A null danmaku stops the loop, so the remaining items are not added.
                return;
            }
            try {
                danmaku.text = ((HomeDanmu.DanmuSale) datas.get(i)).getTitle();
                danmaku.padding = 5;
                danmaku.priority = 1;
                danmaku.isLive = false;
                // Items are staggered by 500 ms from 2.7 s ahead of the current time: 2.7 s, 3.2
                // s, 3.7 s and so on.
                danmaku.time = danmakuView.getCurrentTime() + 2700 + i * 500;
                // At density 3 this gives 16 × 2.4 = 38.4.
                danmaku.textSize = 16 * (danmakuParser.getDisplayer().getDensity() - 0.6f);
                danmaku.textColor = getColor(DanmuColors.getInstance().randomColor());
                danmaku.textShadowColor = Color.BLACK;
                danmakuView.addDanmaku(danmaku);
            } catch (NullPointerException e) {

            }

        }
    }

    @Override
    protected void initData() {
        // Danmaku views come first because setupDanmaku, last in this list, uses danmakuView;
        // initAppBar needs bannerView for its offset math.
        initCoreViews();
        initPtrFrame();
        createPresenter();
        initRecyclerView();
        initSaleAdapter();
        loadBigPromotions();
        loadFirstPage();
        loadBanners();
        loadTopComments();
        initAppBar();
        setupDanmaku();
    }


    @Override
    public void loadDanmakuData(List<HomeDanmu.DanmuSale> lists) {
        // The task reports back through the handler created in preInit.
        new ListLoadTask(lists, handler).execute("");
    }

    public void refreshIfDue() {
        long now = System.currentTimeMillis();
        // 5秒内只刷新一次
        if (now - lastRefreshTime < 5000L) {
            return;
        }
        presenter.loadBarrages();
        // Time is taken after loadBarrages, so the 5 s window counts from when the refresh ends.
        lastRefreshTime = System.currentTimeMillis();
    }

    @Override
    public void onCommentsLoaded(List<CommentBean.Comment> comments) {
        setVoiceBannerData(comments);
    }

    public void setupDanmaku() {
        // The height is a fifth of the screen width: 1080 px gives 216 px.
        final AppBarLayout.LayoutParams lp = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((ActivityNavigator.getScreenWidth(getActivity()) * 300) / 1500));
        danmakuView.getView().setBackgroundColor(Color.WHITE);
        lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
        danmakuView.getView().setLayoutParams(lp);
        // 设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 5); // 滚动弹幕最大显示5行

        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_BOTTOM, true);

        danmakuContext = DanmakuContext.create();

        danmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 1.0f)
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1.2f)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair);
        if (danmakuView != null) {
            // The raw comments resource is parsed in Bili danmaku format.
            danmakuParser = createDanmakuParser(getActivity().getResources().openRawResource(R.raw.comments));
            // clickListener must be a HomeFragmentHandler, as initPresenter creates it.
            danmakuView.setCallback((HomeFragmentHandler) clickListener);
            danmakuView.setOnDanmakuClickListener((HomeFragmentHandler) clickListener);
            danmakuView.prepare(danmakuParser, danmakuContext);
            danmakuView.enableDanmakuDrawingCache(true);
            // Tapping the strip switches HomeCategory to its chat tab.
            danmakuView.getView().setOnClickListener(new HomeCategoryClickListener(this));
        }
    }

    @Override
    public void onBannersLoaded(List<HomeBannerBean.Banner> datas) {
        // Each load builds a new fragment list and adapter, with one BannerItemFragment per
        // banner, and shows the first page.
        bannerFragments = new ArrayList<Fragment>();
        for (int i = 0; i < datas.size(); i++) {
            bannerFragments.add(BannerItemFragment.newInstance(datas.get(i)));
        }
        bannerAdapter = new FragmentListAdapter(getActivity().getSupportFragmentManager(), bannerFragments);
        bannerView.setAdapter(bannerAdapter);
        bannerView.setCurrentItem(0);
    }


    public void startDanmaku() {
        // Starts drawing before the throttled data refresh.
        danmakuView.start();
        refreshIfDue();
    }

    public void pauseDanmaku() {
        if (danmakuView != null) {
            danmakuView.pause();
            // Queued items are cleared, so after resume the strip stays empty until onListResult
            // adds more.
            danmakuView.removeAllDanmakus();
        }
    }

    public void resumeDanmaku() {
        if (danmakuView != null) {
            danmakuView.resume();
            if (!danmakuView.isShown()) {
                // Data is reloaded only when the strip is not shown, and then only as refreshIfDue
                // allows.
                refreshIfDue();
            }
        }
    }

    public void openProfile(){
        Intent intent = new Intent(getActivity(), ProfileActivity.class);
        ActivityNavigator.startActivity((ParallaxSwipeBackActivity) getActivity(), intent);
    }

    public void openLogin(){
        Intent intent = new Intent();
        intent.setClass(getActivity(), LoginActivity.class);
        // The extra tells the login screen that it was opened from home.
        intent.putExtra("HOME_ACTIVITY_TO_LOGIN", true);
        ActivityNavigator.startActivity((ParallaxSwipeBackActivity)getActivity(), intent);
    }

    public void reloadSales(){
        // Reloads the first page, banners and promotions; comments and danmaku are left as they
        // are.
        presenter.loadSales(0, 0, 10);
        presenter.loadBanners();
        presenter.loadBigPromotions();
    }

    public void loadMoreSales(){
        // The current item count is the offset: with 10 items this calls loadSales(1, 10, 10).
        presenter.loadSales(1, saleAdapter.getItemCount(), 10);
    }

    @Override
    public void onRefreshFailed() {
        // No page came, so the next scroll to the end asks again.
        recyclerView.setLoading(false);
        ptrFrame.refreshComplete();
    }

    public boolean isRefreshEnabled() {
        // Pull-to-refresh is allowed only when HomeCategory reports a top alpha of 0 and the list
        // is at its top.
        return getHomeCategory().getTopAlpha() == 0 && recyclerView.isAtTop();
    }

    public HomeCategory getHomeCategory(){
        return (HomeCategory) getActivity().getCategory();
    }

    @Override
    public void onLoadMore() {
       loadMoreSales();
    }

    @Override
    public void onLoadMoreStart() {

    }

    @Override
    protected void preInit() {
        // preInit runs first in the base constructor, so the handler exists before any load
        // starts; the base preInit does nothing.
        handler = new Handler(new ListResultHandler(this));
        super.preInit();
    }
}
