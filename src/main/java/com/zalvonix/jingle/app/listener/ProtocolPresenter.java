/*
 * Handles the protocol screen, where a click on the title bar goes back through ProtocalCategory.
 */
package com.zalvonix.jingle.app.listener;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.BaseCategory;
import com.zalvonix.jingle.app.category.ProtocalCategory;

public class ProtocolPresenter extends BasePresenter {

    public ProtocolPresenter(BaseCategory category) {
        super(category);
    }
    private void onBackClick() {
        getCategory().goBack();
    }

    private ProtocalCategory getCategory() {
        return (ProtocalCategory) category;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        switch (id) {
            // The whole title layout is the back target, not a separate back button.
            case R.id.title_layout:
                onBackClick();
                break;
            default:
                break;
        }
    }
}
