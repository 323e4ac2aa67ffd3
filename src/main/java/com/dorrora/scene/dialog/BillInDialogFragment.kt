/*
 * Shows a centered confirmation dialog with three label-plus-value lines built from the "date",
 * "unloadName" and "ticketNum" string arguments. The confirm button notifies the listener
 * registered through setActionListener and then closes the dialog; the cancel button only closes
 * it. Set the listener before the user can tap confirm, or confirm just dismisses.
 */
package com.dorrora.scene.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R

/**
 * 单据确认弹窗：显示日期、卸货点和张数
 */
class BillInDialogFragment : BaseDialogFragment() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_bill_in
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        // The width comes from DpUtil.dp2px(300). The height follows the content, and the window
        // is centered.
        val params = window!!.attributes
        params.width = DpUtil.dp2px(300)
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window.attributes = params
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With no arguments the method returns here, before any click listener is attached, so
        // neither button responds.
        val bundle = arguments ?: return
        val date = bundle.getString("date")
        val unloadName = bundle.getString("unloadName")
        val ticketNum = bundle.getString("ticketNum")
        val tvDate = findViewById<TextView>(R.id.tv_date)
        val tvUnloadName = findViewById<TextView>(R.id.tv_unload_point)
        val tvTicketNum = findViewById<TextView>(R.id.tv_ticket_num)
        // Each line joins a fixed label with its argument value through StringUtil.contact.
        tvDate.text = StringUtil.contact("日期：", date)
        tvUnloadName.text = StringUtil.contact(getString(R.string.text_8_14_0_06), unloadName)
        tvTicketNum.text = StringUtil.contact("张数：", ticketNum)

        findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            // The listener runs before dismiss(). With no listener set, confirm behaves like
            // cancel.
            mListener?.onSureClick()
            dismiss()
        }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Kept only in this field, not in the arguments.
     */
    private var mListener: ActionListener? = null

    interface ActionListener {
        fun onSureClick()
    }

    fun setActionListener(listener: ActionListener) {
        mListener = listener
    }
}
