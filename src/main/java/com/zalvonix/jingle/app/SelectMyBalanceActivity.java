/*
 * Screen that shows the activity_group_message layout and sets no category.
 */
package com.zalvonix.jingle.app;

import com.dingdan.jingle.R;

public class SelectMyBalanceActivity extends BaseActivity {


    @Override
    protected void setupLayout() {
      setContentView(R.layout.activity_group_message);
    }

    @Override
    protected void createCategory() {

    }
}
