/*
 * Prepares uploads through the upyun UploadManager and starts them. setUserId must run before
 * upload, because it builds the form parameters, including a random save key under
 * /voice/<userId>/, and creates the signer and completion adapter. setListener chooses where the
 * result goes, and both setters return this for chaining.
 */
package com.zalvonix.jingle.app.util;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class UpyunUploader {
    private String TAG = "UpyunUtils";
    String pathPrefix = "/voice/";
    UploadResultListener listener;
    Map<String, Object> params;
    String userId;
    com.upyun.library.listener.UpCompleteListener completeCallback;
    com.upyun.library.listener.SignatureListener signer;

    public static UpyunUploader instance = null;

    private UpyunUploader() {
    }

    /**
     * Returns a new uploader whenever instance is null; this method never stores the object it
     * creates.
     */
    public static UpyunUploader getInstance() {
        return instance == null ? new UpyunUploader() : instance;
    }

    public UpyunUploader setListener(UploadResultListener listener) {
        this.listener = listener;
        return this;
    }

    public UpyunUploader setUserId(String userId) {
        this.userId = userId;

        params = new HashMap();

        params.put("bucket", "YOUR_BUCKET_NAME");

        // The save key is fixed when setUserId runs, so repeated upload calls without another
        // setUserId reuse the same path.
        params.put("save-key", generateSavePath());

        params.put("return-url", "httpbin.org/post");

        completeCallback = new UploadCallbackAdapter(this);

        signer = new UpyunSigner(this);

        return this;
    }

    public void upload(File file) {
        Logger.log(TAG, "upload voice: " + file.getAbsolutePath());
        // params, signer and completeCallback stay null until setUserId has run.
        com.upyun.library.common.UploadManager.getInstance().upload(file, params, signer, completeCallback, null);
    }

    public String generateSavePath() {
        Random random = new Random();
        // The number is 100000000 plus a value below 99999999, so it always has nine digits, from
        // 100000000 to 199999998.
        return pathPrefix + userId + "/" + (100000000 + random.nextInt(99999999)) + ".mp3";
    }
}
