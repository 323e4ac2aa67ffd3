/*
 * Shows a centered confirm dialog and reports the user's choice through an ActionListener. The
 * fragment arguments supply the title, message and both button labels. The host sets the arguments
 * and calls setOnActionListener before showing. onActivityCreated then fills the views and routes
 * clicks to onClick, which forwards left or right presses to the listener and closes the dialog.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.dorrora.common.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DpUtil

class Tips5DialogFragment : BaseDialogFragment(), View.OnClickListener {
    private var mListener: ActionListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_tips_5

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    override fun canCancel(): Boolean = true

    /**
     * Reads the current window attributes, edits width, height and gravity, then assigns them
     * back, since the window applies changes only through that setter. A null window leaves
     * everything untouched. The width is a fixed 260 passed through DpUtil.dp2px.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = DpUtil.dp2px(260)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without arguments the method returns before any click listener is attached, so neither
        // button nor the close icon responds.
        val bundle: Bundle = arguments ?: return

        val title: String? = bundle.getString("title")
        // A missing or empty "title" hides the view instead of leaving a blank line. "tips" below
        // follows the same rule.
        if (!title.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_title).text = title
        } else {
            findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        }

        val tips: String? = bundle.getString("tips")
        if (!tips.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_tips).text = tips
        } else {
            findViewById<TextView>(R.id.tv_tips).visibility = View.GONE
        }

        val leftBtn: String? = bundle.getString("leftBtn")

        findViewById<TextView>(R.id.btn_left).setOnClickListener(this)
        // A missing or empty label keeps whatever text the layout gives the button.
        if (!leftBtn.isNullOrEmpty()) {
            findViewById<TextView>(R.id.btn_left).text = leftBtn
        }

        val rightBtn: String? = bundle.getString("rightBtn")
        if (!rightBtn.isNullOrEmpty()) {
            findViewById<TextView>(R.id.btn_right).text = rightBtn
        }
        findViewById<TextView>(R.id.btn_right).setOnClickListener(this)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_left -> {
                // The listener is optional. With none set, the button still closes the dialog.
                mListener?.onBtnLeftClick()
                dismiss()
            }
            R.id.btn_right -> {
                mListener?.onBtnRightClick()
                dismiss()
            }
            // The close icon only dismisses, and the listener is not told.
            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    interface ActionListener {
        fun onBtnLeftClick()

        fun onBtnRightClick()
    }

    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }
}
