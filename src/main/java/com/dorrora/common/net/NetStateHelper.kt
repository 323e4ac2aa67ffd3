/*
 * Swaps one FrameLayout between three stacked children: the caller's success view and inflated
 * error and empty layouts. The constructor adds all three, and each show method makes exactly one
 * visible and hides the other two with GONE, so callers pick a state after each request finishes.
 */
package com.dorrora.common.net

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dorrora.common.R

/**
 *  根据网络请求结果显示不同的视图
 * */
class NetStateHelper constructor(context: Context?, container: ViewGroup?, successView: View, layout: FrameLayout,
                                 reloadListener: OnReloadListener) {

    private var successView: View = successView
    private val errorView: View
    private val emptyView: View
    private var reload: TextView

    interface OnReloadListener {
        fun onReload()
    }

    /**
     * Layouts are inflated with the container only for layout params (attachToRoot false), then
     * added to the frame; all three stay visible until a show method runs.
     */
    init {
        errorView = LayoutInflater.from(context).inflate(R.layout.base_layout_error, container, false)
        reload = errorView.findViewById<View>(R.id.tv_reload) as TextView
        reload.setOnClickListener { reloadListener.onReload() }

        emptyView = LayoutInflater.from(context).inflate(R.layout.base_layout_empty, container, false)
        layout.addView(successView)
        layout.addView(errorView)
        layout.addView(emptyView)
    }

    fun showEmpty() {
        successView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
        errorView.visibility = View.GONE
    }

    fun showError() {
        successView.visibility = View.GONE
        emptyView.visibility = View.GONE
        errorView.visibility = View.VISIBLE
    }

    fun showSuccess() {
        successView.visibility = View.VISIBLE
        errorView.visibility = View.GONE
        emptyView.visibility = View.GONE
    }
}
