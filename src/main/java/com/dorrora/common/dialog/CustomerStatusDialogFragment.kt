/*
 * Shows a bottom sheet listing five customer status codes, -1 through 3, in a RecyclerView, marks
 * the entry matching the "status" argument, and reports the tapped entry. onActivityCreated builds
 * the list and wires the adapter. setOnStatusClickListener must be called before a tap, because
 * the callback fires only when a listener is set. A tap on an item or on the close button
 * dismisses the dialog.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.R
import com.dorrora.common.adapter.Status3Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.model.Status4Bean

/**
 * 客户状态
 */
class CustomerStatusDialogFragment : BaseDialogFragment() {
    private val mAdapter by lazy { Status3Adapter() }

    private var mListener: IOnStatusClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_version_api
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        // The window is stretched to full width, wraps its height and is anchored at the bottom,
        // with the bottom-to-top animation applied first.
        val attrs = window!!.attributes
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT
        attrs.height = WindowManager.LayoutParams.WRAP_CONTENT
        attrs.gravity = Gravity.BOTTOM
        window.attributes = attrs
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments nothing is bound: the list stays empty and the close button gets no
        // handler.
        val bundle = arguments ?: return
        val rvStatus: RecyclerView = findViewById(R.id.rv_status)
        rvStatus.layoutManager = LinearLayoutManager(mContext)
        rvStatus.adapter = mAdapter
        val btnClose: ImageView = findViewById(R.id.btn_close)
        btnClose.setOnClickListener {
            dismiss()
        }

        val data: MutableList<Status4Bean> = ArrayList()

        val tvTitle: TextView = findViewById(R.id.tv_title)
        tvTitle.text = getString(R.string.selection_status)
        data.add(Status4Bean(-1, "已注销"))
        data.add(Status4Bean(0, getString(R.string.car_apply_37)))
        data.add(Status4Bean(1, getString(R.string.car_apply_36)))
        data.add(Status4Bean(2, "冻结中"))
        data.add(Status4Bean(3, getString(R.string.customer_stories_21)))

        mAdapter.setNewInstance(data)

        //选中与当前状态对应的项
        val currentStatus = bundle.getInt("status", -2)
        // Codes in data are distinct, so at most one position is passed on; the default -2 matches
        // none and leaves every item unmarked.
        for (i in data.indices) {
            if (data[i].status == currentStatus) {
                mAdapter.updateItem(i)
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val obj = mAdapter.data[position] as Status4Bean
            mListener?.onStatusClick(obj)
            //选完后回调选中的状态，并隐藏弹窗
            dismiss()
        }
    }

    fun setOnStatusClickListener(listener: IOnStatusClickListener) {
        mListener = listener
    }

    override fun canCancel(): Boolean {
        return true
    }


    interface IOnStatusClickListener {
        fun onStatusClick(bean: Status4Bean)
    }
}
