/*
 * Receives the response of VersionPresenter.loadVersion and passes its items to the view's
 * checkVersionUpdate.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.VersionBean;
import com.zalvonix.jingle.app.net.ResponseCallback;

class VersionCallback implements ResponseCallback<VersionBean> {

    final VersionPresenter presenter;

    VersionCallback(VersionPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onError() {

    }

    @Override
    public void onSuccess(VersionBean response) {

        // Only a non-null response with status 1 reaches the view; any other response leaves the
        // view untouched.
        if (response != null && response.getStatus() == 1) {
            presenter.getVersionView().checkVersionUpdate(response.getItems());
        }
    }
}
