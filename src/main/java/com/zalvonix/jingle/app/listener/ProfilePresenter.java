/*
 * Maps the profile screen's menu ids onto ProfileCategory calls: personal info, address
 * management, orders, group info, share, calling service, settings and back. Each click does one
 * category call and nothing else; unknown ids are ignored.
 */
package com.zalvonix.jingle.app.listener;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.BaseCategory;
import com.zalvonix.jingle.app.category.ProfileCategory;

public class ProfilePresenter extends BasePresenter {

    public ProfilePresenter(BaseCategory category) {
        super(category);
    }

    private void onBackClick() {
        // Back here opens the login screen instead of plainly returning.
        getCategory().openLogin();
    }

    private void onPersonalInfoClick() {
        getCategory().openUpdateMessage();
    }

    private void onAddressClick() {
        getCategory().openConsigneeAddress();
    }

    private void onOrderClick() {
        getCategory().openMyOrders();
    }

    private void onGroupInfoClick() {
        getCategory().openGroupMessage();
    }

    private void onShareClick() {
        getCategory().shareApp();
    }

    private void onServiceCallClick() {
        getCategory().callService();
    }

    private void onSettingClick() {
        getCategory().openSettings();
    }

    public ProfileCategory getCategory() {
        return (ProfileCategory) category;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Each id below is handled by a single private method that only forwards to the category,
        // so a new menu entry needs a case here and a method on ProfileCategory.
        switch (id) {
            case R.id.mine_personal_info:
                onPersonalInfoClick();
                break;
            case R.id.address_manage:
                onAddressClick();
                break;
            case R.id.mine_personal_order:
                onOrderClick();
                break;
            case R.id.mine_personal_group_info:
                onGroupInfoClick();
                break;
            case R.id.mine_personal_share:
                onShareClick();
                break;
            case R.id.call_service:
                onServiceCallClick();
                break;
            case R.id.mine_personal_setting:
                onSettingClick();
                break;
            case R.id.back:
                onBackClick();
                break;
            default:
                break;
        }
    }
}
