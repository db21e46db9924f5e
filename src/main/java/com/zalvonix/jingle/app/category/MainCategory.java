/*
 * A category whose only work is starting OneActivity: createListener makes a DefaultPresenter, and
 * loadData uses it to build the intent and ActivityNavigator to start it. All other lifecycle
 * hooks are empty.
 */
package com.zalvonix.jingle.app.category;

import android.content.Intent;

import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.OneActivity;
import com.zalvonix.jingle.app.listener.DefaultPresenter;
import com.zalvonix.jingle.app.util.ActivityNavigator;

/**
 * Binds no views and sets no listeners; loading data only opens OneActivity.
 */
public class MainCategory extends BaseCategory {

  public MainCategory(BaseActivity baseActivity) {
    super(baseActivity);
  }

  @Override protected void onPrepare() {

  }

  @Override protected void bindViews() {

  }

  @Override protected void setListeners() {

  }

  /**
   * launchOneActivity builds its intent through this listener, so it must be set before loadData
   * runs.
   */
  @Override protected void createListener() {
    clickListener = new DefaultPresenter(this);
  }

  @Override protected void loadData() {
    launchOneActivity();
  }

  @Override protected void createPresenter() {

  }

  private void launchOneActivity() {
    // The intent comes from the click presenter, so a null clickListener throws at this line.
    Intent intent = clickListener.createIntent(getActivity(), OneActivity.class);
    // Started through ActivityNavigator, with the category's activity as the caller.
    ActivityNavigator.startActivity(getActivity(), intent);
  }

}
