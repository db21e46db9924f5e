/*
 * Creates the OkHttpClient used by OkHttpClientManager.init, which then attaches a cookie handler
 * to it.
 */
package com.zalvonix.jingle.app.net;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;

import javax.net.ssl.SSLContext;

public class OkHttpClientFactory {
    public static OkHttpClient createClient(Context context) {
        OkHttpClient client = new OkHttpClient();
        SSLContext sslContext = null;

        if (sslContext != null)
            client.setSslSocketFactory(sslContext.getSocketFactory());
        return client;
    }
}
