/*
 * Reads its only text from the "tips" string in the arguments once the views exist, so the caller
 * sets the arguments before showing it; with no arguments or no such key the text is null and the
 * TextView shows nothing.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.dorrora.common.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DpUtil

/**
 * A notice with one button: shows the "tips" argument; the button closes it.
 */
class Tips3DialogFragment : BaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_tips_3

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    override fun canCancel(): Boolean = true

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window?.attributes
        // 280dp wide and centred, with height fitted to the text.
        params?.width = DpUtil.dp2px(280)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        findViewById<TextView>(R.id.tv_tips).text = arguments?.getString("tips")
        // One lambda is enough for the single button; back press and outside touch also close it
        // because canCancel is true.
        findViewById<View>(R.id.btn_sure).setOnClickListener { dismiss() }
    }
}
