/*
 * Routes clicks on the consignee address screen to ConsigneeAddressCategory: the title bar acts as
 * back and the add button opens the edit-address dialog. List item clicks are received but do
 * nothing.
 */
package com.zalvonix.jingle.app.listener;

import android.view.View;
import android.widget.AdapterView;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.BaseCategory;
import com.zalvonix.jingle.app.category.ConsigneeAddressCategory;

public class ConsigneeAddressPresenter extends BasePresenter {
    public ConsigneeAddressPresenter(BaseCategory category) {
        super(category);
    }

    private void onBackClick() {
        getCategory().goBack();
    }

    private void onAddClick() {
        getCategory().showEditAddressDialog();
    }

    private ConsigneeAddressCategory getCategory() {
        // The constructor accepts any BaseCategory, but every click handler depends on this cast
        // succeeding.
        return (ConsigneeAddressCategory) category;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        switch (id) {
            case R.id.title_layout:
                onBackClick();
                break;
            case R.id.add_consignee:
                onAddClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
