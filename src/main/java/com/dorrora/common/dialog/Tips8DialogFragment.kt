/*
 * Shows a centered two-button dialog using the layout dialog_tips_10 and forwards the pressed
 * button to an ActionListener. It fills the title, message and both button labels from the
 * fragment arguments. The host sets the arguments and calls setOnActionListener before showing.
 * Clicks then go through onClick, which notifies the listener and dismisses.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.dorrora.common.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DpUtil

class Tips8DialogFragment : BaseDialogFragment(), View.OnClickListener {
    private var mListener: ActionListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_tips_10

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

        // With no arguments no click listeners are attached, so the buttons do nothing.
        val bundle: Bundle = arguments ?: return

        // Values are set without checks. A missing key sets null text, which shows as empty while
        // the view stays visible.
        findViewById<TextView>(R.id.tv_title).text = bundle.getString("title")

        findViewById<TextView>(R.id.tv_tips).text = bundle.getString("tips")

        findViewById<TextView>(R.id.btn_right).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_right).text = bundle.getString("rightBtn")

        findViewById<TextView>(R.id.btn_left).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_left).text = bundle.getString("leftBtn")
    }


    override fun onClick(v: View) {
        when (v.id) {
            // Right and left both dismiss after notifying the listener. With no listener set, they
            // only dismiss.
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

    interface ActionListener {
        fun onRightClick()

        fun onLeftClick()
    }

    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }
}
