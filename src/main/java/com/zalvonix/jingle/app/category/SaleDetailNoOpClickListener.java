/*
 * Click listener for the sale detail screen whose onClick does nothing, so clicks on its view
 * cause no action.
 */
package com.zalvonix.jingle.app.category;

import android.view.View;

class SaleDetailNoOpClickListener implements View.OnClickListener {

  final SaleDetailCategory saleDetailCategory;

  SaleDetailNoOpClickListener(SaleDetailCategory saleDetailCategory) {
    this.saleDetailCategory = saleDetailCategory;
  }

  @Override
  public void onClick(View v) {

  }
}
