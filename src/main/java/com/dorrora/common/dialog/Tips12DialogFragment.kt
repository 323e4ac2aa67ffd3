/*
 * Shows a cancelable, centered dialog, 280dp wide, with a close button and a tappable line showing
 * a fixed phone number. Tapping the number reads its current text back from mTvPhone, passes it to
 * the ActionListener and dismisses; the close button only dismisses. mTvPhone is assigned in
 * onActivityCreated, so onClick depends on that having run first.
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

/**
 *  描述: 展示联系电话的提示，点击号码回调给监听者
 */
class Tips12DialogFragment : BaseDialogFragment(), View.OnClickListener {

    interface ActionListener {
        fun onPhoneClick(phoneStr: String)
    }

    private var mListener: ActionListener? = null //事件监听


    private var mTvPhone: TextView? = null // 联系方式的展示条

    override fun getLayoutId(): Int = R.layout.dialog_tips_12


    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * A width of 280dp in pixels, wrapped height and center gravity, applied only when the window
     * is non-null.
     */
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
        val btnClose = findViewById<TextView>(R.id.btn_close)
        mTvPhone = findViewById<TextView>(R.id.tv_phone)
        mTvPhone?.setOnClickListener(this)
        // The shown text is exactly what onPhoneClick receives, so changing it changes the
        // callback's value.
        mTvPhone?.text = "0100-12345678"
        btnClose.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_close -> {
                dismiss()
            }
            R.id.tv_phone -> {
                // If mTvPhone were null, the nullable toString would yield the text "null" and
                // pass that on.
                val toString = mTvPhone?.text.toString()
                mListener?.onPhoneClick(toString)
                dismiss()
            }
        }
    }


    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }
}
