package com.zalvonix.jingle.app.util;

class UpyunSigner implements com.upyun.library.b.a {
    final UpyunUploader owner;

    UpyunSigner(UpyunUploader upyunurl) {
        this.owner = upyunurl;
    }

    @Override
    public String a(String Content) {
        return com.upyun.library.c.c.a(Content + "YOUR_FORM_API_SECRET");
    }
}
