/*
 * Delivers the consignee list fetched by ConsigneePresenter to the address-select view's
 * showConsignees.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.UserConsigneeBean;
import com.zalvonix.jingle.app.net.ResponseCallback;
import com.zalvonix.jingle.app.util.Logger;

class ConsigneeCallback implements ResponseCallback<UserConsigneeBean> {

    final ConsigneePresenter presenter;

    ConsigneeCallback(ConsigneePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError() {
        // Failure is only logged; the view is not told.
        Logger.log(presenter.tag, "getUserConsignee onFailure..");
    }

    @Override
    public void onSuccess(UserConsigneeBean response) {
        // The status field is not checked here: any non-null response whose item list is non-null
        // is shown, while a null body or null list returns silently.
        if (response == null || response.getItems() == null) {
            return;
        }
        presenter.getConsigneeView().showConsignees(response.getItems());
    }
}
