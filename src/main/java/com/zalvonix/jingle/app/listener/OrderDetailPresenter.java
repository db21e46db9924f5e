/*
 * Handles the order detail screen: tapping the layout_2 area opens the sale detail through
 * OrderDetailCategory, and back finishes the hosting activity.
 */
package com.zalvonix.jingle.app.listener;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.BaseCategory;
import com.zalvonix.jingle.app.category.OrderDetailCategory;
import com.zalvonix.jingle.app.util.ActivityNavigator;

public class OrderDetailPresenter extends BasePresenter {
    public OrderDetailPresenter(BaseCategory category) {
        super(category);
    }

    private void onContentClick() {
        getCategory().openSaleDetail();
    }

    private void onBackClick() {
        // Unlike the other presenters, back goes through ActivityNavigator with getActivity()
        // instead of asking the category.
        ActivityNavigator.finishActivity(getActivity());
    }

    public OrderDetailCategory getCategory() {
        return (OrderDetailCategory) category;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.layout_2:
                onContentClick();
                break;
            case R.id.back:
                onBackClick();
                break;
            default:
                break;
        }
    }
}
