/*
 * Save-result callbacks: the error one carries no detail, and the success one hands back the
 * consignee as saved.
 */
package com.zalvonix.jingle.app.view;

import com.zalvonix.jingle.app.entity.AddConsigneeBean;

/**
 * The edit-address dialog: told whether the new consignee was saved.
 */
public interface AddConsigneeView extends BaseView {
    void addConsigneeViewError();

    void addConsigneeViewSuccess(AddConsigneeBean.Consignee consignee);
}
