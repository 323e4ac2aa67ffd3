/*
 * Presents a centered input dialog that will not close on sure while the field is empty, and shows
 * the configured hint as a toast instead. onActivityCreated copies tips, content and hint from the
 * arguments and keeps the hint in mHintStr, which onClick later reuses for that toast. Only
 * non-empty trimmed text reaches the registered listener, after which the dialog dismisses itself.
 * The arguments must be present, because without them onActivityCreated returns before binding the
 * buttons and mEtContent.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.text.TextUtils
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

class InputNumberDialogFragment : BaseDialogFragment(), View.OnClickListener {
    private var mListener: IOnSureClickListener? = null
    /**
     * Set in onActivityCreated and read in onClick, so the empty-input toast shows the same text
     * as the field's hint.
     */
    private var mHintStr: String = ""
    private lateinit var mEtContent: EditText

    override fun getLayoutId(): Int {
        return R.layout.dialog_number_input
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
        val tvTips = findViewById<TextView>(R.id.tv_tips)
        tvTips.text = bundle.getString("tips")
        // 初始化View
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
        // 初始化Data
        mEtContent = findViewById(R.id.et_content)
        mEtContent.setText(bundle.getString("content"))
        mHintStr = bundle.getString("hint").toString()
        // The hint is applied only when it is non-empty, so any hint defined in the layout is kept
        // otherwise.
        if (!TextUtils.isEmpty(mHintStr)) {
            mEtContent.hint = mHintStr
        }
    }

    fun setOnSureClickListener(listener: IOnSureClickListener) {
        mListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> dismiss()
            R.id.btn_sure -> {
                val content = mEtContent.text.toString().trim()
                // Returning without dismiss keeps the dialog open so the user can correct the
                // input; for example, "   " trims to "" and only triggers the toast.
                if (content.isEmpty()) {
                    ToastUtil.showText(mContext, mHintStr, 3)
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
