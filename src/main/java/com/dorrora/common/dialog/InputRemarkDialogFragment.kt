/*
 * Edits a remark in a centered dialog prefilled from the "content" argument. Empty input is
 * rejected with a toast; otherwise the trimmed text goes to the listener and the dialog closes.
 * The arguments must be present, because onActivityCreated returns early without them, before the
 * buttons are wired or mEtContent is bound, and onClick reads that field. The toast text is the
 * same string resource that the second reason dialog uses.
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

class InputRemarkDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private var mListener: IOnSureClickListener? = null

    private lateinit var mEtContent: EditText

    override fun getLayoutId(): Int {
        return R.layout.dialog_input_remark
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
        val content = bundle.getString("content")
        mEtContent = findViewById(R.id.et_content)
        mEtContent.setText(content)
    }

    fun setOnSureClickListener(listener: IOnSureClickListener) {
        mListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> dismiss()
            R.id.btn_sure -> {
                val content = mEtContent.text.toString().trim()
                // Clearing the prefilled remark down to spaces is also rejected, since trimming
                // leaves an empty string and the dialog stays open.
                if (content.isEmpty()) {
                    ToastUtil.showText(mContext, getString(R.string.text_9_0_0_613), 3)
                    return
                }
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
