/*
 * Screen that shows the activity_setting layout and sets a SettingCategory, built with this
 * activity, as its category.
 */
package com.zalvonix.jingle.app;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.SettingCategory;

public class SettingAndExitActivity extends BaseActivity
{

    @Override
    protected void setupLayout()
    {
        setContentView(R.layout.activity_setting) ;
    }

    @Override
    protected void createCategory()
    {
        category = new SettingCategory(this) ;
    }
}
