package com.zalvonix.jingle.app.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Context pContext, String pContent) {
        Toast.makeText(pContext, pContent, 0).show();
    }
}
