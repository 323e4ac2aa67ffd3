/*
 * Adds the same set of headers to every outgoing OkHttp request before passing it down the chain.
 * Authorization and CompanyKey take temporary values from preferences when present and fall back
 * to BaseUser otherwise.
 */
package com.dorrora.common.net.interceptor

import android.text.TextUtils
import com.dorrora.common.CommonApp
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.LogUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.SysUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 *  Header拦截器
 */

class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val tempToken = SharePreferenceUtil.getInstance().getValue("tempToken", "")
        val tempCompany = SharePreferenceUtil.getInstance().getValue("tempCompany", "")
        // Example: an empty tempToken sends BaseUser.authorization, while any non-empty tempToken
        // replaces it. Devicetype is "3" only for a phone-sized screen that is not a TV, else "1".
        // Connection: close asks the server not to keep the socket for reuse.
        val build = chain.request().newBuilder()
            .addHeader("Authorization",
                (if (TextUtils.isEmpty(tempToken)) BaseUser.authorization else tempToken)!!)
            .addHeader("Devicetype",
                if (CommonApp.getInstance().checkScreenIsPhone(CommonApp.getInstance()) && !CommonApp.getInstance()
                        .isTv(CommonApp.getInstance())
                ) "3" else "1")
            .addHeader("Clientversion", SysUtils.getAppVersion())
            .addHeader("Accept-Language", SysUtils.getSystemLanguage())
            .addHeader("CompanyKey",
                (if (TextUtils.isEmpty(tempCompany)) BaseUser.companyKey else tempCompany)!!)
            .addHeader("Connection", "close")
        LogUtil.e("companyKey: " + BaseUser.companyKey)
        LogUtil.e("tempCompany: $tempCompany")
        /*
          请求定制：添加请求头
         */
        return chain.proceed(build.build())
    }
}
