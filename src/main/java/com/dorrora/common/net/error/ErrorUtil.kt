/*
 * Turns a request failure into an ErrorResult for display, and counts network-type failures in
 * shared preferences under one counter.
 */
package com.dorrora.common.net.error

import com.dorrora.common.utils.SpUtil
import java.net.UnknownHostException
import retrofit2.HttpException

object ErrorUtil {
    fun getError(e: Throwable): ErrorResult {
        val errorResult = ErrorResult()
        if (e is HttpException) {
            // 401 and 404 still get type 1 and the fixed message but do not raise the stored
            // failure count.
            if (e.code() != 401 && e.code() != 404) {
                saveNetworkErrNum()
            }
            errorResult.type = 1
            errorResult.code = e.code()
            errorResult.errMsg = "检测到网络受限，建议将手机重新启动后，再使用"
        } else if (e is UnknownHostException) {
            saveNetworkErrNum()
            errorResult.type = 1
            errorResult.code = 999
            errorResult.errMsg = "检测到网络受限，建议将手机重新启动后，再使用"
        } else {
            errorResult.errMsg = e.message
        }
        // Covers non-HTTP errors whose message is null or empty, so errMsg is never empty on
        // return.
        if (errorResult.errMsg.isNullOrEmpty()) {
            errorResult.errMsg = "网络请求失败，请重试"
        }
        return errorResult
    }

    private fun saveNetworkErrNum() {
        val num = SpUtil.getInstance().getIntValue("networkErr") + 1
        SpUtil.getInstance().setIntValue("networkErr", num)
    }
}
