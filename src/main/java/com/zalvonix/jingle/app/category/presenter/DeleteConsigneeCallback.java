/*
 * Reports the outcome of one consignee delete to the DeleteConsigneeView, tagged with the list
 * position given at creation so the view knows which row the result is for.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.DeleteConsigneeBean;
import com.zalvonix.jingle.app.net.ResponseCallback;
import com.zalvonix.jingle.app.util.Logger;

class DeleteConsigneeCallback implements ResponseCallback<DeleteConsigneeBean> {

    final DeleteConsigneePresenter presenter;
    /**
     * A new callback is built for each delete, so each request keeps its own position even if
     * several are in flight.
     */
    final int position;

    DeleteConsigneeCallback(DeleteConsigneePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onError() {
        // The fixed failure text is used both for transport errors and, through onSuccess, for a
        // null response.
        presenter.getDeleteView().onDeleteFailed(position, "删除地址失败!");
        Logger.log(presenter.tag, "getUserConsignee onFailure..");
    }

    @Override
    public void onSuccess(DeleteConsigneeBean response) {
        // Three cases: status 1 reports success with the server's msg, any other status reports
        // failure with the server's msg, and a null response falls back to onError.
        if (response != null && response.getStatus() == 1) {
            presenter.getDeleteView().onDeleteSucceeded(position, response.getMsg());
        }else if (response != null){
            presenter.getDeleteView().onDeleteFailed(position, response.getMsg());
        }else{
            onError();
        }
    }
}
