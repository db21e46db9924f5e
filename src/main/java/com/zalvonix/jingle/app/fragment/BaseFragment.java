/*
 * Base for the fragments here: onCreateView builds the view once through the subclass's
 * createView, reuses it on later calls, and then calls initView, where subclasses assign category
 * from the view field. The view and category fields are package-visible so subclasses in this
 * package set them directly. getApp and getBaseActivity cast the hosting activity and its
 * application context.
 */
package com.zalvonix.jingle.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.category.fragment.BaseFragmentCategory;
import com.zalvonix.jingle.app.db.BaseApplication;

public abstract class BaseFragment extends Fragment {
    View view;

    BaseFragmentCategory category;

    String className;

    protected abstract View createView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState);

    protected abstract void initView();

    public BaseFragment() {
        // Runtime subclass name, e.g. "HomeFragment" for a HomeFragment instance.
        this.className = getClass().getSimpleName();
    }

    public BaseApplication getApp() {
        // Needs an attached activity: before attach getActivity() is null, and an application not
        // of type BaseApplication gives ClassCastException.
        return (BaseApplication) this.getActivity().getApplicationContext();
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) super.getActivity();
    }

    public BaseFragmentCategory getCategory() {
        return category;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse the already created view, detaching it from its previous parent
        if (view == null) {
            view = createView(inflater, container, savedInstanceState);
        } else {
            // A View can have only one parent, so returning it while still attached to the old
            // container would fail when the new container adds it.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }

        // Runs on every call, reused view or not, so subclasses create a new category each time.
        initView();

        return view;
    }
}
