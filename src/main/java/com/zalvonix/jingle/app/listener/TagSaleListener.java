package com.zalvonix.jingle.app.listener;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.BaseCategory;
import com.zalvonix.jingle.app.category.TagSaleCategory;
import com.zalvonix.jingle.app.util.ActivityNavigator;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class TagSaleListener extends BasePresenter {

    public TagSaleListener(BaseCategory category) {
        super(category);
    }

    private void goBack() {
        ActivityNavigator.finishActivity(getActivity());
    }

    public TagSaleCategory getCategory() {
        return (TagSaleCategory)category;
    }

    /**
     * The base onClick is not called here, so only the back view reacts.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                goBack();
                break;
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-to-refresh is allowed when the category's isListAtTop() returns true, which is when
        // its list is scrolled to the top. A refresh then reloads from the first page.
        return getCategory().isListAtTop();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        getCategory().loadFirstPage();
    }
}
