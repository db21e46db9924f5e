/*
 * Both callbacks are empty, so one instance can be registered on buttons and on list views alike,
 * and a subclass overrides only the callbacks its popup uses.
 */
package com.zalvonix.jingle.app.listener.popup;

import android.view.View;
import android.widget.AdapterView;

/**
 * Click and list-item listener of a popup window; subclasses handle the ones their popup has.
 */
public abstract class PopWindowClickListener implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
