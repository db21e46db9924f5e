// Stand-in for the Umeng social share SDK (com.umeng.socialize), written for this app: only the members the app calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, SINA, WEIXIN, WEIXIN_CIRCLE
}
