/*
 * Shows the app's version name and closes on a tap of the title bar. There is no presenter, and
 * loadData fills the text once from VersionUtils during construction.
 */
package com.zalvonix.jingle.app.category;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.version.VersionUtils;
import com.zalvonix.jingle.app.listener.VersionListener;
import com.zalvonix.jingle.app.util.ActivityNavigator;

public class VersionCategory extends BaseCategory {
	/**
	 * This is the title_layout that BaseCategory also finds and pads, so the padded bar is the
	 * back target.
	 */
	@Bind(R.id.title_layout) RelativeLayout backToSetting;//返回到设置界面
	@Bind(R.id.version) TextView version;//显示当前app版本

	public VersionCategory(BaseActivity activity) {
		super(activity);
	}

	@Override protected void createPresenter() {

	}

	@Override protected void bindViews() {
		ButterKnife.bind(this, getActivity());
	}

	@Override protected void createListener() {
		clickListener = new VersionListener(this);
	}

	@Override protected void setListeners() {
		//返回到设置界面
		backToSetting.setOnClickListener(clickListener);
	}

	@Override protected void loadData() {
		showVersion();
	}

	@Override protected void onPrepare() {

	}

	private void showVersion() {
		version.setText(VersionUtils.getVersionName(getActivity()));
	}

	public void goBack() {
		ActivityNavigator.finishActivity(getActivity());
	}
}
