/*
 * A single callback that receives the server's version entry for the update check.
 */
package com.zalvonix.jingle.app.view;

import com.zalvonix.jingle.app.entity.VersionBean;

/**
 * The home screen: told of the latest version the server offers.
 */
public interface VersionView extends BaseView {
    void checkVersionUpdate(VersionBean.Version version);
}
