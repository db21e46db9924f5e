/*
 * Concrete presenter with no behaviour of its own; everything comes from SaleDetailPresenter,
 * which gets the category through the constructor.
 */
package com.zalvonix.jingle.app.category.impl;

import com.zalvonix.jingle.app.category.SaleDetailCategory;
import com.zalvonix.jingle.app.category.presenter.SaleDetailPresenter;

/**
 * The sale detail screen's presenter, made for its category.
 */
public class SaleDetailPresenterImpl extends SaleDetailPresenter {

    public SaleDetailPresenterImpl(SaleDetailCategory category) {
        super(category);
    }
}
