/*
 * Shows a titled dialog with a tips text from the arguments and two buttons. Each button notifies
 * the listener through its own callback, onCancel or onSureClick, and then dismisses the dialog.
 * canCancel returns false here, while the sibling dialogs return true.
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
 *  消息推送
 *
 */
class Tips17DialogFragment : BaseDialogFragment(),View.OnClickListener{

    override fun getLayoutId(): Int {
        return R.layout.dialog_tips_17
    }


    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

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
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without arguments the title and tips keep the layout's values, and neither button is
        // wired.
        val bundle = arguments ?:return
        findViewById<TextView>(R.id.tv_tips).text = bundle.getString("tips")
        findViewById<TextView>(R.id.tv_title).text = bundle.getString("title")

        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
    }


    /**
     * Both callbacks run before dismiss, so the listener is called while the dialog is still
     * showing.
     */
    interface IOnSureClickListener{
        fun onSureClick()
        fun onCancel()
    }

    /**
     * Stays null unless setOnSureClickListener is called, in which case the buttons only dismiss.
     */
    private var mListener:IOnSureClickListener? = null
    fun setOnSureClickListener(listener:IOnSureClickListener){
        this.mListener = listener
    }

    override fun onClick(v: View) {
       when(v.id){
           R.id.btn_cancel -> {
               mListener?.onCancel()
               dismiss()
           }
           R.id.btn_sure ->{
               mListener?.onSureClick()
               dismiss()
           }

       }
    }
}
