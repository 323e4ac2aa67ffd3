/*
 * Shows a cancelable, centered dialog, 280dp wide, with a message from the "tips" argument and a
 * single close button. The button label comes from "btnContent" only when that argument is
 * non-empty; otherwise the layout's own label stays. Clicking the button just dismisses, and no
 * listener interface is offered.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.dorrora.common.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DpUtil

class Tips14DialogFragment : BaseDialogFragment(), View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.dialog_tips_14

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val layoutParams = window?.attributes
        layoutParams?.width = DpUtil.dp2px(280)
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.gravity = Gravity.CENTER
        window?.attributes = layoutParams
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Missing arguments yield null, which leaves the message empty rather than failing.
        val tips = arguments?.getString("tips")
        val btnContent = arguments?.getString("btnContent")

        findViewById<TextView>(R.id.tv_tips).text = tips
        val btnClose = findViewById<TextView>(R.id.btn_close)
        // An empty or absent label keeps the text defined in the layout.
        if (!btnContent.isNullOrEmpty()) {
            btnClose.text = btnContent
        }
        btnClose.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> {
                dismiss()
            }
        }
    }
}
