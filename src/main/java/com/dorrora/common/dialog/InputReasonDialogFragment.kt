/*
 * Builds its views in onActivityCreated, after BaseDialogFragment has inflated
 * dialog_input_reason, and wires both buttons to onClick. The listener is held only in a field, so
 * it has to be set through setOnSureClickListener before the sure button is tapped; without it the
 * dialog still closes and the text is lost.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.dorrora.common.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil

/**
 * Reason dialog that needs no arguments, counts what is typed and rejects blank input before
 * calling back.
 */
class InputReasonDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private var mListener: IOnSureClickListener? = null

    private lateinit var mEtContent: EditText

    override fun getLayoutId(): Int {
        return R.layout.dialog_input_reason
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        // 设置Window属性
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window?.attributes
        // Fixed at 315dp wide and centred on screen; DpUtil converts the width to pixels for the
        // device density.
        lp?.width = DpUtil.dp2px(315)
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 初始化View
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
        // 初始化Data
        mEtContent = findViewById(R.id.et_content)
        val tvLength = findViewById<TextView>(R.id.tv_length)
        // Counts the raw length, spaces included, while the sure button trims: "  ab " shows 5 but
        // sends "ab".
        mEtContent.doAfterTextChanged { tvLength.text = (it?.length ?: 0).toString() }
    }

    fun setOnSureClickListener(listener: IOnSureClickListener) {
        mListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> dismiss()
            R.id.btn_sure -> {
                val content = mEtContent.text.toString().trim()
                // Blank input shows the toast and returns early, so the listener is never called
                // with an empty reason.
                if (content.isEmpty()) {
                    // Type 3 selects one of ToastUtil's styles; the dialog stays open so the user
                    // can type again.
                    ToastUtil.showText(mContext, getString(R.string.text_9_0_0_613), 3)
                    return
                }
                mListener?.onSureClick(content)
                // Dismissed only after the listener runs, so the callback sees the dialog still
                // attached.
                dismiss()
            }
        }
    }

    /**
     * A plain interface, not a fun interface, so Kotlin callers pass an object expression rather
     * than a lambda.
     */
    interface IOnSureClickListener {
        fun onSureClick(content: String)
    }

    override fun canCancel(): Boolean {
        return true
    }
}
