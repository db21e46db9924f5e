/*
 * Base for screen controllers that hold an activity and run a fixed setup from the constructor.
 * The steps go in this order: presenter, title bar and view binding, click listener, listener
 * wiring, onPrepare, loadData, then status-bar padding for the title bar. Subclasses fill in the
 * abstract hooks and share the activity, the application, the click listener and the title layout
 * through these fields. Helpers for resources, toasts, intents and the current user sit beside a
 * logout that resets the stored user to a guest.
 */
package com.zalvonix.jingle.app.category;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.HomeActivity;
import com.zalvonix.jingle.app.db.BaseApplication;
import com.zalvonix.jingle.app.entity.User;
import com.zalvonix.jingle.app.listener.BasePresenter;
import com.zalvonix.jingle.app.util.ActivityNavigator;
import com.zalvonix.jingle.app.util.PrefsUtil;
import com.zalvonix.jingle.app.view.BaseView;

public abstract class BaseCategory implements BaseView {

	protected BaseActivity activity;
	protected BasePresenter clickListener;
	protected String tag = getClass().getSimpleName();
	protected Button button;
	RelativeLayout titleLayout;
	protected BaseApplication application;

	/**
	 * The hooks run inside super(), before a subclass's own field initializers. A subclass field
	 * set in a hook must therefore have no initializer, or it is overwritten afterwards. The order
	 * matters: setListeners needs the bound views and the click listener, and loadData needs the
	 * presenter.
	 */
	public BaseCategory(BaseActivity activity) {
		this.activity = activity;
		this.application = activity.getApp();
		this.createPresenter();
		this.initTitleBar();
		this.initListener();
		this.bindEvents();
		this.onPrepare();
		this.loadData();
		this.applyTitlePadding();
	}

	protected abstract void createPresenter();

	public int dpToPx(float dp) {
		final float scale = getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds positive values: 3 dp at density 1.5 gives 4.5 +
		// 0.5 = 5.0, returned as 5.
		return (int) (dp * scale + 0.5f);
	}

	public Intent createIntent(Context context, Class<?> cls) {
		return new Intent(context, cls);
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T findView(int id) {
		// The cast is unchecked, so a mismatched target type fails with ClassCastException where
		// the caller assigns it. An id absent from the activity's layout yields null.
		return (T) getActivity().findViewById(id);
	}

	protected abstract void bindViews();

	protected void initTitleBar() {
		// Stays null on screens without this id; applyTitlePadding checks for that before using
		// it.
		titleLayout = findView(R.id.title_layout);
		bindViews();
	}

	public void showToast(String msg) {
		Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
	}

	public int getColor(int colorId) {
		return getResources().getColor(colorId);
	}

	protected void initListener() {
		createListener();
	}

	protected abstract void createListener();


	protected void bindEvents() {
		if (button != null) {
		}
		setListeners();
	}

	protected abstract void setListeners();

	protected abstract void loadData();

	protected abstract void onPrepare();

	public BaseApplication getApplication() {
		return application;
	}

	public BaseActivity getActivity() {
		return activity;
	}

	protected void applyTitlePadding() {
		// add the status bar height to the title bar's top padding
		if (titleLayout != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// setPadding replaces all four paddings, so any left, right or bottom padding the
			// title layout had becomes 0.
			titleLayout.setPadding(0, ActivityNavigator.getStatusBarHeight(getActivity()), 0, 0);
		}
	}

	public Resources getResources() {
		return getActivity().getResources();
	}

	public User getUser() {
		return getApplication().getCurrentUser();
	}

	/**
	 * Replaces the saved user with a new User that holds only the guest uuid, resets preferences
	 * and goes back to home, closing the screens opened over it: the logout of the profile and of
	 * the settings.
	 */
	public void logoutToGuest() {
		User guest = new User();
		guest.setUser_uuid("12345678");
		getApplication().saveUser(guest);
		PrefsUtil.getInstance(getActivity().getApplicationContext()).resetDefaults();
		Intent home = createIntent(getActivity(), HomeActivity.class);
		home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		ActivityNavigator.startActivityAndFinish(getActivity(), home);
	}

	public void onDetach() {

	}
}
