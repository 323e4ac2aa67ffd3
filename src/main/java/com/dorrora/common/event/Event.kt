/*
 * Exposes the library's default EventBus singleton through one shared accessor.
 */
package com.dorrora.common.event

import org.greenrobot.eventbus.EventBus

object Event {
    /**
     * 获取EventBus对象
     */
    fun getInstance(): EventBus = EventBus.getDefault()
}
