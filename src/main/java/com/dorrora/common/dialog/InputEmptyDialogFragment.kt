/*
 * Shows a centered text-input dialog and reports the trimmed text, together with a position, to a
 * listener when the sure button is pressed. The tip, initial text, hint and position all come from
 * the arguments Bundle. onActivityCreated fills the views and stores the position,
 * setOnSureClickListener registers the receiver, and onClick reads mEtContent, so
 * onActivityCreated must have run first. Empty input is passed on as it is rather than rejected.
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
import com.dorrora.common.utils.DpUtil

class InputEmptyDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private var mListener: IOnSureClickListener? = null
    /**
     * Index read from the "position" argument and echoed back in onSureClick; it stays 0 when the
     * key is absent.
     */
    private var mPosition: Int = 0
    private lateinit var mEtContent: EditText

    override fun getLayoutId(): Int {
        return R.layout.dialog_input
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
        // Writing the changed attributes back is what applies the 315dp width, wrap-content height
        // and centering to the window.
        window?.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments the method returns before the buttons get listeners or mEtContent is
        // assigned, so callers are expected to supply a Bundle.
        val bundle = arguments ?: return
        val tvTips = findViewById<TextView>(R.id.tv_tips)
        tvTips.text = bundle.getString("tips")
        mPosition = bundle.getInt("position", 0)
        // 初始化View
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
        // 初始化Data
        mEtContent = findViewById(R.id.et_content)
        mEtContent.setText(bundle.getString("name"))
        val hint = bundle.getString("hint")
        if (!TextUtils.isEmpty(hint)) {
            mEtContent.hint = hint
        }
    }

    fun setOnSureClickListener(listener: IOnSureClickListener) {
        mListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> dismiss()
            R.id.btn_sure -> {
                // Surrounding spaces are dropped, so "  ab " is sent as "ab" and whitespace-only
                // input as an empty string.
                val content = mEtContent.text.toString().trim()
                mListener?.onSureClick(mPosition, content)
                dismiss()
            }
        }
    }

    interface IOnSureClickListener {
        fun onSureClick(position: Int, content: String)
    }

    /**
     * Returns false here, while the other input dialogs in this package return true.
     */
    override fun canCancel(): Boolean {
        return false
    }
}
