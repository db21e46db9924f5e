/*
 * Binding helper for the share dialog that stores no views. It looks up seven required views and
 * gives each its own ShareClickListener built from this binder and the controller. Since no fields
 * are assigned, unbind has nothing to clear.
 */
package com.zalvonix.jingle.app.category.dialog;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

public class ShareDialogCategory$$ViewBinder<T extends ShareDialogCategory>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.dlg_whole,
                "method 'onClick'");
        // A separate listener instance is created for each view; the quoted text names the target
        // method only for the error raised when a view is missing.
        view.setOnClickListener(new ShareClickListener(this, target));
        view = finder.findRequiredView(source, R.id.dlg_frame,
                "method 'onClick'");
        view.setOnClickListener(new ShareClickListener(this, target));
        view = finder.findRequiredView(source, R.id.wxRl,
                "method 'onClick'");
        view.setOnClickListener(new ShareClickListener(this, target));
        view = finder.findRequiredView(source, R.id.momentsRl,
                "method 'onClick'");
        view.setOnClickListener(new ShareClickListener(this, target));
        view = finder.findRequiredView(source, R.id.qqRl,
                "method 'onClick'");
        view.setOnClickListener(new ShareClickListener(this, target));
        view = finder.findRequiredView(source, R.id.qqZoneRl,
                "method 'onClick'");
        view.setOnClickListener(new ShareClickListener(this, target));
        view = finder.findRequiredView(source, R.id.sinaRl,
                "method 'onClick'");
        view.setOnClickListener(new ShareClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
    }
}
