/*
 * Per-row listener for the consignee address list. A tap on the delete icon asks the
 * ConsigneeAddressListAdapter to show a delete confirmation for this row, after the base onClick
 * has run.
 */
package com.zalvonix.jingle.app.listener.adapter;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.adapter.BaseListAdapter;
import com.zalvonix.jingle.app.adapter.BaseViewHolder;
import com.zalvonix.jingle.app.adapter.ConsigneeAddressListAdapter;

public class ConsigneeAddressListener extends AdapterListener {

    public ConsigneeAddressListener(BaseListAdapter host, BaseViewHolder viewHolder, int position) {
        super(host, viewHolder, position);
    }

    /**
     * This only shows a confirmation for the stored position and deletes nothing itself.
     */
    public void onDeleteClick(){
        getAdapter().showDeleteConfirm(position);
    }

    /**
     * host must be a ConsigneeAddressListAdapter, or this cast throws ClassCastException.
     */
    public ConsigneeAddressListAdapter getAdapter() {
        return (ConsigneeAddressListAdapter)host;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_delete_consignee:
                onDeleteClick();
                break;
        }
    }

}
