/*
 * Converts dp to pixels using the system display density and rounds to the nearest pixel, so 10 dp
 * at density 1.5 gives 15 px.
 */
package com.zalvonix.jingle.app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DensityUtil {
    
    public static int dpToPx(float dpValue) {  
        final float scale = getDisplayMetrics().density;  
        return  Math.round(dpValue * scale);  
    } 
    
    private static DisplayMetrics getDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();        
    }
    
}
