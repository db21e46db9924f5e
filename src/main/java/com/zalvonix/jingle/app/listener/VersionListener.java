/*
 * Sends taps on the version screen's title bar back through the VersionCategory, after the base
 * class has handled the click.
 */
package com.zalvonix.jingle.app.listener;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.BaseCategory;
import com.zalvonix.jingle.app.category.VersionCategory;

public class VersionListener extends BasePresenter {

    public VersionListener(BaseCategory category) {
        super(category);
    }

    private void onTitleClick() {
        getCategory().goBack();
    }

    private VersionCategory getCategory() {
        return (VersionCategory)category;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Only title_layout has an action; every other id gets just the base handling.
        switch (v.getId()) {
            case R.id.title_layout:
                onTitleClick();
                break;
        }
    }
}
