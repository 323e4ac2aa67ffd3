package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.dorrora.common.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DpUtil

/**
 * Tells the user that the system location switch is off (layout dialog_tips_9); the sure button
 * closes it.
 */
class Tips9DialogFragment : BaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_tips_9

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    override fun canCancel(): Boolean = true

    override fun setWindowAttributes(window: Window?) {
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = DpUtil.dp2px(280)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        findViewById<TextView>(R.id.btn_sure).setOnClickListener { dismiss() }
    }
}
