/*
 * Routes clicks on the settings screen to a SettingCategory. The title bar goes back, the version
 * and user protocol rows open their screens, and the logout row calls logoutToGuest. The base
 * class's onClick runs before the id switch, so its handling happens first.
 */
package com.zalvonix.jingle.app.listener;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.BaseCategory;
import com.zalvonix.jingle.app.category.SettingCategory;

public class SettingListener extends BasePresenter {

    public SettingListener(BaseCategory category) {
        super(category);
    }

    private void onTitleClick() {
        getCategory().goBack();
    }

    private void openUserProtocol() {
        getCategory().goToProtocol();
    }

    private void openVersion() {
        getCategory().goToVersion();
    }

    private void logout() {
        getCategory().logoutToGuest();
    }

    /**
     * Casts the inherited category. Any category other than a SettingCategory would make each
     * click throw ClassCastException.
     */
    private SettingCategory getCategory() {
        return (SettingCategory)category;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Ids not listed here get no action beyond the base handling.
        switch (v.getId()) {
            case R.id.title_layout:
                onTitleClick();
                break;
            case R.id.frg_setting_version:
                openVersion();
                break;
            case R.id.frg_setting_user_protocal:
                openUserProtocol();
                break;
            case R.id.frg_setting_logout:
                logout();
                break;
        }
    }
}
