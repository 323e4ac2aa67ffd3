/*
 * Shows a centered dialog 315dp wide, with a tip and a decimal number field filled from the
 * "tips", "value" and "hint" arguments. The sure button sends the trimmed text to
 * IOnSureClickListener and dismisses, but empty input shows a toast and keeps the dialog open. The
 * cancel button just dismisses.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.text.InputType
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

class MatchPlaceDialogFragment : BaseDialogFragment(), View.OnClickListener {
    private lateinit var mEtContent: EditText
    private var mListener: IOnSureClickListener? = null

    interface IOnSureClickListener {
        fun onSureClick(content: String)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_match_place
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window?.attributes
        lp?.width = DpUtil.dp2px(315)
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments nothing is wired, so no button responds and mEtContent is never set.
        val arguments = arguments ?: return
        findViewById<TextView>(R.id.tv_tips).text = arguments!!.getString("tips")
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
        mEtContent = findViewById(R.id.et_content)
        // The keyboard offers digits with a decimal point.
        mEtContent.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        mEtContent.setText(arguments!!.getString("value"))
        val hint = arguments!!.getString("hint")
        // Only a non-empty hint replaces the layout's own hint.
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
                // Trimming means input of spaces only counts as empty, so it shows the toast and
                // the dialog stays open.
                val content = mEtContent.text.toString().trim()
                if (content.isEmpty()) {
                    ToastUtil.showText(mContext, getString(R.string.text_8_3_07), 3)
                    return
                }
                mListener?.onSureClick(content)
                dismiss()
            }
        }
    }
}
