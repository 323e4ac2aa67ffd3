/*
 * Shows a bottom-anchored dialog listing three fixed status options as StatusBean rows. Unlike the
 * other status pickers, it reads no arguments and marks no row as selected. Tapping a row passes
 * that bean to the listener registered through setOnStatusClickListener and then dismisses; the
 * close button dismisses without calling it.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.R
import com.dorrora.common.adapter.StatusAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.model.StatusBean

/**
 * 选择状态
 */
class SelectStatusDialogFragment : BaseDialogFragment() {

    private var mListener: IOnStatusClickListener? = null
    private val mAdapter: StatusAdapter by lazy {
        StatusAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_status
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Same window setup as the other list pickers: full width, content height, bottom gravity and
     * the slide animation; the window must be non-null.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val rvStatus = findViewById<RecyclerView>(R.id.rv_status)
        rvStatus.layoutManager = LinearLayoutManager(mContext)
        rvStatus.adapter = mAdapter
        val btnClose = findViewById<ImageView>(R.id.btn_close)
        btnClose.setOnClickListener {
            dismiss()
        }

        // Codes are strings: the first entry's code is empty, the others are "1" and "2", and the
        // callback receives the bean unchanged.
        val list = ArrayList<StatusBean>()
        list.add(StatusBean("",getString(R.string.dispatch_02)))
        list.add(StatusBean("1",getString(R.string.dispatch_04)))
        list.add(StatusBean("2",getString(R.string.completed)))//已完成

        mAdapter.setNewInstance(list)

        // Reads the tapped bean from the adapter's data by position before closing.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position] as StatusBean
            mListener?.onStatusClick(item)
            dismiss()
        }
    }

    fun setOnStatusClickListener(listener: IOnStatusClickListener) {
        mListener = listener
    }

    interface IOnStatusClickListener {
        fun onStatusClick(bean: StatusBean)
    }

    override fun canCancel(): Boolean {
        return true
    }
}
