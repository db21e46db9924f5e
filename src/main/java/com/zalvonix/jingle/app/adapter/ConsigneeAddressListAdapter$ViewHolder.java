/*
 * Holds the name, phone and address text views and the delete icon of one consignee address row;
 * ButterKnife fills the fields and the adapter reads them when binding.
 */
package com.zalvonix.jingle.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dingdan.jingle.R;

class ConsigneeAddressListAdapter$ViewHolder
        extends BaseViewHolder
{
    @Bind(R.id.tv_consignee_name)
    TextView consigneeName;
    @Bind(R.id.tv_consignee_phone)
    TextView consigneePhone;
    @Bind(R.id.tv_consignee_address)
    TextView consigneeAddress;
    @Bind(R.id.iv_delete_consignee)
    ImageView deleteOneConsigneeAddress;

    ConsigneeAddressListAdapter$ViewHolder(ConsigneeAddressListAdapter adapter)
    {
        super(adapter);
    }
}
