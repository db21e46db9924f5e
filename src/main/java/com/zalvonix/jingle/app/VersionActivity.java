/*
 * Screen that shows the activity_version layout and sets a VersionCategory, built with this
 * activity, as its category.
 */
package com.zalvonix.jingle.app;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.VersionCategory;

public class VersionActivity extends BaseActivity
{

    @Override
    protected void setupLayout()
    {
        setContentView(R.layout.activity_version) ;
    }

    @Override
    protected void createCategory()
    {
        category = new VersionCategory(this) ;
    }
}
