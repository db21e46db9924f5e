/*
 * Receives the Umeng QQ authorization result for a UmengLoginHelper and turns it into a login.
 * When authorization completes it requests the QQ profile, passing itself as the listener again.
 * When the profile arrives it passes openid, screen name, avatar URL, a fixed description and
 * gender to the helper's LoginCategory. Errors and cancellations show a message through that
 * category.
 */
package com.zalvonix.jingle.app.util;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class UmengAuthCallback implements UMAuthListener {
    final UmengLoginHelper owner;

    UmengAuthCallback(UmengLoginHelper owner) {
        this.owner = owner;
    }

    // Action 0 requests the QQ profile; action 2 delivers the profile data.
    @Override
    public void onComplete(SHARE_MEDIA platform, int action,
            Map<String, String> data) {
        // The two action checks are separate ifs, so one listener instance serves the
        // authorization step and then the profile step.
        if (action == 0) {
            this.owner.shareApi.getPlatformInfo(
                    this.owner.loginCategory.getLoginActivity(),
                    SHARE_MEDIA.QQ, this);
        }
        if (2 == action) {
            Logger.log(this.owner.logTag,
                    "openid: " + data.get("openid") + " nickname: " + data.get("screen_name") + " avator: " + data.get("profile_image_url") + " ,user_desc: " + "这个家伙有点懒,什么都没留下" + " gender: " + data.get("gender"));
            // Any key missing from data becomes a null argument, because Map.get returns null for
            // it.
            this.owner.loginCategory.loginWithQq(data.get("openid"), data.get("screen_name"),
                    data.get("profile_image_url"), "这个家伙有点懒,什么都没留下", data.get("gender"));
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        Logger.log(this.owner.logTag, "onerror...");
        this.owner.loginCategory.showMessage("QQ授权失败..");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        this.owner.loginCategory.showMessage("QQ授权退出..");
    }
}
