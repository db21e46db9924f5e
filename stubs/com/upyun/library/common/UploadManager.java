// Stand-in for the Upyun form-upload SDK (com.upyun.library), written for this app: only the members the app calls.
package com.upyun.library.common;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.upyun.library.listener.SignatureListener;
import com.upyun.library.listener.UpCompleteListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

/**
 * Form upload. The policy is the base64 of the params' JSON (with "expiration", 30 minutes on, when
 * the params have none); the signer signs policy + "&". The file is POSTed as multipart/form-data
 * (policy, signature, file) to &lt;upload base&gt;upload/&lt;bucket&gt;, the upload base being
 * System property jingle.upload, else jingle.api. The completion gets, on the main looper,
 * (true, the server's JSON plus "path" = its "url" and "bucket_name") on HTTP 200 with code 200,
 * otherwise (false, JSON {"code", "message"}).
 */
public class UploadManager {

    private static UploadManager instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized UploadManager getInstance() {
        if (instance == null) {
            instance = new UploadManager();
        }
        return instance;
    }

    /**
     * The progress argument is never used, while Upyun's SDK reports upload progress to that
     * listener.
     */
    public void upload(final File file, final Map<String, Object> params, final SignatureListener signer,
            final UpCompleteListener callback, Object progress) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                send(file, params, signer, callback);
            }
        }, "upyun-upload").start();
    }

    private void send(File file, Map<String, Object> params, SignatureListener signer,
            UpCompleteListener callback) {
        int code = -1;
        String message;
        try {
            JSONObject policyJson = new JSONObject(params);
            if (!policyJson.has("expiration")) {
                policyJson.put("expiration", System.currentTimeMillis() / 1000 + 1800);
            }
            String policy = Base64.getEncoder().encodeToString(policyJson.toString().getBytes(StandardCharsets.UTF_8));
            String signature = signer.getSignature(policy + "&");
            String bucket = String.valueOf(params.get("bucket"));
            String base = System.getProperty("jingle.upload", System.getProperty("jingle.api", "http://api.shop.example:80/"));
            RequestBody body = new MultipartBuilder().type(MultipartBuilder.FORM)
                    .addFormDataPart("policy", policy)
                    .addFormDataPart("signature", signature)
                    .addFormDataPart("file", file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file))
                    .build();
            Response response = client.newCall(new Request.Builder().url(base + "upload/" + bucket).post(body).build())
                    .execute();
            String text = response.body().string();
            code = response.code();
            message = "HTTP " + code;
            if (text.trim().startsWith("{")) {
                JSONObject json = new JSONObject(text);
                code = json.optInt("code", code);
                message = json.optString("message", message);
                if (response.code() == 200 && code == 200) {
                    json.put("path", json.optString("url"));
                    json.put("bucket_name", bucket);
                    finish(callback, true, json.toString());
                    return;
                }
            }
        } catch (IOException | JSONException | RuntimeException e) {
            message = String.valueOf(e.getMessage());
        }
        JSONObject failure = new JSONObject();
        try {
            failure.put("code", code);
            failure.put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        finish(callback, false, failure.toString());
    }

    private void finish(final UpCompleteListener callback, final boolean success, final String result) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(success, result);
            }
        });
    }
}
