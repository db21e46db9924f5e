/*
 * Requests the current version info from the server. VersionCallback passes a status-1 result to
 * the view obtained from getVersionView, which casts the stored view to VersionView.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.api.ServerApi;
import com.zalvonix.jingle.app.category.listener.ActionListener;
import com.zalvonix.jingle.app.entity.VersionBean;
import com.zalvonix.jingle.app.view.BaseView;
import com.zalvonix.jingle.app.view.VersionView;

public class VersionPresenter extends BasePresenter implements ActionListener{

    public VersionPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void loadVersion() {
        ServerApi.getVersion(this,VersionBean.class,new VersionCallback(this));
    }

    /**
     * The view given to the constructor must be a VersionView, or the callback's call to this
     * throws ClassCastException.
     */
    public VersionView getVersionView() {
        return (VersionView) view;
    }
}
