/*
 * Debounced click handler that calls SaleDetailCategory.clickSize when its view is clicked.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick is reached.
 */
package com.zalvonix.jingle.app.category;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleDetailClickListener extends DebouncingOnClickListener {

  final SaleDetailCategory$$ViewBinder binder;
  final SaleDetailCategory saleDetailCategory;

  SaleDetailClickListener(SaleDetailCategory$$ViewBinder binder,
      SaleDetailCategory saleDetailCategory) {

    this.binder = binder;
    this.saleDetailCategory = saleDetailCategory;
  }

  @Override
  public void doClick(View view) {
    saleDetailCategory.clickSize();
  }
}
