/*
 * Holds the view a presenter drives and a log tag set to the runtime subclass's simple name.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.view.BaseView;

public class BasePresenter {

    String tag;
    BaseView view;

    public BasePresenter(BaseView view) {
        // getClass() returns the subclass, so a ChatPresenter logs under "ChatPresenter", not
        // "BasePresenter".
        this.tag = getClass().getSimpleName();
        this.view = view;
    }
}
