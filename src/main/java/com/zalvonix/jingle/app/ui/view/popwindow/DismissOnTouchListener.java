/*
 * Closes the owning popup on any touch of its content while the popup is showing.
 */
package com.zalvonix.jingle.app.ui.view.popwindow;

import android.view.MotionEvent;
import android.view.View;

class DismissOnTouchListener implements View.OnTouchListener {
    final BasePopWindow popWindow;

    DismissOnTouchListener(BasePopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (popWindow.popupWindow != null && popWindow.popupWindow.isShowing()) {
            popWindow.popupWindow.dismiss();
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it.
        return false;
    }
}
