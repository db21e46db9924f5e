/*
 * Holds the app-wide OkHttpClient and the current session id as static state shared by every
 * OkHttpAsyncTask. init must run before any request, since getClient just returns the stored
 * client. postRequest stamps the params with a time and a signature, then starts a form-body
 * request task.
 */
package com.zalvonix.jingle.app.net;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalvonix.jingle.app.factory.SignParamsFactory;
import com.zalvonix.jingle.app.util.Logger;
import com.squareup.okhttp.OkHttpClient;

import java.net.CookieManager;
import java.net.CookiePolicy;

public class OkHttpClientManager {
    private static OkHttpClient client;
    /**
     * Updated whenever a response carries a different ssid header; null until the first one
     * arrives.
     */
    private static String ssid;

    public static OkHttpClient getClient() {
        return client;
    }

    public static void init(Context context) {
        client = OkHttpClientFactory.createClient(context);
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        // ACCEPT_ALL keeps cookies from any server response for later requests on this client.
        client.setCookieHandler(cookieManager);
    }

    public static void postRequest(RequestParams params, Object tag, Class responseType, ResponseCallback callback) {
        // Added before the signature so the sign value covers the timestamp too.
        params.put("t", currentTimeSeconds());
        params.put("sign", SignParamsFactory.getInstance().getSign(params));
        Logger.log("OkHttpClientManager", "params: " + JSON.toJSONString(params));
        Logger.log("OkHttpClientManager", "params: " + params.toString());
        Logger.log("OkHttpClientManager", "second: " + currentTimeSeconds());

        // Type 2 sends the parameters as a form body to params.getUrl(); execute returns at once
        // and the callback fires later on the main thread.
        new OkHttpAsyncTask(2, callback, responseType).execute(tag, params);
    }

    public static void setSsid(String ssid) {
        // A null id is ignored, so an existing session id is never cleared this way.
        if (ssid != null)
            OkHttpClientManager.ssid = ssid;
    }

    public static String getSsid() {
        return ssid == null ? "" : ssid;
    }

    private static long currentTimeSeconds() {
        // Whole seconds, truncated: e.g. 5,999 ms gives 5.
        return System.currentTimeMillis() / 1000;
    }
}
