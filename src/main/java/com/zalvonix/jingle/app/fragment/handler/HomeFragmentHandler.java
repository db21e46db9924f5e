/*
 * Listener for the home feed and its danmaku view. Clicks open the profile or login, feed rows
 * open sale detail by position, and pull-to-refresh reloads sales when the fragment allows it.
 * onScroll records in atBottom whether the end is reached, and onScrollStateChanged reads that
 * flag, so more sales load only once the list goes idle. The danmaku callbacks start drawing when
 * the view is prepared, ask the fragment to refresh when a pass finishes, and switch to the chat
 * tab when a group of danmaku is clicked.
 */
package com.zalvonix.jingle.app.fragment.handler;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.fragment.BaseFragmentCategory;
import com.zalvonix.jingle.app.category.fragment.HomeFragmentCategory;

import in.srain.cube.views.ptr.PtrFrameLayout;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;

public class HomeFragmentHandler extends BaseFragmentHandler
        implements DrawHandler.Callback, IDanmakuView.OnDanmakuClickListener {

    public HomeFragmentHandler(BaseFragmentCategory fragment) {
        super(fragment);
    }

    private boolean loadEnabled = true;
    /**
     * Shared between onScroll and onScrollStateChanged; starts false, so an idle event before any
     * scroll loads nothing.
     */
    boolean atBottom = false;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.home_personal:
                onPersonalClick();
                break;
        }
    }

    private void onPersonalClick() {
        // Same login gate as elsewhere: logged-in users get their profile, others the login
        // screen.
        if (fragment.getApp().isLoggedIn()) {
            getHomeFragment().openProfile();
        }else getHomeFragment().openLogin();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter position is passed on unchanged; the parent, view and id are not used.
        onFeedItemClick(position);
    }

    public void onFeedItemClick(int adapterPosition) {
        getHomeFragment().openSaleDetailAt(adapterPosition);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        getHomeFragment().reloadSales();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return getHomeFragment().isRefreshEnabled();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: 20 items, first visible 15, 4 visible gives 15 + 4 = 19 >= 19, so this counts
        // as the bottom even before the last row shows. An empty list is never at the bottom.
        atBottom = totalItemCount > 0 && (firstVisibleItem + visibleItemCount) >= (totalItemCount - 1);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Waiting for the idle state means a fling past the end triggers one load when it stops,
        // not one per scroll event.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && atBottom) {
            getHomeFragment().loadMoreSales();
        }
    }

    @Override
    public BaseFragmentCategory getFragment() {
        return getHomeFragment();
    }

    public HomeFragmentCategory getHomeFragment() {
        // Uses super.getFragment so the overridden getFragment, which calls this method, does not
        // recurse.
        return (HomeFragmentCategory) super.getFragment();
    }

    @Override
    public void prepared() {
        getHomeFragment().startDanmaku();
    }

    @Override
    public void updateTimer(DanmakuTimer timer) {
    }

    @Override
    public void danmakuShown(BaseDanmaku danmaku) {
    }

    @Override
    public void drawingFinished() {
        getHomeFragment().refreshIfDue();
    }

    @Override
    public void onDanmakuClick(BaseDanmaku latest) {
    }

    @Override
    public void onDanmakuClick(IDanmakus danmakus) {
        // Only this group-click overload acts; the single-danmaku overload above is empty.
        getHomeFragment().getHomeCategory().selectChatTab();
    }

}
