/*
 * Shows the sales for one tag in a list with pull-to-refresh and pages of ten. loadData sets up
 * the header, adapter and list, then asks for the first page. Later pages are requested from
 * onLoadMore, with the current item count as the offset. HomeSalePresenter answers through
 * onDataRefreshed, onLoadMoreData or onError. The hosting activity must be a TagSaleActivity,
 * because the tag id, the tag name and getActivity all go through that cast.
 */
package com.zalvonix.jingle.app.category;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.SaleDetailActivity;
import com.zalvonix.jingle.app.TagSaleActivity;
import com.zalvonix.jingle.app.adapter.HomeSaleRecyclerViewAdapter;
import com.zalvonix.jingle.app.adapter.ShopClickListener;
import com.zalvonix.jingle.app.category.listener.ItemChangeListener;
import com.zalvonix.jingle.app.category.presenter.HomeSalePresenter;
import com.zalvonix.jingle.app.entity.HomeSale;
import com.zalvonix.jingle.app.listener.TagSaleListener;
import com.zalvonix.jingle.app.ui.view.LoadMoreListener;
import com.zalvonix.jingle.app.ui.view.LoadMoreRecyclerView;
import com.zalvonix.jingle.app.ui.view.animation.FadeItemAnimator;
import com.zalvonix.jingle.app.util.ActivityNavigator;
import com.zalvonix.jingle.app.view.TagSaleView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class TagSaleCategory extends BaseCategory implements ShopClickListener, LoadMoreListener, TagSaleView {
	@Bind(R.id.ptr_layout) PtrFrameLayout ptrFrame;
	@Bind(R.id.title) TextView title;
	@Bind(R.id.back) ImageView back;
	@Bind(R.id.list) LoadMoreRecyclerView list;

	ItemChangeListener presenter;
	HomeSaleRecyclerViewAdapter saleAdapter;

	public TagSaleCategory(BaseActivity activity) {
		super(activity);
	}

	@Override protected void createPresenter() {
		presenter = new HomeSalePresenter(this);
	}

	@Override protected void bindViews() {
		ButterKnife.bind(this, getTagActivity());
	}

	@Override protected void createListener() {
		clickListener = new TagSaleListener(this);
	}

	@Override
	protected void setListeners() {
		back.setOnClickListener(clickListener);
	}

	@Override
	protected void loadData() {
		// Order matters: the adapter is set before loadFirstPage, since the presenter's answer
		// fills it.
		title.setText(getTagActivity().getTagName());
		setupPtr();
		setupAdapter();
		setupRecyclerView();
		loadFirstPage();
	}

	@Override protected void onPrepare() {

	}

	private void setupPtr() {
		// Horizontal drags do not start a pull. The MaterialHeader is added both as the header
		// view and as a UI handler, so it follows the pull progress.
		ptrFrame.disableWhenHorizontalMove(true);
		ptrFrame.setEnabledNextPtrAtOnce(false);
		MaterialHeader materialHeader = new MaterialHeader(getTagActivity());
		// These padding values are raw pixels, not dp.
		materialHeader.setPadding(0, 24, 0, 24);
		ptrFrame.setHeaderView(materialHeader);
		ptrFrame.addPtrUIHandler(materialHeader);
		// The click listener doubles as the pull handler, so its type must be a PtrHandler. It
		// already exists here because createListener runs before loadData.
		ptrFrame.setPtrHandler(clickListener);
	}

	private void setupAdapter() {
		List<HomeSale.Shop> list = new ArrayList<>();
		saleAdapter = new HomeSaleRecyclerViewAdapter(getTagActivity(), list);
		saleAdapter.setShowToday(false);
		// this.list is the bound view; the local list is the empty backing list handed to the
		// adapter.
		this.list.setAdapter(saleAdapter);
	}

	private void setupRecyclerView() {
		list.setLayoutManager(new LinearLayoutManager(getTagActivity()));
		list.setItemAnimator(new FadeItemAnimator());
		list.getItemAnimator().setAddDuration(300);
		list.getItemAnimator().setRemoveDuration(300);
		list.setOnRefreshEndListener(this);
	}

	@Override public void onShopClick(HomeSale.Shop shop) {
		openDetail(shop.getSale_uuid());
	}

	@Override public void onDataRefreshed(List<HomeSale.Shop> items) {
		list.setLoading(true);
		saleAdapter.replaceItems(items);
		// Ends the pull header's refresh whichever request this answers; onLoadMoreData does the
		// same.
		ptrFrame.refreshComplete();
		saleAdapter.setListener(this);
	}

	@Override public void onError(String msg) {
		// No page came, so the next scroll to the end asks again.
		list.setLoading(false);
		showToast(msg);
	}

	@Override public void onLoadMoreData(List<HomeSale.Shop> items) {
		list.setLoading(true);
		saleAdapter.appendItems(items);
		ptrFrame.refreshComplete();
		saleAdapter.setListener(this);
	}

	@Override public void onRefreshComplete() {

	}

	public void loadFirstPage() {
		presenter.loadSalesByTag(getTagActivity().getTagId(), 0, 10);
	}

	public boolean isListAtTop() {
		return list.isAtTop();
	}

	@Override public void onLoadMoreStart() {
		list.setLoading(true);
	}

	public TagSaleActivity getTagActivity() {
		// Throws ClassCastException if the category was built with any other activity; getActivity
		// relies on this cast too.
		return (TagSaleActivity) activity;
	}

	@Override public void onLoadMore() {
		// The offset is the adapter's item count. After a first page of 10, the next call asks
		// from 10; if that returns 7, the one after asks from 17.
		presenter.loadSalesByTag(getTagActivity().getTagId(), saleAdapter.getItemCount(), 10);
	}

	public void openDetail(String uuid) {
		Intent intent = new Intent();
		intent.setClass(getTagActivity(), SaleDetailActivity.class);
		intent.putExtra("get_detail_uuid", uuid);
		ActivityNavigator.startActivity(getTagActivity(), intent);
	}

	@Override public BaseActivity getActivity() {
		// Returns the cast activity. It works during the base constructor because the activity
		// field is assigned before any hook runs.
		return getTagActivity();
	}
}
