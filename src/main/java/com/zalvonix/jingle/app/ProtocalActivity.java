/*
 * Screen that shows the activity_protocal layout and sets a ProtocalCategory, built with this
 * activity, as its category.
 */
package com.zalvonix.jingle.app;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.ProtocalCategory;

public class ProtocalActivity extends BaseActivity
{
    @Override
    protected void setupLayout()
    {
        setContentView(R.layout.activity_protocal) ;
    }

    @Override
    protected void createCategory()
    {
        category = new ProtocalCategory(this) ;
    }
}
