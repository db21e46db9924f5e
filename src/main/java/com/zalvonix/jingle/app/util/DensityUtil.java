package com.zalvonix.jingle.app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DensityUtil {
    
    public static int dpToPx(float dpValue) {  
        final float scale = getDisplayMetrics2().density;  
        return  Math.round(dpValue * scale);  
    } 
    
    private static DisplayMetrics getDisplayMetrics2() {
        return Resources.getSystem().getDisplayMetrics();        
    }
    
}
