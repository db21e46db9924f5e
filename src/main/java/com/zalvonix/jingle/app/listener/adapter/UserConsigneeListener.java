/*
 * Per-row listener for the consignee selection list. A tap on select_address asks the
 * UserConsigneeAdapter to check this row's position.
 */
package com.zalvonix.jingle.app.listener.adapter;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.adapter.BaseListAdapter;
import com.zalvonix.jingle.app.adapter.BaseViewHolder;
import com.zalvonix.jingle.app.adapter.UserConsigneeAdapter;

public class UserConsigneeListener extends AdapterListener {

    public UserConsigneeListener(BaseListAdapter host, BaseViewHolder viewHolder, int position) {
        super(host, viewHolder, position);
    }

    private void onSelectAddress(View v) {
        getAdapter().checkPosition(position);
    }

    public UserConsigneeAdapter getAdapter() {
        return (UserConsigneeAdapter)host;
    }

    /**
     * Unlike the other listeners here that call super.onClick, this one runs its id switch first,
     * so checkPosition has already run when the base handling starts.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_address:
                onSelectAddress(v);
                break;
        }

        super.onClick(v);
    }
}
