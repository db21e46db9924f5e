/*
 * Hides the soft keyboard for a view's window, but only when the input method manager reports that
 * view as active.
 */
package com.zalvonix.jingle.app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {
    
    public static void hideSoftInput(View targetView){
        
            InputMethodManager imm = (InputMethodManager) targetView.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive(targetView)) {
                // Flags 0 hides the keyboard whether it was shown explicitly or implicitly.
                imm.hideSoftInputFromWindow(
                        targetView.getApplicationWindowToken(), 0);
            }
        }
    
}
