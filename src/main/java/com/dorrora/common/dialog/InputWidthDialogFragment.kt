/*
 * Takes a width value in a centered dialog prefilled from the "name" argument and forwards it to
 * the listener only when it parses as an integer of at least 10. onActivityCreated wires the
 * buttons and binds mEtContent, returning early when there are no arguments. onClick validates in
 * two stages, each with its own toast, before calling back and dismissing. The listener receives
 * the trimmed text rather than the parsed number, so it must convert the value again if it needs
 * an Int.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import com.dorrora.common.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil

class InputWidthDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private var mListener: IOnSureClickListener? = null
    private lateinit var mEtContent: EditText

    override fun getLayoutId(): Int {
        return R.layout.dialog_input_width
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        // 设置Window属性
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window?.attributes
        lp?.width = DpUtil.dp2px(315)
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = arguments ?: return
        // 初始化View
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
        // 初始化Data
        mEtContent = findViewById(R.id.et_content)
        // A missing "name" key leaves the field empty, so the user starts from a blank value.
        mEtContent.setText(bundle.getString("name"))
    }

    fun setOnSureClickListener(listener: IOnSureClickListener) {
        mListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> dismiss()
            R.id.btn_sure -> {
                val content = mEtContent.text.toString().trim()
                // The empty check must come first so that empty input gets its own message.
                if (content.isEmpty()) {
                    ToastUtil.showText(mContext, getString(R.string.please_enter_the_width), 3)
                    return
                }
                // Values below 10 are rejected, e.g. "9" shows the toast and "10" passes. Text that
                // is not an integer or is too large for Int is rejected the same way.
                val width = content.toIntOrNull()
                // Leading zeros and a sign still parse, so "010" passes as 10 and "-5" fails the
                // minimum.
                if (width == null || width < 10) {
                    ToastUtil.showText(mContext, getString(R.string.text_9_0_0_686), 3)
                    return
                }
                // The trimmed string is sent, not the parsed value, so "010" reaches the listener
                // as "010" rather than "10".
                mListener?.onSureClick(content)
                dismiss()
            }
        }
    }

    interface IOnSureClickListener {
        fun onSureClick(content: String)
    }

    override fun canCancel(): Boolean {
        return true
    }
}
