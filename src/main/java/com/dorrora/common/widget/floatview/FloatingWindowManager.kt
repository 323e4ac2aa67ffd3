/*
 * Shows one inflated layout as an overlay window near the bottom-right corner, and lets callers
 * attach, detach and move it. The constructor builds the view and its layout params once, and
 * every later call reuses them.
 */
package com.dorrora.common.widget.floatview

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.dorrora.common.utils.DpUtil

class FloatingWindowManager(context: Context, resLayout: Int) {
    private val windowManager: WindowManager
    val floatingRootView: View
    private val params: WindowManager.LayoutParams

    init {
        // 获取WindowManager实例
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // 加载悬浮窗布局
        val inflater = LayoutInflater.from(context)
        floatingRootView = inflater.inflate(resLayout, null)

        // 设置悬浮窗参数
        params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, // 宽度
            WindowManager.LayoutParams.WRAP_CONTENT, // 高度
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            },
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        // 设置悬浮窗初始位置
        params.gravity = Gravity.END or Gravity.BOTTOM
        params.x = 0
        params.y = DpUtil.dp2px(100)
    }

    fun setData() {

    }

    // 显示悬浮窗
    fun showFloatingWindow() {
        // An attached view has a parent, and adding it twice would throw, so repeated calls do
        // nothing.
        if (floatingRootView.parent == null) {
            windowManager.addView(floatingRootView, params)
        }
    }

    // 隐藏悬浮窗
    fun hideFloatingWindow() {
        if (floatingRootView.parent != null) {
            windowManager.removeView(floatingRootView)
        }
    }

    // 更新悬浮窗位置
    fun updatePosition(x: Int, y: Int) {
        params.x = x
        params.y = y
        // The view must be shown first, because updateViewLayout fails for a view that is not
        // attached.
        windowManager.updateViewLayout(floatingRootView, params)
    }
}
