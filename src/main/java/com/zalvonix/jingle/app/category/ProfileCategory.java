/*
 * Runs the profile screen: it shows the user's nickname and circular avatar and offers entries for
 * editing info, addresses, orders, group messages, sharing, calling service, settings and logout.
 * bindViews binds the fields against the activity. setListeners hands every entry except logout to
 * a single ProfilePresenter, while logout is reached through the @OnClick binding. loadData fills
 * in the user info and then rounds the avatar. The click methods below either start another
 * activity through ActivityNavigator or show a dialog fragment.
 */
package com.zalvonix.jingle.app.category;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dingdan.jingle.R;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.ConsigneeAddressActivity;
import com.zalvonix.jingle.app.MyOrdersActivity;
import com.zalvonix.jingle.app.SelectGroupMessageActivity;
import com.zalvonix.jingle.app.SettingAndExitActivity;
import com.zalvonix.jingle.app.UpdateMyMessageActivity;
import com.zalvonix.jingle.app.category.dialog.ShareParamsBuilder;
import com.zalvonix.jingle.app.dialog.CallNumberDialog;
import com.zalvonix.jingle.app.dialog.ShareDialog;
import com.zalvonix.jingle.app.entity.User;
import com.zalvonix.jingle.app.listener.ProfilePresenter;
import com.zalvonix.jingle.app.util.ActivityNavigator;

public class ProfileCategory extends BaseCategory {

	@Bind(R.id.mine_personal_info)
	LinearLayout mineInfoLinearLayout;
	@Bind(R.id.address_manage)
	LinearLayout addressManageLinearLayout;
	@Bind(R.id.mine_personal_order)
	LinearLayout myOrderLinearLayout;
	@Bind(R.id.mine_personal_group_info)
	LinearLayout groupInfoLinearLayout;
	@Bind(R.id.mine_personal_share)
	LinearLayout shareDingdangLinearLayout;
	@Bind(R.id.call_service)
	LinearLayout complaintServiceLinearLayout;
	@Bind(R.id.mine_personal_setting)
	LinearLayout settingLinearLayout;

	@Bind(R.id.mine_personal_portrait)
	SimpleDraweeView myPortrait;
	@Bind(R.id.mine_personal_nickname)
	TextView nickName;
	@Bind(R.id.logout)
	LinearLayout logout;
	
	@Bind(R.id.back)
	ImageView back;

	public ProfileCategory(BaseActivity activity) {
		super(activity);

	}

	/**
	 * Logs out to the guest user and goes back to home (logoutToGuest).
	 */
	@OnClick(R.id.logout)
	void logout() {
		logoutToGuest();
	}

	@Override
	protected void createPresenter() {
		
	}
	
	@Override
	protected void bindViews() {
		// Bound against the activity, so every bound id must be in the activity's layout.
		ButterKnife.bind(this, getActivity());
	}
	
	@Override
	protected void createListener() {
		clickListener = new ProfilePresenter(this);
	}
	

	@Override
	protected void setListeners() {
		// logout is absent from this list because the binder has already attached its own listener
		// to that view.
		mineInfoLinearLayout.setOnClickListener(clickListener);
		addressManageLinearLayout.setOnClickListener(clickListener);
		myOrderLinearLayout.setOnClickListener(clickListener);
		groupInfoLinearLayout.setOnClickListener(clickListener);
		shareDingdangLinearLayout.setOnClickListener(clickListener);
		complaintServiceLinearLayout.setOnClickListener(clickListener);
		settingLinearLayout.setOnClickListener(clickListener);
		back.setOnClickListener(clickListener);
	}

	@Override
	protected void loadData() {
		bindUserInfo();
		setCircularPortrait();
	}

	/**
	 * 装载登录用户的头像和昵称
	 */
	private void bindUserInfo() {
		User user = getUser();
		// A null nickname or avatar leaves whatever text or image the layout supplies.
		if (user.getNickname() != null) {
			nickName.setText(user.getNickname());
		}
		if (user.getAvatar() != null) {
			myPortrait.setImageURI(Uri.parse(user.getAvatar()));
		}
	}

	/**
	 * 设置用户头像为圆形
	 */
	private void setCircularPortrait() {
		// Replaces any rounding already set on the avatar's hierarchy with circular rounding. The
		// hierarchy applies it to the image whenever that image loads.
		RoundingParams roundingParams = new RoundingParams();
		roundingParams.setRoundAsCircle(true);
		myPortrait.getHierarchy().setRoundingParams(roundingParams);
	}

	
	@Override
	protected void onPrepare() {
		
	}

	
	//--------------------------- click ------------------------------------------------
	public void openUpdateMessage() {
		// Each open method builds an explicit intent with no extras and lets ActivityNavigator
		// start it from the host activity.
		Intent intent = new Intent(getActivity(), UpdateMyMessageActivity.class);
		ActivityNavigator.startActivity(getActivity(), intent);
	}

	public void openConsigneeAddress() {
		Intent intent = new Intent(getActivity(), ConsigneeAddressActivity.class);
		ActivityNavigator.startActivity(getActivity(), intent);
	}

	public void openMyOrders() {
		Intent intent = new Intent(getActivity(), MyOrdersActivity.class);
		ActivityNavigator.startActivity(getActivity(), intent);
	}

	public void openGroupMessage() {
		Intent intent = new Intent(getActivity(), SelectGroupMessageActivity.class);
		ActivityNavigator.startActivity(getActivity(), intent);
	}

	public void shareApp() {
		ShareDialog dialog = new ShareDialog();
		ShareParamsBuilder shareBean = new ShareParamsBuilder();
		// The share title, text, link and image are fixed values and are not taken from the user.
		shareBean.setTitle("95后专属万能APP，能玩能买还能聊，赶快上来一起high");
		shareBean.setText("碉堡了，玩了就停不下来，万人一起聊翻天!!");
		shareBean.setUrl("http://www.shopapp.example");
		shareBean.setImageUrl("http://cdn.shopapp.example/share/fx20160330154643.jpg");
		dialog.setShareBean(shareBean);
		// The dialog is added through the support fragment manager under the tag "share dialog".
		dialog.show(getActivity().getSupportFragmentManager(), "share dialog");
	}

	public void callService() {
		CallNumberDialog dialog = new CallNumberDialog();
		dialog.show(getActivity().getSupportFragmentManager(), "call");
	}

	public void openSettings() {
		Intent intent = new Intent(getActivity(), SettingAndExitActivity.class);
		ActivityNavigator.startActivity(getActivity(), intent);
	}

	public void openLogin() {
		// Does not start a login screen. It only finishes the current activity through
		// ActivityNavigator.
		ActivityNavigator.finishActivity(getActivity());
	}

}
