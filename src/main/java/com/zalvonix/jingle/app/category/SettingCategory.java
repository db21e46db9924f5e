/*
 * Settings screen controller with no presenter. The four bound views share one SettingListener,
 * and the methods here open the protocol and version screens or close this one. Logout is
 * available through the inherited logoutToGuest.
 */
package com.zalvonix.jingle.app.category;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.ProtocalActivity;
import com.zalvonix.jingle.app.VersionActivity;
import com.zalvonix.jingle.app.listener.SettingListener;
import com.zalvonix.jingle.app.util.ActivityNavigator;

public class SettingCategory extends BaseCategory {
	@Bind(R.id.frg_setting_user_protocal) LinearLayout userProtocal;//用户协议
	@Bind(R.id.frg_setting_version) LinearLayout appVersion;//当前版本
	@Bind(R.id.frg_setting_logout) Button logout;//退出登录
	/**
	 * Bound to title_layout, the view the base class also pads for the status bar, so taps
	 * anywhere on the title bar reach the listener.
	 */
	@Bind(R.id.title_layout) RelativeLayout backToProfile;//返回到个人资料界面

	public SettingCategory(BaseActivity activity) {
		super(activity);
	}

	@Override protected void createPresenter() {

	}

	@Override protected void bindViews() {
		ButterKnife.bind(this, getActivity());
	}

	@Override protected void createListener() {
		clickListener = new SettingListener(this);
	}

	/**
	 * Every view gets the same listener object, so the View passed to its click callback is the
	 * only way to tell the four apart.
	 */
	@Override protected void setListeners() {
		//监听
		userProtocal.setOnClickListener(clickListener);
		appVersion.setOnClickListener(clickListener);
		logout.setOnClickListener(clickListener);
		backToProfile.setOnClickListener(clickListener);
	}

	@Override protected void loadData() {

	}

	@Override protected void onPrepare() {

	}

	public void onPause() {
	}

	public void goBack() {
		ActivityNavigator.finishActivity(getActivity());
	}

	public void goToProtocol() {
		Intent intent = new Intent(getActivity(), ProtocalActivity.class);
		ActivityNavigator.startActivity(getActivity(), intent);
	}

	public void goToVersion() {
		Intent intent = new Intent(getActivity(), VersionActivity.class);
		ActivityNavigator.startActivity(getActivity(), intent);
	}
}
