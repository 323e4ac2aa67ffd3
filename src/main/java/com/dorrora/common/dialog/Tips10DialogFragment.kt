/*
 * Shows a cancelable dialog, 280dp wide and centered, with a message and two buttons whose texts
 * come from the "tips", "rightBtn" and "leftBtn" arguments. The base class reads the layout, the
 * style and the window attributes from the overrides. onActivityCreated then binds the texts and
 * sends both button clicks to onClick. onClick notifies the optional ActionListener and then
 * closes the dialog, so setOnActionListener must be called before a tap for the caller to hear of
 * it.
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
 *  描述: 带左右两个按钮的提示
 * 参数
 * @param tips 提示信息
 * @param rightBtn 确定按钮的内容
 * @param leftBtn 左按钮的内容
 */
class Tips10DialogFragment : BaseDialogFragment(), View.OnClickListener {

    interface ActionListener {
        fun onRightClick()
        fun onLeftClick()
    }

    override fun getLayoutId(): Int = R.layout.dialog_tips_8

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Width is 280dp converted to pixels and height wraps the content; every step is null-safe, so
     * a null window is left untouched.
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
        // With no arguments the method returns before any click listener is set, so neither button
        // responds.
        val arguments = this.arguments ?: return
        findViewById<TextView>(R.id.tv_tips).text = arguments.getString("tips")
        findViewById<TextView>(R.id.btn_right).run {
            setOnClickListener(this@Tips10DialogFragment)
            text = arguments.getString("rightBtn")
        }
        findViewById<TextView>(R.id.btn_left).run {
            setOnClickListener(this@Tips10DialogFragment)
            text = arguments.getString("leftBtn")
        }
    }

    /**
     * The callback runs before dismiss; with no listener set, a tap only closes the dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_right -> {
                mListener?.onRightClick()
                dismiss()
            }
            R.id.btn_left -> {
                mListener?.onLeftClick()
                dismiss()
            }
        }
    }

    private var mListener: ActionListener? = null //事件监听
    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }
}
