/*
 * Shows a centered notice whose text comes from the "tips" argument, with two buttons. Close only
 * dismisses the dialog. Detail starts an activity named by a fixed class-name string and then
 * dismisses.
 */
package com.dorrora.common.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.dorrora.common.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DpUtil

class RenewNoticeDialogFragment : BaseDialogFragment(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.dialog_renew_notice
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Uses the same window setup as the other dialogs: 300 dp wide, content height and centered,
     * with the animation applied only when a window exists.
     */
    override fun setWindowAttributes(window: Window?) {
        if (window != null) {
            window.setWindowAnimations(R.style.bottomToTopAnim)
        }
        val lp = window?.attributes
        lp?.width = DpUtil.dp2px(300)
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments nothing is bound, so the content keeps its layout default and neither
        // button responds.
        val arguments = arguments ?: return
        findViewById<TextView>(R.id.tv_content).text =
            arguments.getString(("tips"))
        findViewById<ImageView>(R.id.btn_close).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_detail).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> {
               dismiss()
            }
            // setClassName with a Context looks for the class inside this app's own package. If no
            // such activity is declared, startActivity throws ActivityNotFoundException and
            // dismiss is never reached.
            R.id.btn_detail -> {
                    val intent = Intent()
                    intent.setClassName(mContext, "brameTra.fix.ui.activity.renew.RenewPayActivity")
                    startActivity(intent)
                dismiss()
            }
        }
    }

    override fun canCancel(): Boolean {
        return true
    }
}
