/*
 * Starts QQ login through Umeng's UMShareAPI for a LoginCategory, using that category's login
 * activity as the context. loginWithQQ begins OAuth with authListener, a UmengAuthCallback bound
 * to this helper. The activity must forward its onActivityResult here so the SDK can deliver the
 * result to that listener.
 */
package com.zalvonix.jingle.app.util;

import android.content.Intent;

import com.zalvonix.jingle.app.category.LoginCategory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class UmengLoginHelper{
    String logTag="UmengUtil";
    LoginCategory loginCategory;
    UMShareAPI shareApi;
    private static UmengLoginHelper instance=null;
    
    public UmengLoginHelper(LoginCategory loginCategory){
        this.loginCategory=loginCategory;
        shareApi=UMShareAPI.get(this.loginCategory.getLoginActivity());
    }
    
    public static UmengLoginHelper getInstance(LoginCategory loginCategory){
        if(instance==null){
            return new UmengLoginHelper(loginCategory);
        }
        return instance;
    }
    
    public void loginWithQQ() {
        // When QQ is not installed the method returns silently, with no callback and no message.
        if (this.shareApi.isInstall(loginCategory
                .getLoginActivity(), SHARE_MEDIA.QQ)) {
            Logger.log(this.logTag, "安装了QQ开始授权...");
            this.shareApi.doOauthVerify(
                    this.loginCategory.getLoginActivity(),
                    SHARE_MEDIA.QQ, authListener);
        }
    }
    
    /**
     * Although declared after the methods, this initializer runs with the other field initializers
     * before the constructor body, so it is set before loginWithQQ can be called.
     */
    public UMAuthListener authListener=new UmengAuthCallback(this);
    
    public void onActivityResult(int requestCode, int resultCode, Intent data){
    	this.shareApi.onActivityResult(requestCode, resultCode, data);
    }
}
