/*
 * Per-item listener for the home sale RecyclerView. The card background and the open-group text
 * report the item as a shop click, and four tag views open a tag sale for this item with a
 * zero-based tag index. The base onClick is never called.
 */
package com.zalvonix.jingle.app.listener.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.adapter.BaseRecyclerAdapter;
import com.zalvonix.jingle.app.adapter.HomeSaleRecyclerViewAdapter;

public class HomeSaleRecyclerListener extends RecyclerItemListener {

    public HomeSaleRecyclerListener(BaseRecyclerAdapter host, RecyclerView.ViewHolder viewHolder, int position) {
        super(host, viewHolder, position);
    }

    private void onCardClick() {
        getAdapter().notifyShopClicked(position);
    }

    /**
     * which is the tag's index within the card, from 0 for text_tag1 to 3 for text_tag4. For
     * example, a tap on text_tag3 calls openTagSale(position, 2).
     */
    private void onTagClick(int which) {
        getAdapter().openTagSale(position, which);
    }

    public HomeSaleRecyclerViewAdapter getAdapter() {
        return (HomeSaleRecyclerViewAdapter)host;
    }

    @Override
    public void onClick(View v) {
        // text_open_group and image_background share one action, so either view reports the same
        // card click.
        switch (v.getId()) {
            case R.id.text_open_group:
            case R.id.image_background:
                onCardClick();
                break;
            case R.id.text_tag1:
                onTagClick(0);
                break;
            case R.id.text_tag2:
                onTagClick(1);
                break;
            case R.id.text_tag3:
                onTagClick(2);
                break;
            case R.id.text_tag4:
                onTagClick(3);
                break;
        }
    }
}
