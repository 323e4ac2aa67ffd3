/*
 * Shows a bottom-anchored dialog listing repair types from the server, with the type whose id
 * equals the typeId argument pre-checked. Tapping a row reports that type to the listener at once
 * and dismisses. Cancel reports null, and the close button dismisses without calling the listener.
 * onActivityCreated wires the views and then calls getData, which fetches on the io scheduler and
 * fills the adapter on the main thread.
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
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.SelectRepairTypeAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.RepairTypeBean
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectRepairTypeDialogFragment : BaseDialogFragment() {
    private val mAdapter: SelectRepairTypeAdapter by lazy {
        SelectRepairTypeAdapter()
    }
    private var mListener: IOnTypeClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_repair_type
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args = arguments ?: return
        // Defaults to 0 when absent. It is only used to choose which returned item starts checked.
        val typeId = args.getInt("typeId", 0)
        val rvProblem = findViewById(R.id.rv_problem) as RecyclerView
        rvProblem.layoutManager = LinearLayoutManager(mContext)
        rvProblem.adapter = mAdapter
        val btnClose = findViewById(R.id.btn_close) as ImageView
        btnClose.setOnClickListener {
            dismiss()
        }
        val btnCancel = findViewById(R.id.btn_cancel) as TextView
        btnCancel.setOnClickListener {
            // Passing null tells the caller the choice was cancelled, whereas btn_close reports
            // nothing.
            mListener?.onTypeClick(null)
            dismiss()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position] as RepairTypeBean
            // There is no confirm step: a single tap both selects and closes.
            mListener?.onTypeClick(item)
            dismiss()
        }
        // The request runs every time onActivityCreated runs, and its subscription is not stored.
        getData(typeId)
    }

    /**
     * 获取数据
     */
    private fun getData(typeId: Int) {
        // The request argument is fixed and does not depend on typeId.
        RetrofitManager.retrofit.create(CommonApiService::class.java)
                .faultTypeList(9)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ baseRt ->
                    if (baseRt.errorCode == 0) {
                        val list = baseRt.results
                        if (!list.isNullOrEmpty()) {
                            list.forEach { data ->
                                if (data.id == typeId) {
                                    data.isChecked = true
                                }
                            }
                            // A null or empty result leaves the adapter's previous rows in place.
                            mAdapter.setNewInstance(list as MutableList<RepairTypeBean>)
                        }
                    } else {
                        // A non-zero errorCode only shows the server's message.
                        ToastUtil.showText(mContext, baseRt.errorStr, 2)
                    }
                }, { e ->
                    ToastUtil.showText(mContext, e.message, 2)
                })
    }

    override fun canCancel(): Boolean {
        return true
    }

    fun setOnTypeClickListener(listener: IOnTypeClickListener) {
        this.mListener = listener
    }

    interface IOnTypeClickListener {
        /**
         * bean is null only when the cancel button was pressed.
         */
        fun onTypeClick(bean: RepairTypeBean?)
    }
}
