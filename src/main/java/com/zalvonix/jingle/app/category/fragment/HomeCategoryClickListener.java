/*
 * Forwards a click to HomeCategory so that it switches to its chat tab.
 */
package com.zalvonix.jingle.app.category.fragment;

import android.view.View;

class HomeCategoryClickListener implements View.OnClickListener {
    final HomeFragmentCategory fragment;

    HomeCategoryClickListener(HomeFragmentCategory fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getHomeCategory().selectChatTab();
    }
}
