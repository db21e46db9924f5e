/*
 * Drives the online user list: the back id returns through OnlineCategory, and tapping a row
 * passes the row's adapter position to selectUser.
 */
package com.zalvonix.jingle.app.listener;

import android.view.View;
import android.widget.AdapterView;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.BaseCategory;
import com.zalvonix.jingle.app.category.OnlineCategory;

public class OnlineListPresenter extends BasePresenter {
    public OnlineListPresenter(BaseCategory category) {
        super(category);
    }

    private void onBackClick() {
        getCategory().goBack();
    }

    private void onItemSelected(int position) {
        getCategory().selectUser(position);
    }

    public OnlineCategory getCategory() {
        return (OnlineCategory) category;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        switch (id) {
            case R.id.back:
                onBackClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is the adapter position of the tapped row, passed through unchanged.
        onItemSelected(position);
    }

}
