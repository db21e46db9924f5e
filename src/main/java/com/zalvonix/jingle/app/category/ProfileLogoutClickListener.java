/*
 * Debounced click handler that turns a click on its view into ProfileCategory.logout; it stores
 * the view binder, but the click does not use it.
 */
package com.zalvonix.jingle.app.category;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileLogoutClickListener extends DebouncingOnClickListener {

  final ProfileCategory$$ViewBinder binder;
  final ProfileCategory profileCategory;

  ProfileLogoutClickListener(ProfileCategory$$ViewBinder binder, ProfileCategory profileCategory) {
    this.binder = binder;
    this.profileCategory = profileCategory;
  }

  @Override
  public void doClick(View view) {
    profileCategory.logout();
  }
}
