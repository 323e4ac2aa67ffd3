/*
 * Puts a content view inside a frame so that a loading, empty or error layout can stand in for it.
 * On build, the frame takes the content's place, index and params in its parent, and the content
 * fills the frame. State layouts are inflated into the frame on first use and kept, and every show
 * call hides all kept layouts before it shows one.
 */
package com.dorrora.common.paging3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Swaps a content view for a loading, empty or error layout and back. The content is moved into
 * a frame that holds the state layouts; retry buttons in them call the retry listener.
 */
class StatusPager private constructor(private val content: View, private val builder: Builder) {
    private val frame = FrameLayout(content.context)
    /**
     * Inflated state views, keyed by layout id, so two states given the same id share one view.
     */
    private val views = HashMap<Int, View>()

    init {
        (content.parent as? ViewGroup)?.let { parent ->
            val index = parent.indexOfChild(content)
            val params = content.layoutParams
            parent.removeView(content)
            parent.addView(frame, index, params)
        }
        frame.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Layout id 0 means the content itself, so a state whose layout was never set (still 0) also
     * shows the content.
     */
    fun showContent() = show(0)

    fun showLoading() = show(builder.loading)

    fun showEmpty() = show(builder.empty)

    fun showError() = show(builder.error)

    private fun show(layout: Int) {
        views.values.forEach { it.visibility = View.GONE }
        content.visibility = if (layout == 0) View.VISIBLE else View.GONE
        if (layout == 0) return
        val view = views.getOrPut(layout) {
            LayoutInflater.from(frame.context).inflate(layout, frame, false).also { v ->
                frame.addView(v)
                // Retry ids are bound once, when the layout is first inflated, and ids missing
                // from the layout are skipped. The listener is read from the builder at click
                // time.
                builder.retryIds.forEach { id -> v.findViewById<View>(id)?.setOnClickListener { builder.retry?.invoke(this, it) } }
            }
        }
        view.visibility = View.VISIBLE
    }

    class Builder internal constructor(private val content: View) {
        internal var empty = 0
        internal var loading = 0
        internal var error = 0
        internal val retryIds = ArrayList<Int>()
        internal var retry: ((StatusPager, View) -> Unit)? = null

        fun emptyViewLayout(layout: Int) = apply { empty = layout }

        fun loadingViewLayout(layout: Int) = apply { loading = layout }

        fun errorViewLayout(layout: Int) = apply { error = layout }

        fun addRetryButtonId(id: Int) = apply { retryIds.add(id) }

        fun setRetryClickListener(listener: (StatusPager, View) -> Unit) = apply { retry = listener }

        fun build() = StatusPager(content, this)
    }

    companion object {
        fun builder(content: View) = Builder(content)
    }
}
