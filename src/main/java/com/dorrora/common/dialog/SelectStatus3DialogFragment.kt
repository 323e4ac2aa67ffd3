/*
 * Shows the same kind of bottom status picker, but its options come from the driverTaskStatusList
 * request instead of a fixed table. The views and click handlers are wired first, then getData
 * fills the adapter once the response arrives on the main thread. No option is preselected. A tap
 * reports the Status2Bean to the listener and dismisses; cancel reports null.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.Status2Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.net.retrofit.RetrofitManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectStatus3DialogFragment : BaseDialogFragment() {

    private val mAdapter by lazy { Status2Adapter() }

    private var mListener: IOnStatusClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_status_03
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window?.attributes!!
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
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            mListener?.onStatusClick(null)
            dismiss()
        }
        // Attached before any data arrives; position indexes whatever list the adapter holds at
        // tap time.
        mAdapter.setOnItemClickListener { _, _, position: Int ->
            val bean = mAdapter.data[position]
            mListener?.onStatusClick(bean)
            dismiss()
        }

        getData()
    }

    /**
     * Runs the request on an IO thread and handles the result on the main thread; results become
     * Status2Bean rows in server order.
     */
    private fun getData() {
        RetrofitManager.retrofit.create(CommonApiService::class.java)
            .driverTaskStatusList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    val list = it.results
                    // A successful but null or empty list leaves the adapter unchanged, so the
                    // dialog stays empty with no message.
                    if (!list.isNullOrEmpty()) {
                        mAdapter.setNewInstance(list.map { bean -> Status2Bean(bean.status, bean.statusStr) }.toMutableList())
                    }
                } else {
                    // A non-zero errorCode shows errorStr in a toast; a failed request shows the
                    // throwable's message instead.
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Same contract as in SelectStatus2DialogFragment: a null bean means the cancel button was
     * pressed.
     */
    interface IOnStatusClickListener {
        fun onStatusClick(bean: Status2Bean?)
    }

    fun setOnStatusClickListener(listener: IOnStatusClickListener) {
        mListener = listener
    }

}
