/*
 * Handles the topic screen. The back view returns through the TopicCategory, and a list item tap
 * passes its position to onTopicSelected. The base click handling runs before the id check.
 */
package com.zalvonix.jingle.app.listener;

import android.view.View;
import android.widget.AdapterView;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.BaseCategory;
import com.zalvonix.jingle.app.category.TopicCategory;

public class TopicListener extends BasePresenter {

    public TopicListener(BaseCategory category) {
        super(category);
    }

    public TopicCategory getCategory() {
        return (TopicCategory)category;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.back:
                getCategory().goBack();
                break;

        }
    }

    /**
     * position is the row index given by the AdapterView and is passed on unchanged.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        getCategory().onTopicSelected(position);
    }
}
