package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.api.ServerApi;
import com.zalvonix.jingle.app.category.listener.PageLoadListener;
import com.zalvonix.jingle.app.entity.DeleteConsigneeBean;
import com.zalvonix.jingle.app.util.Logger;
import com.zalvonix.jingle.app.view.BaseView;
import com.zalvonix.jingle.app.view.DeleteConsigneeView;

public class DeleteConsigneePresenter extends BasePresenter implements PageLoadListener {

    public DeleteConsigneePresenter(BaseView view) {
        super(view);
    }

    public DeleteConsigneeView getDeleteView() {
        return (DeleteConsigneeView) view;
    }

    /**
     * The position argument is not sent to the server; it rides along to the callback as the list
     * position of the deleted row.
     */
    @Override
    public void deleteConsignee(int position, String csgnUuid) {
        Logger.log(tag, "getUserConsignee uuid " + csgnUuid);
        ServerApi.deleteUserConsignee(csgnUuid, this, DeleteConsigneeBean.class, new DeleteConsigneeCallback(this, position));
    }
}
