/*
 * Base for popup menus. The constructor inflates the subclass layout into a focusable wrap-content
 * PopupWindow and binds its views with Butter Knife. It then lets the subclass create and attach a
 * click listener, and makes a touch on the content dismiss the popup. Subclasses supply the layout
 * id and the two listener hooks.
 */
package com.zalvonix.jingle.app.ui.view.popwindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.listener.popup.PopWindowClickListener;
import com.zalvonix.jingle.app.view.BaseView;

public abstract class BasePopWindow {

    int layoutId;
    PopupWindow popupWindow;
    View contentView;

    BaseActivity activity;
    BaseView host;
    PopWindowClickListener clickListener;

    /**
     * Order matters: layoutId must be set before inflation, views must be bound before
     * setListeners uses them, and createListener must fill clickListener first. Since the hooks
     * run inside this constructor, subclass fields they set must have no initializers, because
     * those run later and would overwrite the values.
     */
    public BasePopWindow(BaseActivity activity, BaseView host) {
        this.activity = activity;
        this.host = host;
        initLayoutId();
        initPopWindow();
        initExtras();
        createListener();
        setListeners();
        setTouchDismiss();
    }

    /**
     * 初始化布局 id
     */
    private void initLayoutId() {
        layoutId = getLayoutId();
    }

    /**
     * 初始化 PopWindow
     */
    private void initPopWindow() {
        final int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        final int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        contentView = activity.getLayoutInflater().inflate(layoutId, null, false);
        // The fourth argument makes the window focusable.
        popupWindow = new PopupWindow(contentView, width, height, true);
        ButterKnife.bind(this, contentView);
    }

    private void initExtras() {
    }

    /**
     * 触摸内容区域时消失
     */
    private void setTouchDismiss() {
        contentView.setOnTouchListener(new DismissOnTouchListener(this));
    }

    protected abstract int getLayoutId();

    public void show(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    protected abstract void createListener();

    protected abstract void setListeners();

}
