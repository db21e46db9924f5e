/*
 * Screen that shows the activity_mine_info layout and sets a ProfileCategory, built with this
 * activity, as its category.
 */
package com.zalvonix.jingle.app;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.ProfileCategory;

public class ProfileActivity extends BaseActivity
{
    @Override
    protected void setupLayout()
    {
        setContentView(R.layout.activity_mine_info) ;
    }

    @Override
    protected void createCategory()
    {
        category = new ProfileCategory(this) ;
    }

}
