/*
 * Shows a dialog with a tip and a phone number taken from the arguments. Tapping the number hands
 * the label's text to the ActionListener and closes the dialog, while the close button only
 * dismisses it. The window is 280 dp wide, centred, and canCancel returns true.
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
 * 告知客户呼叫专注
 *
 */
class Tips16DialogFragment: BaseDialogFragment(),View.OnClickListener{

    private var mTvPhone:TextView ?= null

    private var mListener:ActionListener ?= null

    override fun getLayoutId(): Int {
        return R.layout.dialog_tips_16
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.run {
            setWindowAnimations(R.style.bottomToTopAnim)
        }
        val params = window?.attributes
        params?.run {
            width = DpUtil.dp2px(280)
        }
        params?.run {
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        params?.run {
            gravity = Gravity.CENTER
        }
        window?.run {
            attributes = params
        }
    }


    override fun canCancel(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without arguments nothing is filled or wired, so neither the number nor the close button
        // responds.
        val bundle = arguments ?:return

        mTvPhone = findViewById<TextView>(R.id.tv_phone)
        mTvPhone?.setOnClickListener(this)

        val phone = bundle.getString("phoneNumber")
        mTvPhone?.text = phone

        val tips = bundle.getString("phoneTips")
        findViewById<TextView>(R.id.tv_tips).text = tips

        findViewById<TextView>(R.id.btn_close).setOnClickListener(this)

    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_close ->{
                dismiss()
            }
            R.id.tv_phone ->{
                // The number is read back from the label, so the listener gets exactly what was
                // displayed.
                val phoneNumber = mTvPhone?.text.toString()
                mListener?.onPhoneClick(phoneNumber)
                dismiss()

            }
        }
    }

    /**
     * Set through setOnActionListener. If none is set, a tap on the number still dismisses the
     * dialog.
     */
    interface ActionListener{
        fun onPhoneClick(phoneStr:String)
    }

    fun setOnActionListener(listener: ActionListener){
        this.mListener = listener
    }
}
