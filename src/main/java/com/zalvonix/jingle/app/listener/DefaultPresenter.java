/*
 * Presenter that keeps all of BasePresenter's no-op listener defaults.
 */
package com.zalvonix.jingle.app.listener;

import com.zalvonix.jingle.app.category.BaseCategory;

public class DefaultPresenter extends BasePresenter {


    public DefaultPresenter(BaseCategory category) {
        super(category);
    }
}
