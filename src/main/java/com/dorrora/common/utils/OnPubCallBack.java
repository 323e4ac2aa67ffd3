package com.dorrora.common.utils;

/**
 * 回调函数声明
 */
public interface OnPubCallBack {

    /**
     * 成功回调方法
     * @param data 成功信息
     */
    void onSuccess(String method, Object data);

    /**
     * 失败回调方法
     * @param data 失败信息
     */
    void onError(int code, String data);
}
