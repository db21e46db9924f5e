/*
 * Screen that shows the activity_my_info layout and sets no category.
 */
package com.zalvonix.jingle.app;

import com.dingdan.jingle.R;

public class UpdateMyMessageActivity extends BaseActivity {


    @Override
    protected void setupLayout() {
      setContentView(R.layout.activity_my_info);
    }

    @Override
    protected void createCategory() {

    }
}
