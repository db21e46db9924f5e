/*
 * Shows OrderDetailBeanOrderDetailTrack items in the platform's two-line list item: text1 holds
 * the accept station and text2 the accept time. injectViews stores the two TextViews on the
 * ViewHolder and bindData reads them back, so a holder must have had injectViews run on it before
 * bindData uses it.
 */
package com.zalvonix.jingle.app.adapter;

import android.view.View;
import android.widget.TextView;

import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.entity.OrderDetailBeanOrderDetailTrack;
import com.zalvonix.jingle.app.listener.BasePresenter;

import java.util.List;

/**
 * An order's tracking steps, one row each: the station, and under it the time.
 */
public class TrackAdapter extends BaseListAdapter<OrderDetailBeanOrderDetailTrack> {

    public TrackAdapter(BaseActivity activity, List<OrderDetailBeanOrderDetailTrack> tracks) {
        super(activity, tracks);
    }

    @Override
    protected View createItemView(View convertView, int position) {
        // A fresh row is inflated from simple_list_item_2 with no parent; convertView is not used
        // here.
        return inflater.inflate(android.R.layout.simple_list_item_2, null);
    }

    @Override
    protected BaseViewHolder createViewHolder(BaseViewHolder vh) {
        // The holder passed in is ignored and a new ViewHolder is made, because the casts in
        // injectViews and bindData need this subclass.
        return new ViewHolder(this);
    }

    @Override
    protected BasePresenter createClickListener(BasePresenter listener, BaseViewHolder baseViewHolder, int position) {
        // Returning null gives rows no click presenter.
        return null;
    }

    /**
     * Casts to ViewHolder, so the holder must come from createViewHolder; text1 and text2 are the
     * ids defined by simple_list_item_2.
     */
    @Override
    protected void injectViews(View view, BaseViewHolder baseViewHolder, int position) {
        ((ViewHolder) baseViewHolder).station = view.findViewById(android.R.id.text1);
        ((ViewHolder) baseViewHolder).time = view.findViewById(android.R.id.text2);
    }

    /**
     * Fills both TextViews from the item at position, station first and then time.
     */
    @Override
    protected void bindData(BaseViewHolder baseViewHolder, int position) {
        ((ViewHolder) baseViewHolder).station.setText(items.get(position).getAcceptStation());
        ((ViewHolder) baseViewHolder).time.setText(items.get(position).getAcceptTime());
    }

    @Override
    protected void bindListener(BaseViewHolder baseViewHolder, int position, BasePresenter listener) {
    }

    @Override
    protected void initViewHolder(BaseViewHolder baseViewHolder, View convertView, int position) {
    }

    /**
     * Carries the two row TextViews from injectViews to bindData.
     */
    static class ViewHolder extends BaseViewHolder {
        TextView station;
        TextView time;

        ViewHolder(TrackAdapter adapter) {
            super(adapter);
        }
    }
}
