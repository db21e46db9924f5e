/*
 * Fills a single order's detail screen with its number, status, product, price, consignee address
 * and tracking list. bindViews binds the fields against the owning activity's layout, and
 * createListener and setListeners route clicks on back and the detail row to one listener.
 * loadData sends the activity's order uuid to an OrderDetailPresenter. As an OrderDetailView, this
 * class then receives the answer through showOrderDetail or showError. showOrderDetail stores the
 * loaded detail, and openSaleDetail later reads it to open the sale's page.
 */
package com.zalvonix.jingle.app.category;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.OrderDetailActivity;
import com.zalvonix.jingle.app.SaleDetailActivity;
import com.zalvonix.jingle.app.adapter.TrackAdapter;
import com.zalvonix.jingle.app.category.listener.StringListener;
import com.zalvonix.jingle.app.category.presenter.OrderDetailPresenter;
import com.zalvonix.jingle.app.config.OrderStatus;
import com.zalvonix.jingle.app.entity.OrderDetailBean;
import com.zalvonix.jingle.app.util.ActivityNavigator;
import com.zalvonix.jingle.app.view.OrderDetailView;

import java.util.Collections;

public class OrderDetailCategory extends BaseCategory implements OrderDetailView{

	@Bind(R.id.order_no)
	TextView orderNo;
	@Bind(R.id.order_status)
	TextView orderStatus;

	@Bind(R.id.title)
	TextView title;
	@Bind(R.id.image)
	SimpleDraweeView image;
	@Bind(R.id.sku)
	TextView sku;
	@Bind(R.id.price)
	TextView price;
	@Bind(R.id.name)
	TextView name;
	@Bind(R.id.phone)
	TextView phone;
	@Bind(R.id.csgn)
	TextView csgn;

	@Bind(R.id.track_nothing)
	TextView trackNothing;
	@Bind(R.id.tracks)
	ListView tracks;

	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.layout_2)
	RelativeLayout detailLayout;

	/**
	 * Declared as StringListener but always created as an OrderDetailPresenter. Only loadOrderInfo
	 * is called on it.
	 */
	StringListener presenter;
	/**
	 * Null until showOrderDetail runs, and null again if that call passes null.
	 */
	OrderDetailBean.OrderDetail orderDetail;
	TrackAdapter trackAdapter;
	
	public OrderDetailCategory(BaseActivity activity) {
		super(activity);
	}

	@Override
	protected void createPresenter() {
		presenter = new OrderDetailPresenter(this);
	}

	
	@Override
	protected void bindViews() {
		// Binds against the activity rather than a separate root view. Every id in the binder must
		// therefore be in the activity's layout.
		ButterKnife.bind(this, getOrderActivity());
	}

	@Override
	protected void createListener() {
		// Fully qualified because the imported OrderDetailPresenter, from the presenter package,
		// has the same simple name.
		clickListener = new com.zalvonix.jingle.app.listener.OrderDetailPresenter(this);

	}

	@Override
	protected void setListeners() {
		back.setOnClickListener(clickListener);
		detailLayout.setOnClickListener(clickListener);
	}

	@Override
	protected void loadData() {
		// Keeps the tracking list's scrollbar visible instead of letting it fade.
		tracks.setScrollbarFadingEnabled(false);
		// A null or empty uuid sends no request. The screen then keeps its layout defaults and
		// orderDetail stays null.
		if (getOrderActivity().getOrder().getOrder_uuid() != null && !getOrderActivity().getOrder().getOrder_uuid().equals("")) {
			presenter.loadOrderInfo(getOrderActivity().getOrder().getOrder_uuid());
		}
	}

	@Override
	protected void onPrepare() {
		
	}

	@Override
	public void showOrderDetail(OrderDetailBean.OrderDetail myOrderDetail) {
		// Stored even when null. openSaleDetail reads this field and does nothing while it is
		// null.
		orderDetail = myOrderDetail;
		if (myOrderDetail != null) {
			orderNo.setText(myOrderDetail.getOrder_no());
			orderStatus.setText(OrderStatus.getStatusText(myOrderDetail.getOrder_status()));
			// The category and amount are shown after fixed prefixes, so an amount of 25 displays
			// as ￥25.
			sku.setText("分类:"+myOrderDetail.getSku_name());
			price.setText( "￥" + myOrderDetail.getOrder_amout());
			image.setImageURI(Uri.parse(myOrderDetail.getImage()));
			phone.setText(myOrderDetail.getCsgn().getConsignee_tele());
			name.setText(myOrderDetail.getCsgn().getConsignee());
			// The literal text "null" is treated like a missing value. For example, province
			// "null", city "A" and address "B" give "AB", since the parts are joined with no
			// separator.
			String province = (myOrderDetail.getCsgn().getProvince() != null && !myOrderDetail.getCsgn().getProvince().equals("null")) ? myOrderDetail.getCsgn().getProvince(): "";
			String city = (myOrderDetail.getCsgn().getCity() != null && !myOrderDetail.getCsgn().getCity().equals("null")) ? myOrderDetail.getCsgn().getCity(): "";
			String address = (myOrderDetail.getCsgn().getAddress() != null && !myOrderDetail.getCsgn().getAddress().equals("null")) ? myOrderDetail.getCsgn().getAddress(): "";
			String csgnAddress = province + city + address;
			csgn.setText(csgnAddress);
			
			if (myOrderDetail.getTraces() != null && myOrderDetail.getTraces().size() >0) {
				// The bean's own list is reversed in place. Passing the same bean a second time
				// would therefore flip it back to its original order.
				Collections.reverse(myOrderDetail.getTraces());
				trackAdapter = new TrackAdapter(getOrderActivity(), myOrderDetail.getTraces());
				tracks.setAdapter(trackAdapter);
			}
			// A null or empty trace list shows the placeholder text and hides the list. A
			// non-empty list leaves both visibilities as they already were.
			if (myOrderDetail.getTraces() == null || myOrderDetail.getTraces().size() ==0) {
				trackNothing.setVisibility(View.VISIBLE);
				tracks.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void showError(String msg) {
		showToast(msg);
	}

	@Override
	public BaseActivity getActivity() {
		return getOrderActivity();
	}
	
	//--------------------------click-----------------------------------
	
	public void openSaleDetail(){
		// Before the detail has loaded (or when it failed) there is no sale to open.
		if (orderDetail == null) {
			return;
		}
		Intent intent = new Intent();
		intent.setClass(getOrderActivity(), SaleDetailActivity.class);
		// The target screen receives the sale uuid under the key "get_detail_uuid", not the order
		// uuid.
		intent.putExtra("get_detail_uuid", orderDetail.getSale_uuid());
		ActivityNavigator.startActivity(getOrderActivity(), intent);
	}
	
	public OrderDetailActivity getOrderActivity(){
		// The cast requires this category to have been constructed with an OrderDetailActivity.
		// Any other BaseActivity throws ClassCastException here.
		return (OrderDetailActivity) activity;
	}
	
}
