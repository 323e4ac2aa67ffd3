/*
 * Shows a centered message dialog with sure and cancel buttons, each reporting to its own
 * single-method listener. The arguments give the message, a position returned with the sure press,
 * and an isDelete flag that selects the sure button's color. Listeners are set through two setters
 * before the user clicks. onClick calls the matching listener, if one is set, then dismisses.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorrora.common.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DpUtil

/**
 * 消息提示框
 *
 * */
class TipsDialogFragment : BaseDialogFragment(), View.OnClickListener {
    /**
     * The sure and cancel listeners are separate and both optional, so either may be left unset
     * and its button then only dismisses.
     */
    private var mListener: IOnSureClickListener? = null
    private var mCancelListener: IOnCancelClickListener? = null
    private var mPosition: Int = 0
    private var mIsDelete: Int = 0

    override fun getLayoutId(): Int = R.layout.dialog_tips

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    override fun canCancel(): Boolean = true

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = DpUtil.dp2px(280)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val bundle: Bundle = arguments ?: return

        findViewById<TextView>(R.id.tv_tips).text = bundle.getString("tips")

        // getInt defaults to 0, so a missing "position" comes back as 0 in onSureClick, the same
        // as a real first item.
        mPosition = bundle.getInt("position", 0)
        mIsDelete = bundle.getInt("isDelete", 0)

        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        // isDelete 1 gives the color1_ef5a5a color. A value of 0, a missing key or any other value
        // gives btn_blue_normal.
        if (mIsDelete == 1) {
            findViewById<TextView>(R.id.btn_sure).setTextColor(ContextCompat
                .getColor(mContext, R.color.color1_ef5a5a))
        } else {
            findViewById<TextView>(R.id.btn_sure).setTextColor(ContextCompat
                .getColor(mContext, R.color.btn_blue_normal))
        }

        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
    }

    fun setOnSureClickListener(listener: IOnSureClickListener) {
        mListener = listener
    }

    fun setOnCancelClickListener(listener: IOnCancelClickListener) {
        mCancelListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> {
                mCancelListener?.onCancelClick()
                dismiss()
            }
            R.id.btn_sure -> {
                mListener?.onSureClick(mPosition)
                dismiss()
            }
        }
    }

    /**
     * These are declared as fun interfaces so Kotlin callers can pass a lambda, e.g.
     * setOnSureClickListener { pos -> ... }.
     */
    fun interface IOnCancelClickListener {
        fun onCancelClick()
    }

    fun interface IOnSureClickListener {
        fun onSureClick(position: Int)
    }


}
