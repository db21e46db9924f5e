/*
 * Abstract base for a dialog's content controller. It keeps the dialog and its root view, and its
 * constructor drives the subclass through a fixed setup sequence: arguments, view binding,
 * presenter, listeners, then data. Later hooks can rely on earlier ones, as when listeners need
 * bound views and a presenter. The activity, application, resources and current user are all
 * reached through the held dialog.
 */
package com.zalvonix.jingle.app.category.dialog;

import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.db.BaseApplication;
import com.zalvonix.jingle.app.dialog.DingDangBaseDialog;
import com.zalvonix.jingle.app.entity.User;
import com.zalvonix.jingle.app.dialog.handler.BaseDialogHandler;

public abstract class BaseDialogCategory {
    protected DingDangBaseDialog dialog;
    protected View rootView;
    /**
     * Set by subclasses in initPresenter and handed to their views as the click listener.
     */
    BaseDialogHandler presenter;
    String tag = getClass().getSimpleName();

    public BaseDialogCategory(View rootView, DingDangBaseDialog dialog) {
        this.rootView = rootView;
        this.dialog = dialog;

        // Subclass hooks run here, before the subclass's own field initializers
        initArguments();
        initViews();
        initPresenter();
        setListeners();
        loadData();
    }

    /**
     * Adds 0.5 before the int cast so positive values round to the nearest pixel; density 2.0 and
     * 10.3 dp give 21.1, which becomes 21.
     */
    public int dpToPx(float dp) {
        return (int) (getResources().getDisplayMetrics().density * dp + 0.5F);
    }


    protected abstract void initArguments();

    protected abstract void bindViews();

    protected abstract void initPresenter();

    protected abstract void setListeners();
    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    protected abstract void loadData();

    protected void initViews() {
        bindViews();
    }

    public BaseActivity getActivity() {
        return dialog.getIActivity();
    }

    public BaseApplication getApplicationInstance() {
        return dialog.getApp();
    }

    public Resources getResources() {
        return getActivity().getResources();
    }

    public User getUser() {
        return getApplicationInstance().getCurrentUser();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

}
