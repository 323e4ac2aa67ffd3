/*
 * Starts an activity from its class name and passes the title under both "nextTitle" and "title".
 * A null or empty path does nothing, and an exception thrown by the start is caught.
 */
package com.dorrora.common.ext

import android.content.Context
import android.content.Intent

/**
 * 跳转指定路径页面
 */
fun jumpPath(context: Context, pathStr: String?, title: String) {
    if (pathStr.isNullOrEmpty()) {
        return
    }
    try {
        val intent = Intent()
        intent.setClassName(context, pathStr)
        intent.putExtra("nextTitle", title)
        intent.putExtra("title", title)
        context.startActivity(intent)
    } catch (e: Exception) {
        e.fillInStackTrace()
    }
}
