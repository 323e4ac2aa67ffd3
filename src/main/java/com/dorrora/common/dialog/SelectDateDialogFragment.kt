/*
 * Shows a sheet anchored to the bottom with two choices, month or time, and reports the pick
 * through ActionListener before closing. Cancel and close just dismiss. All four buttons share one
 * click handler, onClick, which branches on the view id.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.dorrora.common.R
import com.dorrora.common.base.BaseDialogFragment

class SelectDateDialogFragment : BaseDialogFragment(), View.OnClickListener {
    private var mListener: ActionListener? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_select_date
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * The safe calls mean a null window gets neither the animation nor the full-width bottom
     * layout.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim) //添加动画
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        findViewById<TextView>(R.id.btn_month).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_time).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener(this)
    }

    override fun canCancel(): Boolean = true

    /**
     * Month and time notify the listener first and then dismiss, and ids not listed here do
     * nothing. With no listener set, those buttons still close the dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_month -> {
                mListener?.onMonthCLick()
                dismiss()
            }
            R.id.btn_time -> {
                mListener?.onTimeClick()
                dismiss()
            }
            R.id.btn_cancel, R.id.btn_close -> {
                dismiss()
            }
        }
    }

    fun setOnDateListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    /**
     * The caller implements this and hands it in through setOnDateListener. Only the last listener
     * set is kept.
     */
    interface ActionListener {
        fun onMonthCLick()
        fun onTimeClick()
    }
}
