/*
 * Shows a dialog pinned to the bottom of the screen that lists leave statuses built locally from
 * string resources. It marks the entry equal to the "status" argument and reports the tapped entry
 * through ActionListener. onActivityCreated reads status, isApply and isApproval, builds the list,
 * hands it to mAdapter and wires the close, cancel and item-click handlers. No request is made, so
 * the list is complete as soon as the dialog is created.
 */
package com.dorrora.scene.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.model.LeaveStatusBean
import com.dorrora.scene.R
import com.dorrora.scene.adapter.leave.LeaveStatusAdapter

import java.util.ArrayList

class SelectLeaveStatusDialogFragment : BaseDialogFragment() {
    private var mListener: ActionListener? = null

    private val mAdapter: LeaveStatusAdapter by lazy { LeaveStatusAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_leave_status
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Full-width, content-height and bottom-gravity window, with a slide-in animation.
     */
    override fun setWindowAttributes(window: Window?) {
        if (window != null) {
            window.setWindowAnimations(R.style.bottomToTopAnim)
        }
        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing arguments bundle returns early, leaving the list empty and no button handlers
        // attached.
        val args = arguments ?: return
        // Missing keys default to 0, so the wait_approve entry (code 0) is pre-selected when the
        // caller passes no status.
        val status = args.getInt("status", 0)
        val isApply = args.getInt("isApply", 0)
        val isApproval = args.getInt("isApproval", 0)

        findViewById<RecyclerView>(R.id.rv_car_num).also {
            it.layoutManager = LinearLayoutManager(mContext)
            it.adapter = mAdapter
        }

        // Each branch adds the codes 0, 1, -1 and 2 in that order, each paired with its display
        // string.
        val dataList: MutableList<LeaveStatusBean> = ArrayList<LeaveStatusBean>()
        if (isApply == 1 || isApproval == 1){
            if (isApply == 1){
                dataList.add(LeaveStatusBean(0, getString(R.string.wait_approve)))
                dataList.add(LeaveStatusBean(1, getString(R.string.passed)))
                dataList.add(LeaveStatusBean(-1, getString(R.string.refused)))
                dataList.add(LeaveStatusBean(2, getString(R.string.text_9_0_0_857)))
            }
            if (isApproval == 1){
                dataList.add(LeaveStatusBean(0, getString(R.string.wait_approve)))
                dataList.add(LeaveStatusBean(1, getString(R.string.passed)))
                dataList.add(LeaveStatusBean(-1, getString(R.string.refused)))
                dataList.add(LeaveStatusBean(2, getString(R.string.text_9_0_0_857)))
            }
        }else {
            dataList.add(LeaveStatusBean(0, getString(R.string.wait_approve)))
            dataList.add(LeaveStatusBean(1, getString(R.string.passed)))
            dataList.add(LeaveStatusBean(-1, getString(R.string.refused)))
            dataList.add(LeaveStatusBean(2, getString(R.string.text_9_0_0_857)))
        }
        // Marks every entry whose code equals status. Example: status -1 selects the refused
        // entry, while a code outside 0, 1, -1 and 2 selects none.
        dataList.forEachIndexed { _, leaveStatusBean ->
            if (leaveStatusBean.status == status){
                leaveStatusBean.select = true
            }
        }
        mAdapter.setNewInstance(dataList)

        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }

        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // Null reports that no status was chosen; btn_close dismisses without notifying.
            mListener?.onLeaveStatusClick(null)
            dismiss()
        }

        // Reports the LeaveStatusBean at the tapped position, whose status field carries its code,
        // then closes the dialog.
        mAdapter.setOnItemClickListener { _, _, position ->
            mListener?.onLeaveStatusClick(mAdapter.data[position])
            dismiss()
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }

    override fun canCancel(): Boolean {
        return true
    }

    interface ActionListener {
        fun onLeaveStatusClick(bean: LeaveStatusBean?)
    }
}
