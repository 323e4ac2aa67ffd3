/*
 * Throttles clicks through one shared singleton that holds the hashCode of the last clicked view
 * and the time of the last accepted click. A click on a different view always runs and restarts
 * the timer. A repeat click on the same view runs only when more than SPACE_TIME milliseconds have
 * passed, for example after at least 1001 ms at the default of 1000.
 */
package com.dorrora.common.widget

import android.view.View

object ViewClickDelay {
    var hash = 0
    var lastClickTime: Long = 0
    var SPACE_TIME: Long = 1000
}

fun View.clicks(clickAction: () -> Unit) {
    setOnClickListener {
        if (this.hashCode() != ViewClickDelay.hash) {
            ViewClickDelay.hash = this.hashCode()
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction()
        } else if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > ViewClickDelay.SPACE_TIME) {
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction()
        }
    }
}
