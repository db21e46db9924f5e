/*
 * Holds the parameters of one API request as string pairs and turns them into a query URL, a form
 * body or a request signature. OkHttpAsyncTask uses toUrl or getUrl plus toFormBody to send them,
 * sign for the sign header and buildRequest to finish the request.
 */
package com.zalvonix.jingle.app.net;

import android.net.Uri;
import android.text.TextUtils;

import com.zalvonix.jingle.app.util.SignUtils;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RequestParams {
    /**
     * A ConcurrentHashMap rejects null keys and values, which is why put skips null keys and
     * stores values as strings. Its iteration order is unspecified, so toUrl and toFormBody emit
     * pairs in no fixed order, while sign sorts them first.
     */
    protected final ConcurrentHashMap<String, String> params = new ConcurrentHashMap<>();
    private String path;
    private String baseUrl;
    private ConcurrentHashMap<String, String> headers;

    // the server's base address, set by the system property "jingle.api"
    static String apiBaseUrl() {
        // Returns the default address when the property is not set.
        return System.getProperty("jingle.api", "http://api.shop.example:80/");
    }

    private String joinValues(List<Map.Entry<String, String>> list) {
        String values = "";
        for (Map.Entry<String, String> kv : list) {
            // Values are joined with no separator and keys are left out, e.g. entries t=5 and k=9
            // in that order give "59".
            values += kv.getValue();
        }
        return values;
    }

    public Request buildRequest(Request.Builder builder) {
        // Builder.header replaces any header of the same name, so an entry here overrides one
        // already set on the builder.
        if (headers != null) {
            Iterator<Map.Entry<String, String>> it = headers.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> kv = it.next();
                builder.header(kv.getKey(), kv.getValue());
            }
        }

        return builder.build();
    }

    public String getUrl() {
        // Always uses the property-based base address, unlike toUrl, which prefers a set baseUrl.
        return apiBaseUrl() + path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void put(String key, Object value) {
        if (key != null) {
            // String.valueOf turns a null value into the text "null" and numbers into their
            // decimal text, e.g. 42 becomes "42".
            params.put(key, String.valueOf(value));
        }
    }

    public String toUrl() {
        String apiBaseUrl = TextUtils.isEmpty(baseUrl) ? apiBaseUrl() : baseUrl;
        StringBuilder url = new StringBuilder(apiBaseUrl);
        if (!TextUtils.isEmpty(path)) {
            url.append(path);
        }

        url.append("?");
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> kv = it.next();
            String key = kv.getKey();
            String value = kv.getValue();
            // Only values are percent-encoded with Uri.encode, e.g. "a b" becomes "a%20b"; keys
            // are appended as they are.
            url.append(key).append("=").append(Uri.encode(value));
            if (url.length() > 0) {
                url.append("&");
            }
        }

        String urlString = url.toString();
        // Every pair gets a trailing "&", so the last one is trimmed here: base + path +
        // "?t=5&k=9".
        if (urlString.endsWith("&")) {
            urlString = urlString.substring(0, urlString.length() - 1);
        }
        return urlString;
    }

    public String sign(String ssid) {
        String sign;
        List<Map.Entry<String, String>> entries = new ArrayList<Map.Entry<String, String>>(params.entrySet());

        // the first or last letter of the session id decides the key order and where the id goes
        if (ssid.startsWith("a") || ssid.startsWith("A") ||
                ssid.endsWith("a") || ssid.endsWith("A")) {
            Collections.sort(entries, new AscendingKeyComparator(this));
            // E.g. ssid "abc" with t=5 and k=9: keys sorted k, t give "abc" + "95" = "abc95".
            sign = ssid + joinValues(entries);
        } else {
            Collections.sort(entries, new DescendingKeyComparator(this));
            // E.g. ssid "xyz" with t=5 and k=9: keys sorted t, k give "59" + "xyz" = "59xyz".
            sign = joinValues(entries) + ssid;
        }

        // The joined string is then passed to SignUtils.sign, which produces the value of the sign
        // header.
        return SignUtils.sign(sign);
    }

    public RequestBody toFormBody() {
        FormEncodingBuilder requestBuilder = new FormEncodingBuilder();
        // Each pair is added once to the form body, form-encoded by FormEncodingBuilder.
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> kv = it.next();
            String key = kv.getKey();
            String value = kv.getValue();
            requestBuilder.add(key, value);
        }

        return requestBuilder.build();
    }

    public ConcurrentHashMap<String, String> getParams() {
        // Returns the live map rather than a copy, so changes through it affect later URLs, bodies
        // and signatures.
        return params;
    }
}
