/*
 * Shows a confirm dialog with a message, sure and cancel buttons, and an optional add-picture
 * button. The sure press hands the caller's list position back. The arguments carry the message,
 * the position, an isDelete flag that picks the sure button's text color, and showUpload, which
 * decides whether the add-picture button is shown and wired. onClick routes each button to the
 * ActionListener. Sure and cancel also close the dialog, but add-picture does not.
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
 * 带有上传图片的提示弹出框
 *
 * */
class Tips7DialogFragment : BaseDialogFragment(), View.OnClickListener {
    private var mListener: ActionListener? = null
    /**
     * The position arrives through the arguments and is returned unchanged in onSureClick, so the
     * host can tell which item the confirmation was for. It defaults to 0.
     */
    private var mPosition: Int = 0
    /**
     * Only the value 1 is checked: 1 colors the sure button with color1_ef5a5a, and any other
     * value uses btn_blue_normal.
     */
    private var mIsDelete: Int = 0

    override fun getLayoutId(): Int = R.layout.dialog_tips_7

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

        mPosition = bundle.getInt("position", 0)
        mIsDelete = bundle.getInt("isDelete", 0)
        // getBoolean defaults to false, so without the key the add-picture button is hidden and
        // gets no click listener.
        val showUpload: Boolean = bundle.getBoolean("showUpload")

        if (showUpload) {
            findViewById<TextView>(R.id.btn_add_pic).visibility = View.VISIBLE
            findViewById<TextView>(R.id.btn_add_pic).setOnClickListener(this)
        } else {
            findViewById<TextView>(R.id.btn_add_pic).visibility = View.GONE
        }

        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        if (mIsDelete == 1) {
            findViewById<TextView>(R.id.btn_sure).setTextColor(ContextCompat
                .getColor(mContext, R.color.color1_ef5a5a))
        } else {
            findViewById<TextView>(R.id.btn_sure).setTextColor(ContextCompat
                .getColor(mContext, R.color.btn_blue_normal))
        }

        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
    }

    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> {
                mListener?.onCancelClick()
                dismiss()
            }
            R.id.btn_sure -> {
                mListener?.onSureClick(mPosition)
                dismiss()
            }
            // This does not dismiss, so the dialog stays open after the listener returns and sure
            // or cancel remain available.
            R.id.btn_add_pic -> {
                mListener?.onAddPicClick()
            }
        }
    }

    interface ActionListener {
        fun onCancelClick()

        fun onSureClick(position: Int)

        fun onAddPicClick()
    }
}
