/*
 * Callback that receives the consignee address the user has picked.
 */
package com.zalvonix.jingle.app.category.dialog;

import com.zalvonix.jingle.app.entity.UserConsigneeBean;

public interface ConsigneeSelectCallback {
    public void onConsigneeSelected(UserConsigneeBean.Consignee consignee);
}
