/*
 * Shows a dialog with a tips text from the arguments and two buttons. Only the button with id
 * btn_cancel calls the listener's onSureClick; btn_sure just dismisses. The window is 280 dp wide,
 * centred, and uses the bottom-to-top animation.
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
 * 添加黑名单
 *
 */
class Tips2DialogFragment: BaseDialogFragment(),View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.dialog_tips_2
    }


    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Reads the window's current attributes, changes width, height and gravity, then assigns them
     * back to the window.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.run {
            setWindowAnimations(R.style.bottomToTopAnim)
        }

        val params: WindowManager.LayoutParams? = window?.attributes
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
        return  true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without arguments neither button is wired, so the dialog can't be closed from its
        // buttons.
        val bundle = arguments ?:return
        findViewById<TextView>(R.id.tv_tips).text = bundle.getString("tips")

        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
    }

    interface IOnSureClickListener{
        fun onSureClick()
    }

    /**
     * Null until setOnSureClickListener is called, in which case btn_cancel only dismisses.
     */
    private var mListener:IOnSureClickListener? = null
    fun setOnSureClickListener(listener:IOnSureClickListener){
        this.mListener = listener
    }

    override fun onClick(v: View) {

        when(v.id){
            //添加黑名单
            R.id.btn_cancel -> {
               // The listener runs before dismiss, so it is called while the dialog still shows.
               mListener?.onSureClick()
               dismiss()
            }
            R.id.btn_sure ->{
                dismiss()
            }

        }
    }
}
