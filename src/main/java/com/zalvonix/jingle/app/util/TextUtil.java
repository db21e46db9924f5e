/*
 * Null-tolerant helpers. One parses a float and returns 0 for null, empty or unparseable input.
 * The other sets a TextView's text, treating null text as empty and a null view as a no-op.
 */
package com.zalvonix.jingle.app.util;

import android.widget.TextView;

public class TextUtil {

    public static float parseFloatOrZero(String str) {
        if (str == null || str.isEmpty()) {
            return 0;
        }
        Float f = null;
        try {
            f = Float.parseFloat(str);
        } catch (Exception e) {
        }
        return f == null ? 0 : f;
    }

    public static void setTextSafely(TextView textView, String text) {
        if (null != textView) {
            textView.setText(text == null ? "" : text);
        }
    }

}
