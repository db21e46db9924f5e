/*
 * Inflates the chat layout and, in initView, wraps it in a ChatFragmentCategory. getCategory is
 * narrowed so callers get that same object typed as ChatFragmentCategory through getChatCategory.
 */
package com.zalvonix.jingle.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.fragment.BaseFragmentCategory;
import com.zalvonix.jingle.app.category.fragment.ChatFragmentCategory;

public class ChatFragment extends BaseFragment {

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat,container,false);
    }

    @Override
    protected void initView() {
        category = new ChatFragmentCategory(view, this);
    }

    @Override
    public BaseFragmentCategory getCategory() {
        return getChatCategory();
    }

    public ChatFragmentCategory getChatCategory() {
        // Reads the field directly, so this returns null before the first onCreateView.
        return (ChatFragmentCategory) category;
    }
}
