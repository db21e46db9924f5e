/*
 * Signs upload form content for the upload library by appending a fixed suffix to the content and
 * hashing the result with the library's MD5.
 */
package com.zalvonix.jingle.app.util;

class UpyunSigner implements com.upyun.library.listener.SignatureListener {
    final UpyunUploader owner;

    UpyunSigner(UpyunUploader owner) {
        this.owner = owner;
    }

    @Override
    public String getSignature(String content) {
        return com.upyun.library.utils.UpYunUtils.md5(content + "YOUR_FORM_API_SECRET");
    }
}
