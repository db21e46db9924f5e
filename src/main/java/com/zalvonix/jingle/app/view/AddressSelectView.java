/*
 * One result method that takes the full consignee list; the interface declares no failure
 * callback.
 */
package com.zalvonix.jingle.app.view;

import com.zalvonix.jingle.app.entity.UserConsigneeBean;

import java.util.List;

/**
 * A list of the user's consignee addresses: told of the addresses loaded.
 */
public interface AddressSelectView extends BaseView {
    void showConsignees(List<UserConsigneeBean.Consignee> consignees);
}
