/*
 * Shows a dialog pinned to the bottom of the screen that lists leave reasons fetched from
 * LeaveApiService, and reports the user's choice through ActionListener. The reason whose id
 * equals the "reasonType" argument is marked as selected. onActivityCreated reads the argument,
 * wires the RecyclerView and the close, cancel and item-click handlers, then calls getData, which
 * fills the shared mAdapter on the main thread. A listener must be set through setOnActionListener
 * before a choice is made, or the choice is not delivered.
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
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.LeaveTypeBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.adapter.leave.LeaveReasonAdapter
import com.dorrora.scene.api.LeaveApiService
import com.dorrora.scene.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class SelectLeaveReasonDialogFragment : BaseDialogFragment() {
    private var mListener: ActionListener? = null
    /**
     * Id of the reason to pre-select. It stays null until onActivityCreated runs, and an arguments
     * bundle without the key yields 0 from getInt.
     */
    private var mReasonType: Int? = null
    private var mRvCarNum: RecyclerView? = null

    private val mAdapter: LeaveReasonAdapter by lazy { LeaveReasonAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_leave_reason
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Stretches the dialog to full width, sizes it to its content and pins it to the bottom with a
     * slide-in animation.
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
        // Without an arguments bundle the method returns before any view is wired or any data is
        // requested.
        arguments?.also { args ->
            mReasonType = args.getInt("reasonType")
        } ?: return

        mRvCarNum = findViewById(R.id.rv_car_num)
        mRvCarNum?.layoutManager = LinearLayoutManager(mContext)
        mRvCarNum?.adapter = mAdapter

        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }

        // Reports the bean at the tapped position in the adapter's current data, then closes the
        // dialog.
        mAdapter.setOnItemClickListener { _, _, position ->
            mListener?.onLeaveReasonClick(mAdapter.data[position])
            dismiss()
        }

        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // Null tells the listener that no reason was chosen, whereas btn_close dismisses
            // without notifying anyone.
            mListener?.onLeaveReasonClick(null)
            dismiss()
        }

        getData()
    }

    private fun getData() {
        RetrofitManager.getRetrofit().create(LeaveApiService::class.java)
            .leaveApprovalTypeList2()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // errorCode 0 means success. Any other code shows errorStr in a toast and leaves
                // the current rows unchanged.
                if (it.errorCode == 0) {
                    if (it.results.isNullOrEmpty().not()) {
                        // Mark the currently chosen reason and remember where it is
                        var selectPosition = -1
                        // Example: mReasonType 5 and results with ids [3, 5, 7] mark the second
                        // bean and set selectPosition to 1. If no id matches, it stays -1 and no
                        // bean is marked.
                        it.results.forEachIndexed { index, leaveTypeBean ->
                            if (leaveTypeBean.id == mReasonType) {
                                leaveTypeBean.select = true
                                selectPosition = index
                            }
                        }
                        mAdapter.setNewInstance(it.results)
                        if (selectPosition != -1) {
                            // The scroll comes after setNewInstance so that the adapter already
                            // holds the row at selectPosition.
                            mRvCarNum?.smoothScrollToPosition(selectPosition)
                        }
                    } else {
                        // A null or empty result clears any rows shown before.
                        mAdapter.setNewInstance(ArrayList())
                    }
                } else {
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                // Network or parsing failures appear as a toast with the throwable's message.
                ToastUtil.showText(mContext, it.message, 2)
            })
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
        fun onLeaveReasonClick(bean: LeaveTypeBean?)
    }
}
