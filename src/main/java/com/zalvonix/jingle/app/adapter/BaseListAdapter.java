/*
 * Base for list adapters that build each row once and then reuse it for that position. getView
 * looks the position up in viewCache. On a miss it asks the subclass, in order, for a holder, a
 * row view and a click presenter, then binds views into the holder, initialises it and attaches
 * the presenter. It then tags the view with the holder and caches it. bindData runs on every call,
 * hit or miss. Methods that change the list clear the cache before notifying, since cached rows
 * are keyed by index and would show the wrong item after a shift.
 */
package com.zalvonix.jingle.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.db.BaseApplication;
import com.zalvonix.jingle.app.listener.BasePresenter;

import java.util.HashMap;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected List<T> items;
    protected int typeCount = 1;
    protected BaseApplication application;
    BaseActivity activity;
    protected String className = getClass().getSimpleName();

    protected LayoutInflater inflater;

    // item views cached by position
    HashMap<Integer, View> viewCache;

    /**
     * activity must be non-null, because application and inflater are taken from it here. The list
     * is kept by reference, so addFirst, addLast and replaceItems change the caller's list too.
     */
    public BaseListAdapter(BaseActivity activity, List<T> objects) {
        items = objects;
        this.activity = activity;
        application = getActivity().getApp();
        viewCache = new HashMap<Integer, View>();
        inflater = LayoutInflater.from(getActivity());

    }

    /**
     * 创建Item
     *
     * @param convertView
     * @return
     */
    protected abstract View createItemView(View convertView, int position);

    protected abstract BaseViewHolder createViewHolder(BaseViewHolder vh);

    /**
     * 创建监听器
     *
     * @param listener
     * @param baseViewHolder
     * @param position
     * @return
     */
    protected abstract BasePresenter createClickListener(BasePresenter listener, BaseViewHolder baseViewHolder, int position);

    /**
     * 注入Views
     *
     * @param view
     * @param baseViewHolder
     * @param position
     */
    protected abstract void injectViews(final View view, BaseViewHolder baseViewHolder, int position);

    protected abstract void bindData(BaseViewHolder baseViewHolder, int position);

    protected abstract void bindListener(BaseViewHolder baseViewHolder, int position, BasePresenter listener);

    protected abstract void initViewHolder(BaseViewHolder baseViewHolder, View convertView, int position);



    public void addFirst(T object) {
        // Null is ignored. Inserting at 0 shifts every index, so the position-keyed cache is
        // dropped.
        if (object != null) {
            items.add(0, object);
            viewCache.clear();
            notifyDataSetChanged();
        }
    }


    /**
     * 直接替换数据信息
     *
     * @param result
     */
    public void replaceItems(List result) {
        // Null leaves the data unchanged; otherwise the list's contents are swapped in place and
        // the cache dropped.
        if (result != null) {
            items.clear();
            viewCache.clear();
            items.addAll(result);
            notifyDataSetChanged();
        }
    }

    public void addLast(T object) {
        if (object != null) {
            // Adding at index size appends to the end.
            items.add(items.size(), object);
            viewCache.clear();
            notifyDataSetChanged();
        }
    }

    public int getColor(int id) {
        return getActivity().getResources().getColor(id);
    }

    public BaseActivity getActivity() {
        return activity;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }


    @Override
    public Object getItem(int position) {

        // Returns null for a null or empty list; a position outside a non-empty list still throws
        // from List.get.
        return items != null && getCount() > 0 ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an item's id changes when items shift.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is not used. Rows come only from the cache, so each position keeps its own
        // view until the cache is cleared.
        View v = viewCache.get(position);
        BaseViewHolder holder;
        if (v == null) {
            holder = createViewHolder(null);
            // v is still null here on a miss, so createItemView always receives null.
            v = createItemView(v, position);
            BasePresenter presenter = createClickListener(null, holder, position);
            injectViews(v, holder, position);
            initViewHolder(holder, v, position);
            bindListener(holder, position, presenter);
            // The tag lets a cache hit recover the holder without binding views again.
            v.setTag(holder);
            viewCache.put(position, v);
        } else {
            holder = (BaseViewHolder) v.getTag();
        }
        // Runs on hits too, so data changes made without clearing the cache still reach the row.
        bindData(holder, position);
        return v;
    }
}
