/*
 * Shows a bottom-anchored dialog with three fixed direction options and pre-selects the one whose
 * code matches the "status" argument. It reports the user's choice to a registered listener.
 * Tapping an item only moves the tracked index mCurrentPos. The confirm button hands the bean at
 * that index to the listener, and the delete button hands it null.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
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
 * 可逆状态对话框
 */
class ReversibleStatusDialogFragment : BaseDialogFragment() {
    /**
     * Stays null until setOnStatusClickListener is called, and every callback uses a safe call, so
     * an unset listener means the result is dropped.
     */
    private var mListener: IOnStatusClickListener? = null
    private val mAdapter by lazy { Status3Adapter() }
    //存储当前选择的状态的索引
    private var mCurrentPos = -1

    override fun getLayoutId(): Int = R.layout.dialog_reversible_status

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        // The attributes are read, changed and assigned back so the full-width, bottom-gravity
        // layout takes effect; a null window throws here.
        val mWindowParams: WindowManager.LayoutParams = window!!.attributes
        mWindowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        mWindowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mWindowParams.gravity = Gravity.BOTTOM
        window!!.attributes = mWindowParams
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments the method returns before the list and button listeners are set up, so
        // the dialog shows empty and its buttons do nothing.
        val bundle = arguments ?: return
        val status = bundle.getInt("status")
        findViewById<RecyclerView>(R.id.rv_status).run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        // The codes are 3, 1, 2 in display order, so a status of 1 marks index 1 and sets
        // mCurrentPos to 1; a status matching none leaves mCurrentPos at -1.
        val mList = ArrayList<Status4Bean>().apply {
            add(Status4Bean(3, getString(R.string.reversal)))
            add(Status4Bean(1, getString(R.string.no_turning)))
            add(Status4Bean(2, getString(R.string.positive_rotation)))
        }.apply {
            forEachIndexed { index, status4Bean ->
                if (status4Bean.status == status) {
                    mCurrentPos = index
                    status4Bean.select = true
                }
            }
        }
        mAdapter.setNewInstance(mList)

        findViewById<ImageView>(R.id.btn_dismiss).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.btn_delete).setOnClickListener {
            mListener?.onStatusClick(null)
            dismiss()
        }
        findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            // While nothing is selected, a confirm tap is ignored and the dialog stays open.
            if (mCurrentPos != -1) {
                val item = mAdapter.data[mCurrentPos] as Status4Bean
                mListener?.onStatusClick(item)
                dismiss()
            }
        }
        // This only records the position and asks the adapter to refresh its selection; the
        // listener hears nothing until confirm is tapped.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mCurrentPos = position
            mAdapter.updateItem(mCurrentPos)
        }
    }

    fun setOnStatusClickListener(listener: IOnStatusClickListener) {
        mListener = listener
    }

    override fun canCancel(): Boolean {
        return true
    }

    interface IOnStatusClickListener {
        fun onStatusClick(select: Status4Bean?)
    }
}
