/*
 * A small centred dialog that shows two texts taken from its arguments and closes on its button.
 * The overrides give BaseDialogFragment its layout, style and cancel flag.
 */
package com.dorrora.maintain.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DpUtil
import com.dorrora.maintain.R

/**
 * Explains a maintenance setting: the "tips" argument is the title, "content" the text; sure closes it.
 */
class MaintainAskDialogFragment : BaseDialogFragment() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_maintain_ask
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * The dialog is 280 dp wide, with height fitting the content. When there is no window, nothing
     * is changed.
     */
    override fun setWindowAttributes(window: Window?) {
        val lp: WindowManager.LayoutParams = window?.attributes ?: return
        lp.width = DpUtil.dp2px(280)
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        window.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing argument gives null, and setText(null) leaves the view empty.
        findViewById<TextView>(R.id.tv_tips).text = arguments?.getString("tips")
        findViewById<TextView>(R.id.tv_content).text = arguments?.getString("content")
        findViewById<TextView>(R.id.btn_sure).setOnClickListener { dismiss() }
    }
}
