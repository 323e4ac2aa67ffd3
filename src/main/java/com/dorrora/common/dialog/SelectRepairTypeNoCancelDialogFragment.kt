/*
 * Shows a bottom-anchored, full-width dialog listing fault types fetched from the server, with the
 * type whose id matches the "typeId" argument pre-marked as checked. Setup in onActivityCreated
 * wires the list, the close button and the item click, then starts the request. Tapping an item
 * hands that RepairTypeBean to the registered IOnTypeClickListener and dismisses. The request's
 * Disposable is kept in mDisposable so onDestroy can cancel it.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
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
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 选择问题
 */
class SelectRepairTypeNoCancelDialogFragment : BaseDialogFragment() {

    private val mAdapter by lazy { SelectRepairTypeAdapter() }

    /**
     * Optional; when unset, an item tap still dismisses the dialog but no selection is reported.
     */
    private var mListener: IOnTypeClickListener? = null

    private var mDisposable: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_repair_type
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        // Assumes the window exists: the !! throws if it is null, even though the previous line
        // tolerated null.
        val lp = window!!.attributes
        lp.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
        window.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments bundle the method stops here, so the list, the close button and the
        // request are never set up.
        val types = arguments ?: return
        // A missing key yields 0, so only beans whose id is 0 would be pre-checked.
        val typeId = types.getInt("typeId", 0)
        val rvProblem = findViewById<RecyclerView>(R.id.rv_problem)
        val layoutManager = LinearLayoutManager(mContext)
        rvProblem.layoutManager = layoutManager
        rvProblem.adapter = mAdapter
        val btnClose: ImageView = findViewById(R.id.btn_close)
        btnClose.setOnClickListener {
            dismiss()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position] as RepairTypeBean
            mListener?.onTypeClick(bean)
            dismiss()
        }
        getData(typeId)
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    /**
     * 获取故障类型列表，并选中typeId对应的项
     */
    private fun getData(typeId: Int) {
        RetrofitManager.retrofit
            .create(CommonApiService::class.java)
            .faultTypeList(9)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .also {
                // Kept so that onDestroy can cancel the request, and the callbacks no longer touch
                // the adapter after destruction.
                mDisposable = it
                    .subscribe(
                        { result ->
                            if (result.errorCode == 0) {
                                val data = result.results
                                // A null or empty result leaves the adapter untouched, so the list
                                // stays blank.
                                if (data.isNullOrEmpty()) {
                                    return@subscribe
                                }
                                for (bean in data) {
                                    // Every bean with a matching id is checked, so duplicate ids
                                    // would all show as selected.
                                    if (bean.id == typeId) {
                                        bean.checked = true
                                    }
                                }
                                mAdapter.setNewInstance(data as MutableList<RepairTypeBean>)
                            } else {
                                // The server reported a failure (errorCode other than 0), so its
                                // message is shown instead of a list.
                                ToastUtil.showText(mContext, result.errorStr, 2)
                            }
                        },
                        {
                            ToastUtil.showText(mContext, it.message, 2)
                        }
                    )
            }
    }

    interface IOnTypeClickListener {
        fun onTypeClick(bean: RepairTypeBean)
    }

    fun setOnTypeClickListener(listener: IOnTypeClickListener) {
        mListener = listener
    }
}
