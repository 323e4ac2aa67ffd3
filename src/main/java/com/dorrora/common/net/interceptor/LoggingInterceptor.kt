/*
 * Logs one line per request after the reply arrives and returns that reply unchanged.
 */
package com.dorrora.common.net.interceptor

import com.dorrora.common.utils.LogUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request's method, address and reply code (only in debug builds, through LogUtil).
 */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // This runs only after proceed returns, so a call that throws on the network is not logged
        // here.
        LogUtil.e("${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
