/*
 * Loads a user's consignee addresses by uuid through ServerApi. ConsigneeCallback hands the result
 * to the view obtained from getConsigneeView, which casts the stored view to AddressSelectView.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.api.ServerApi;
import com.zalvonix.jingle.app.category.listener.SingleValueListener;
import com.zalvonix.jingle.app.entity.UserConsigneeBean;
import com.zalvonix.jingle.app.util.Logger;
import com.zalvonix.jingle.app.view.AddressSelectView;
import com.zalvonix.jingle.app.view.BaseView;

public class ConsigneePresenter extends BasePresenter implements SingleValueListener{

    public ConsigneePresenter(BaseView view) {
        super(view);
    }

    /**
     * The view passed to the constructor must be an AddressSelectView, or ConsigneeCallback's call
     * to this throws ClassCastException.
     */
    public AddressSelectView getConsigneeView() {
        return (AddressSelectView) view;
    }

    @Override
    public void loadConsignees(String userUuid) {
        Logger.log(tag, "getUserConsignee uuid " + userUuid);
        // Only the uuid is sent; a fresh callback is built per request.
        ServerApi.getUserConsignees(userUuid, this, UserConsigneeBean.class, new ConsigneeCallback(this));
    }
}
