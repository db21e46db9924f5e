/*
 * Screen for the sales under one tag. It reads the tag's uuid and name from the launching intent
 * before building its TagSaleCategory, and exposes them through getTagId and getTagName.
 */
package com.zalvonix.jingle.app;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.TagSaleCategory;

public class TagSaleActivity extends BaseActivity
{
    String tagUuid = "" ;
    String tagName = "" ;

    @Override
    protected void setupLayout()
    {
        setContentView(R.layout.activity_tag_sale);
    }

    @Override
    protected void createCategory()
    {
        readIntentExtras() ;
        category = new TagSaleCategory(this) ;
    }

    public void readIntentExtras()
    {
        if (getIntent()!=null)
        {
            // getStringExtra returns null for a missing extra, which replaces the "" default; the
            // defaults stay only when there is no intent at all.
            tagUuid = getIntent().getStringExtra("tag_uuid") ;
            tagName = getIntent().getStringExtra("tag_name") ;
        }
    }

    public String getTagId()
    {
        return tagUuid ;
    }

    public String getTagName()
    {
        return tagName ;
    }

}
