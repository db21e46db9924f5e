/*
 * Sends one HTTP request on a background thread and delivers the result to a ResponseCallback on
 * the main thread. execute takes a tag and either a URL string or a RequestParams. requestType
 * decides whether the parameters go into the query string or a form body. Every request carries
 * sign, platform and updateSourceFlag headers. When the server answers with a new ssid, the
 * request is signed again and resent, up to ten sends per task. The body is returned as a String
 * or parsed with Gson into responseType; null results become onError.
 */
package com.zalvonix.jingle.app.net;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zalvonix.jingle.app.util.SignUtils;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;

import timber.log.Timber;

public class OkHttpAsyncTask extends AsyncTask<Object, Void, Object> {
    private final ResponseCallback callback;
    private final Class responseType;
    private final int requestType;
    /**
     * Counts every send in one execution, including resends, and is reset in doInBackground.
     */
    private int retryCount;
    /**
     * Static, so shared by all tasks: the header below is "1" until any task delivers a success to
     * a callback, and "0" after that.
     */
    private static boolean updateSourceFlag = false;

    public OkHttpAsyncTask(int requestType, ResponseCallback callback, Class responseType) {
        this.callback = callback;
        this.responseType = responseType;
        this.requestType = requestType;
    }

    // requestType 1 sends the parameters in the query string, 2 posts them as a form body
    private Object dispatch(Object param, Object tag) {
        Object result = null;
        if (requestType == 1) {
            // A plain string is used as the complete URL with no params, so the sign header is
            // SignUtils.sign(ssid). Any other param type leaves the result null, which reaches
            // onError.
            if (param instanceof String) {
                String url = String.valueOf(param);
                result = doRequest(url, null, null, tag);
            } else if (param instanceof RequestParams) {
                RequestParams params = (RequestParams) param;
                result = doRequest(params.toUrl(), params, null, tag);
            }
        } else if (requestType == 2) {
            // Type 2 requires a RequestParams; the URL comes from getUrl and the parameters travel
            // only in the form body.
            RequestParams params = (RequestParams) param;
            result = doRequest(params.getUrl(), params, params.toFormBody(), tag);
        }

        return result;
    }

    private Object doRequest(String url, RequestParams params, RequestBody body, Object tag) {
        Object result = null;
        // The count rises before the check, so the 11th call in one execution returns null without
        // sending.
        retryCount++;
        if (retryCount > 10)
            return result;
        Timber.d(url);
        Request.Builder builder = new Request.Builder();
        builder.url(url).tag(tag);
        if (body != null)
            builder.post(body);
        // Read fresh on each call, so a resend after setSsid below signs with the new session id.
        String ssid = OkHttpClientManager.getSsid();
        // With params the signature covers the sorted parameter values plus the ssid; without them
        // only the ssid is signed.
        builder.header("sign", params == null ? SignUtils.sign(ssid) : params.sign(ssid));
        builder.header("platform", String.valueOf(0));
        builder.header("updateSourceFlag", updateSourceFlag ? "0" : "1");

        Request request;
        if (params == null) {
            request = builder.build();
        } else {
            // Lets params add its own headers on top of the ones set above before building.
            request = params.buildRequest(builder);
        }

        OkHttpClient client = OkHttpClientManager.getClient();

        Response response = null;
        try {
            // A blocking call, allowed here because doInBackground runs off the main thread.
            response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                String json = response.body().string();
                String newSsid = response.header("ssid");
                Timber.e(json);
                // a changed session id means the request has to be signed and sent again
                if (!TextUtils.isEmpty(newSsid) && !TextUtils.equals(newSsid, ssid)) {
                    OkHttpClientManager.setSsid(newSsid);
                    // The recursive call counts toward the ten-send limit; e.g. if every response
                    // brings yet another ssid, the tenth send's result is also resent and the
                    // eleventh call returns null.
                    result = doRequest(url, params, body, tag);
                } else {
                    if (responseType == null) {
                        // With no responseType the raw body string is the result.
                        result = json;
                    } else {
                        Log.d("OkHttpAsyncTask", "json: " + json + " ,url: " + url);
                        // A body that doesn't parse throws JsonSyntaxException, caught below,
                        // leaving the result null.
                        result = new Gson().fromJson(json, responseType);
                    }
                }
            } else {
                // A non-2xx response yields no result; its body is closed.
                response.body().close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected Object doInBackground(Object... params) {
        // Arguments come in execute order: the tag first, then the URL or params, as
        // OkHttpClientManager.postRequest passes them.
        Object tag = params[0];
        Object param = params[1];
        retryCount = 0;
        return dispatch(param, tag);
    }

    @Override
    protected void onPostExecute(Object result) {
        // Runs on the main thread; a null result from any failure above is reported only as
        // onError, with no cause.
        if (result == null) {
            if (callback != null) {
                callback.onError();
            }
        } else {
            if (callback != null) {
                // Set only when a callback exists to receive the success, so callback-less tasks
                // never change the shared flag.
                updateSourceFlag = true;
                callback.onSuccess(result);
            }
        }
    }
}
