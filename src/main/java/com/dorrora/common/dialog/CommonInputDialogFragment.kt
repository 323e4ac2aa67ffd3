/*
 * Shows a centred input dialog whose tip, prefilled text and hint come from the fragment arguments
 * "tips", "content" and "hint". The sure button trims the input. If the input is empty, it toasts
 * the hint and keeps the dialog open; otherwise it passes the text to the registered
 * IOnSureClickListener and dismisses.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.dorrora.common.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil

/**
 *  通用输入弹窗
 */
class CommonInputDialogFragment : BaseDialogFragment(), View.OnClickListener {
    private var mListener: IOnSureClickListener? = null

    private lateinit var mEtContent: EditText
    /**
     * Also used as the toast text when sure is pressed with empty input, so that toast is blank
     * when no hint argument was given.
     */
    private var mHintStr = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_common_input
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = DpUtil.dp2px(315)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments nothing below runs: the views are left unset and neither button gets a
        // click listener.
        val bundle = arguments ?: return
        findViewById<TextView>(R.id.tv_tips).text = bundle.getString("tips")
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
        mEtContent = findViewById(R.id.et_content)
        mEtContent.setText(bundle.getString("content"))
        mHintStr = bundle.getString("hint") ?: ""
        if (!TextUtils.isEmpty(mHintStr)) {
            mEtContent.hint = mHintStr
        }
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * The listener is optional. If none is set, pressing sure with text simply dismisses the
     * dialog.
     */
    fun setOnSureClickListener(listener: IOnSureClickListener) {
        mListener = listener
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> {
                dismiss()
            }
            R.id.btn_sure -> {
                val text = mEtContent.text.toString().trim()
                // Because of the trim, input made only of whitespace counts as empty and is
                // rejected here.
                if (text.isEmpty()) {
                    ToastUtil.showText(mContext, mHintStr, 3)
                    return
                }
                if (null != mListener) {
                    mListener!!.onSureClick(text)
                }
                dismiss()
            }
        }
    }

    interface IOnSureClickListener {
        fun onSureClick(content: String)
    }
}
