/*
 * Drives the order list: row taps open the order at that position, back returns through
 * MyOrderCategory, and pull-to-refresh is allowed only at the top of the list, where it reloads
 * the first page.
 */
package com.zalvonix.jingle.app.listener;

import android.view.View;
import android.widget.AdapterView;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.BaseCategory;
import com.zalvonix.jingle.app.category.MyOrderCategory;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class OrderListPresenter extends BasePresenter {
    public OrderListPresenter(BaseCategory category) {
        super(category);
    }

    private void onItemSelected(int position) {
        getCategory().openOrderDetailAt(position);
    }

    public MyOrderCategory getCategory() {
        return (MyOrderCategory) category;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // The frame asks this before each pull; returning the category's top check lets a pull
        // mid-list scroll instead of refreshing.
        return getCategory().isListAtTop();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        switch (id) {
            case R.id.back:
                getCategory().goBack();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onItemSelected(position);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh always restarts from the first page rather than appending more rows.
        getCategory().loadFirstPage();
    }
}
