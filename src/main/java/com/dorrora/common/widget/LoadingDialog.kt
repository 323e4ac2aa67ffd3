/*
 * Builds a centred column with a spinner and a text once, then lets the same dialog be shown again
 * with a new title and cancel setting.
 */
package com.dorrora.common.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Busy indicator shown while a screen waits for the server: a spinner with an optional title.
 */
class LoadingDialog(context: Context, cancelable: Boolean, title: String = "") : Dialog(context) {
    private val text = TextView(context)

    init {
        setCancelable(cancelable)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            addView(text)
        })
        setTitleText(title)
    }

    private fun setTitleText(title: String) {
        text.text = title
        // An empty title hides the text, leaving only the spinner.
        text.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
    }

    fun showDialog(context: Context, cancelable: Boolean, title: String) {
        setCancelable(cancelable)
        setTitleText(title)
        // Skipped when the dialog is already showing, so a second call does not show it twice, or
        // when the given context is an activity that is finishing.
        if (!isShowing && !(context is Activity && context.isFinishing)) show()
    }

    fun dismissDialog() {
        if (isShowing) dismiss()
    }
}
