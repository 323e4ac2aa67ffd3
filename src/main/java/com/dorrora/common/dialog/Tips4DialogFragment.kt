/*
 * Shows a titled dialog with a tips text from the arguments. btn_sure calls the listener's
 * onSureClick and then dismisses, while btn_cancel only dismisses. The window is 280 dp wide,
 * content height and centred.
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
 * 直接删除
 *
 */
class Tips4DialogFragment: BaseDialogFragment(),View.OnClickListener {


    override fun getLayoutId(): Int {
        return R.layout.dialog_tips_4
    }


    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * The final assignment pushes the changed width, height and gravity back to the window.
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

        // Without arguments the texts keep the layout's values, and neither button is wired.
        val bundle = arguments ?:return
        findViewById<TextView>(R.id.tv_tips).text = bundle.getString("tips")
        findViewById<TextView>(R.id.tv_title).text = bundle.getString("title")

        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
    }


    /**
     * Declared as a fun interface, so Kotlin callers can pass a lambda where an
     * IOnSureClickListener is expected.
     */
    fun interface IOnSureClickListener{
        fun onSureClick()
    }

    /**
     * Null until setOnSureClickListener is called, in which case btn_sure only dismisses.
     */
    private var mListener:IOnSureClickListener? = null
    fun setOnSureClickListener(listener:IOnSureClickListener){
        this.mListener = listener
    }


    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_cancel -> {
                dismiss()
            }
            R.id.btn_sure ->{

                // The callback runs before dismiss, while the dialog is still showing.
                mListener?.onSureClick()
                dismiss()
            }

        }

    }


}
