/*
 * Shows a centred input dialog that prefills an EditText from its arguments and hands the trimmed,
 * non-empty text back together with a position supplied by the caller. onActivityCreated reads
 * "tips", "position", "name" and "hint" from the arguments and wires both buttons to onClick,
 * which either dismisses or validates the text and reports it.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.dorrora.common.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil

/**
 * 通用的输入弹窗
 */
class InputDialogFragment : BaseDialogFragment(), View.OnClickListener {
    private var mListener: IOnSureClickListener? = null
    /**
     * Passed back to the listener unchanged, so the caller can tell which entry was edited;
     * defaults to 0.
     */
    private var mPosition = 0
    private lateinit var mEtContent: EditText

    override fun getLayoutId(): Int {
        return R.layout.dialog_input
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val attrs = window?.attributes
        // The width is a fixed 315 dp converted to pixels, and the height wraps the content.
        attrs?.width = DpUtil.dp2px(315)
        attrs?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attrs?.gravity = Gravity.CENTER
        window?.attributes = attrs
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = arguments ?: return
        val tvTips: TextView = findViewById(R.id.tv_tips)
        tvTips.text = bundle.getString("tips")

        mPosition = bundle.getInt("position", 0)

        //确定
        val btnSure: TextView = findViewById(R.id.btn_sure)
        btnSure.setOnClickListener(this)
        //取消
        val btnCancel: TextView = findViewById(R.id.btn_cancel)
        btnCancel.setOnClickListener(this)

        mEtContent = findViewById(R.id.et_content)
        mEtContent.setText(bundle.getString("name"))
        val hint = bundle.getString("hint")
        // The layout's own hint is kept when the argument is null or empty.
        if (!TextUtils.isEmpty(hint)) {
            mEtContent.hint = hint
        }
    }

    fun setOnSureClickListener(listener: IOnSureClickListener) {
        mListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> {
                dismiss()
            }
            R.id.btn_sure -> {
                // Surrounding whitespace is removed, so input made only of spaces counts as empty:
                // the toast is shown and the dialog stays open.
                val s: String = mEtContent.text.toString().trim()
                if (s.isEmpty()) {
                    ToastUtil.showText(mContext, getString(R.string.please_enter_a_name), 3)
                    return
                }
                mListener?.onSureClick(mPosition, s)
                dismiss()
            }
        }
    }

    /**
     * Returns false to the base class; in this class only the two buttons call dismiss.
     */
    override fun canCancel(): Boolean {
        return false
    }


    interface IOnSureClickListener {
        fun onSureClick(position: Int, content: String)
    }
}
