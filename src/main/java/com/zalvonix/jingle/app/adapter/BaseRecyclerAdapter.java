/*
 * Base for RecyclerView adapters that split holder creation and binding into subclass steps.
 * onCreateViewHolder asks for an item view, wraps it in a holder and lets the subclass attach
 * views to it. On each bind, onBindViewHolder creates a listener and attaches it, then binds data
 * and finally binds state. The item list is shared by reference and changed in place by
 * replaceItems and appendItems, and each of these redraws the whole list.
 */
package com.zalvonix.jingle.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.db.BaseApplication;
import com.zalvonix.jingle.app.listener.BasePresenter;

import java.util.List;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter {
    protected List items;
    protected BaseApplication application;
    protected BaseActivity activity;
    protected String className = getClass().getSimpleName();
    protected LayoutInflater inflater;

    /**
     * activity must be non-null; application and inflater both come from it.
     */
    public BaseRecyclerAdapter(BaseActivity activity, List objects) {
        this.activity = activity;
        items = objects;
        application = activity.getApp();
        inflater = activity.getLayoutInflater();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    protected abstract RecyclerView.ViewHolder createViewHolder(View convertView);

    /**
     * 创建Item
     *
     * @param parent
     * @return
     */
    protected abstract View createItemView(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, final int position) {

        // A new listener is made on every bind, so it carries the position being bound now rather
        // than the one from when the holder was created.
        bindListener(baseViewHolder, position, createListener(baseViewHolder, position));
        bindData(baseViewHolder, position);
        bindState(baseViewHolder, position);
    }

    protected abstract void bindData(RecyclerView.ViewHolder baseViewHolder, int position);

    protected abstract void bindState(RecyclerView.ViewHolder baseViewHolder, int position);

    /**
     * 创建监听器
     *
     * @param baseViewHolder
     * @param position
     * @return
     */
    protected abstract BasePresenter createListener(RecyclerView.ViewHolder baseViewHolder, int position);

    protected abstract void bindListener(RecyclerView.ViewHolder baseViewHolder, int position, BasePresenter listener);

    /**
     * 注入Views
     *
     * @param view
     * @param baseViewHolder
     */
    protected abstract void injectViews(final View view, RecyclerView.ViewHolder baseViewHolder, int viewType);

    /**
     * 直接替换数据信息
     *
     * @param result
     */
    public void replaceItems(List result) {
        // Null is ignored; otherwise the list is emptied and refilled in place.
        if (result != null) {
            items.clear();
            items.addAll(result);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = createItemView(parent, viewType);
        RecyclerView.ViewHolder viewHolder = createViewHolder(v);
        // viewType is passed on so the subclass can attach views that match the layout it inflated
        // for that type.
        injectViews(v, viewHolder, viewType);
        return viewHolder;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public void appendItems(List result) {
        // Null is ignored. notifyDataSetChanged redraws every row, not just the appended range.
        if (result != null) {
            items.addAll(result);
            notifyDataSetChanged();
        }
    }

}
