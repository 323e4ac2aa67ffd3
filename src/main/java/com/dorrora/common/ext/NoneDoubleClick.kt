/*
 * Wraps a click handler so that a click runs it only when more than 500 ms have passed since the
 * last accepted click.
 */
package com.dorrora.common.ext

import android.view.View
import java.util.Calendar

/**
 * 防止多次点击
 */
class NoneDoubleClick(private var onClickFun: (v: View) -> Unit) : View.OnClickListener {

    companion object {
        private const val MIN_CLICK_DELAY_TIME = 500 // 连击设置的时间间隔
    }

    /** 上次连击时间  */
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = Calendar.getInstance().timeInMillis
        // The test is strictly greater than, so a click exactly 500 ms later is dropped. Dropped
        // clicks don't reset the window.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime
            onClickFun(v)
        }
    }
}
