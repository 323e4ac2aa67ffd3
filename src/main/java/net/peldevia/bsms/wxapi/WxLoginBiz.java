/*
 * Extends BaseBiz with user-info and access-token refresh methods, built from a Context.
 */
package net.peldevia.bsms.wxapi;

import android.content.Context;

import brameTra.base.BaseBiz;

/**
 * 微信登录
 */
public class WxLoginBiz extends BaseBiz{

    public WxLoginBiz(Context mContext) {
    }


    public  void getUserInfo(){
    }
    public void getRefreshAccessToken(){

    }

}
