/*
 * Screen that shows the activity_register layout and sets a RegisterCategory, built with this
 * activity, as its category.
 */
package com.zalvonix.jingle.app;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.RegisterCategory;

public class RegisterActivity extends BaseActivity
{

    @Override
    protected void setupLayout()
    {
        setContentView(R.layout.activity_register) ;
    }

    @Override
    protected void createCategory()
    {
        category = new RegisterCategory(this) ;
    }
}
