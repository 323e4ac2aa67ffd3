/*
 * Declares three no-argument calls a WeChat login view implements: fetch token, refresh token, get
 * user info.
 */
package net.peldevia.bsms.wxapi;

public interface IWXLoginView {
    //请求获取Access_token接口
    public void getAccessToken() ;
    //请求刷新access_token有效期
    public void getRefreshAccessToken() ;
    //请求获取用户个人信息
    public void getUserInfo() ;
}
