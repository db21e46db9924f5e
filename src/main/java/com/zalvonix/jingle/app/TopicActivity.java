/*
 * Screen that shows the activity_topic layout and sets a TopicCategory, built with this activity,
 * as its category.
 */
package com.zalvonix.jingle.app;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.TopicCategory;

public class TopicActivity extends BaseActivity
{

    @Override
    protected void setupLayout()
    {
        setContentView(R.layout.activity_topic) ;
    }

    @Override
    protected void createCategory()
    {
        category = new TopicCategory(this) ;
    }
}
