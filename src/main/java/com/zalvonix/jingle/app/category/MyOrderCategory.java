/*
 * Shows the signed-in user's orders in a paged list with pull-to-refresh, and opens a detail
 * screen for a tapped order. loadData sets up the refresh frame, an adapter over an empty list and
 * the recycler view, then asks the presenter for the first page. The presenter answers through
 * showOrders, which replaces the rows, or appendOrders, which adds to them. Later pages use the
 * adapter's current item count as their offset. One click listener handles the back button and
 * also serves as the refresh handler.
 */
package com.zalvonix.jingle.app.category;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.OrderDetailActivity;
import com.zalvonix.jingle.app.adapter.MyOrderListRecyclerAdapter;
import com.zalvonix.jingle.app.adapter.OrderClickListener;
import com.zalvonix.jingle.app.category.presenter.OrderListPresenter;
import com.zalvonix.jingle.app.category.listener.ProgressListener;
import com.zalvonix.jingle.app.entity.OrderListBean;
import com.zalvonix.jingle.app.util.ActivityNavigator;
import com.zalvonix.jingle.app.ui.view.LoadMoreListener;
import com.zalvonix.jingle.app.ui.view.LoadMoreRecyclerView;
import com.zalvonix.jingle.app.ui.view.animation.FadeItemAnimator;
import com.zalvonix.jingle.app.view.MyOrderView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class MyOrderCategory extends BaseCategory implements OrderClickListener,
        LoadMoreListener, MyOrderView {

    /**
     * Holds an OrderListPresenter; loadOrders(uuid, offset, count) is the only call made through
     * it here.
     */
    ProgressListener presenter;

    MyOrderListRecyclerAdapter adapter;

    @Bind(R.id.lv_order_list)
    LoadMoreRecyclerView orderListView;

    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrFrame;

    @Bind(R.id.back)
    ImageView back;

    public MyOrderCategory(BaseActivity activity) {
        super(activity);
    }

    private void initPtrFrame(){
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setEnabledNextPtrAtOnce(false);
        MaterialHeader header = new MaterialHeader(getActivity());
        // The header gets 24 pixels of padding at the top and bottom.
        header.setPadding(0, 24, 0, 24);
        ptrFrame.setHeaderView(header);
        // The header is both the displayed view and a UI handler, so it is told about each phase
        // of the pull and refresh.
        ptrFrame.addPtrUIHandler(header);
        // clickListener must already exist here; it becomes the PtrHandler that the frame consults
        // when a refresh is pulled.
        ptrFrame.setPtrHandler(clickListener);
    }

    private void initAdapter(){
        // The list starts empty; rows arrive only through showOrders and appendOrders.
        List<OrderListBean.Order> list = new ArrayList<>();
        adapter = new MyOrderListRecyclerAdapter(getActivity(), list);
        orderListView.setAdapter(adapter);
        // Taps on rows come back to onOrderClick.
        adapter.setListener(this);
    }

    private void initRecyclerView(){
        orderListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderListView.setItemAnimator(new FadeItemAnimator());
        // Added and removed items fade over 300 ms each.
        orderListView.getItemAnimator().setAddDuration(300L);
        orderListView.getItemAnimator().setRemoveDuration(300L);
        orderListView.setOnRefreshEndListener(this);
    }

    @Override
    public void onOrderClick(OrderListBean.Order order) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        // The whole order travels in the intent under the key order_single, the same key that
        // openOrderDetailAt uses.
        bundle.putSerializable("order_single", order);
        intent.putExtras(bundle);
        ActivityNavigator.startActivity(getActivity(), intent);
    }

    @Override
    public void showOrders(List<OrderListBean.Order> orders) {
        orderListView.setLoading(true);
        // Replaces every row with this page, while appendOrders adds after the existing rows; both
        // then end the refresh animation.
        adapter.replaceItems(orders);
        ptrFrame.refreshComplete();
    }

    @Override
    public void appendOrders(List<OrderListBean.Order> orders) {
        orderListView.setLoading(true);
        adapter.appendItems(orders);
        ptrFrame.refreshComplete();
        adapter.setListener(this);
    }

    /**
     * Same as onOrderClick, but takes the order from the adapter by position. The order travels
     * as a Serializable under "order_single".
     */
    public void openOrderDetailAt(int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        OrderListBean.Order order = adapter.getOrder(position);
        bundle.putSerializable("order_single", order);
        intent.putExtras(bundle);
        ActivityNavigator.startActivity(getActivity(), intent);
    }

    @Override
    protected void createPresenter() {
        presenter = new OrderListPresenter(this);
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this, getActivity());
    }

    @Override
    protected void createListener() {
        clickListener = new com.zalvonix.jingle.app.listener.OrderListPresenter(this);
    }

    @Override
    protected void setListeners() {
        back.setOnClickListener(clickListener);
    }

    @Override
    protected void loadData() {
        // loadFirstPage runs last because the presenter's reply calls showOrders, which needs
        // adapter to be set, and initPtrFrame needs clickListener from createListener.
        initPtrFrame();
        initAdapter();
        initRecyclerView();
        loadFirstPage();
    }

    @Override
    protected void onPrepare() {

    }

    public void goBack() {
        ActivityNavigator.finishActivity(getActivity());
    }

    @Override
    public void onLoadMoreStart() {
        orderListView.setLoading(true);
    }

    public void loadFirstPage(){
        // The first page has offset 0 and 10 orders for the current user's uuid; getUser() must
        // return a user here.
        presenter.loadOrders(getUser().getUser_uuid(), 0, 10);
    }

    @Override
    public void onLoadMore() {
        // The offset is the number of rows already shown. For example, with 20 rows loaded this
        // asks for the 10 orders starting at offset 20.
        presenter.loadOrders(getUser().getUser_uuid(), adapter.getItemCount(), 10);
    }

    @Override
    public void onRefreshBegin() {

    }

    public boolean isListAtTop(){
        // Reports whether the order list is scrolled to its top, as LoadMoreRecyclerView.isAtTop
        // decides.
        return orderListView.isAtTop();
    }
}
