package com.zalvonix.jingle.app.util;

class UpyunSigner implements com.upyun.library.b.a {
    final UpyunUploader owner;

    UpyunSigner(UpyunUploader owner) {
        this.owner = owner;
    }

    @Override
    public String a(String content) {
        return com.upyun.library.c.c.a(content + "YOUR_FORM_API_SECRET");
    }
}
