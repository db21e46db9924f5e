/*
 * Binding helper for the specifications dialog. It stores ten required views in the controller's
 * fields, casting each to the field type, and attaches click listeners. The reduce and add views
 * each get a SpecificationsNumberClickListener, and the confirm view gets a
 * SpecificationsConfirmClickListener. The background, close icon and content views each get a
 * SpecificationsCloseClickListener. Unbinding nulls the ten fields but leaves the listeners on the
 * views.
 */
package com.zalvonix.jingle.app.category.dialog;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

public class SpecificationsDialogCategory$$ViewBinder<T extends SpecificationsDialogCategory>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // Plain field bindings: look up the view, require it, and cast it to the field type.
        target.image_commodity = finder.castView(finder.findRequiredView(source, R.id.image_commodity,
                        "field 'image_commodity'"), R.id.image_commodity,
                "field 'image_commodity'");
        target.text_commodity_name = finder.castView(finder.findRequiredView(source, R.id.text_commodity_name,
                        "field 'text_commodity_name'"), R.id.text_commodity_name,
                "field 'text_commodity_name'");
        target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.text_price,
                        "field 'tvPrice'"), R.id.text_price,
                "field 'tvPrice'");
        target.tvTotal = finder.castView(finder.findRequiredView(source, R.id.text_total,
                        "field 'tvTotal'"), R.id.text_total,
                "field 'tvTotal'");
        target.text_specification = finder.castView(finder.findRequiredView(source, R.id.text_specification,
                        "field 'text_specification'"), R.id.text_specification,
                "field 'text_specification'");
        target.wrap_specification = finder.castView(finder.findRequiredView(source, R.id.wrap_specification,
                        "field 'wrap_specification'"), R.id.wrap_specification,
                "field 'wrap_specification'");
        // One lookup serves both the field and the click listener, so the view is fetched once and
        // reused; the quoted text names both uses for the error raised when the view is missing.
        View view = finder.findRequiredView(source, R.id.text_reduce,
                "field 'text_reduce' and method 'setNumber'");
        target.text_reduce = finder.castView(view, R.id.text_reduce,
                "field 'text_reduce'");
        // Reduce and add share one listener type, but a new instance is made for each view.
        view.setOnClickListener(new SpecificationsNumberClickListener(this,
                target));
        view = finder.findRequiredView(source, R.id.text_add,
                "field 'text_add' and method 'setNumber'");
        target.text_add = finder.castView(view, R.id.text_add,
                "field 'text_add'");
        view.setOnClickListener(new SpecificationsNumberClickListener(this,
                target));
        target.edit_number = finder.castView(finder.findRequiredView(source, R.id.edit_number,
                        "field 'edit_number'"), R.id.edit_number,
                "field 'edit_number'");
        // The confirm view has the id text_confirm but is stored in the field btnConfirm.
        view = finder.findRequiredView(source, R.id.text_confirm,
                "field 'btnConfirm' and method 'confirm'");
        target.btnConfirm = finder.castView(view, R.id.text_confirm,
                "field 'btnConfirm'");
        view.setOnClickListener(new SpecificationsConfirmClickListener(this,
                target));
        // These three close-listener views are not stored in any field, so unbind below does not
        // touch them.
        view = finder.findRequiredView(source, R.id.dlg_whole,
                "method 'close'");
        view.setOnClickListener(new SpecificationsCloseClickListener(this,
                target));
        view = finder.findRequiredView(source, R.id.image_close,
                "method 'close'");
        view.setOnClickListener(new SpecificationsCloseClickListener(this,
                target));
        view = finder.findRequiredView(source, R.id.linear_content,
                "method 'close'");
        view.setOnClickListener(new SpecificationsCloseClickListener(this,
                target));
    }

    /**
     * Clears the same ten fields that bind set; nothing is cleared for the views that only got
     * listeners.
     */
    @Override
    public void unbind(T target) {
        target.image_commodity = null;
        target.text_commodity_name = null;
        target.tvPrice = null;
        target.tvTotal = null;
        target.text_specification = null;
        target.wrap_specification = null;
        target.text_reduce = null;
        target.text_add = null;
        target.edit_number = null;
        target.btnConfirm = null;
    }
}
