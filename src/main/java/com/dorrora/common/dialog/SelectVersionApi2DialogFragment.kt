/*
 * Shows a bottom-anchored list dialog whose options come from a network request instead of fixed
 * entries. onActivityCreated wires the list, close button and row-tap handler first, then calls
 * getData, so rows are clickable as soon as they arrive. getData fetches the version list on the
 * io scheduler, switches back to the main thread, turns each returned item into a Status2Bean of
 * its id and value and replaces the adapter data. A tap hands the bean to the registered listener
 * and closes the dialog.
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
import com.dorrora.common.adapter.Status2Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SelectVersionApi2Bean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 选择版本
 */
class SelectVersionApi2DialogFragment : BaseDialogFragment() {

    private var mListener: IOnStatusClickListener? = null
    private val mAdapter: Status2Adapter by lazy {
        Status2Adapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_version_api
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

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

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position] as Status2Bean
            mListener?.onStatusClick(item)
            dismiss()
        }
        getData()
    }

    /**
     * The adapter is replaced only on errorCode 0 with a non-null, non-empty result; a null or
     * empty list keeps whatever the adapter held, which on first load is nothing. A non-zero
     * errorCode shows errorStr in a toast, and a failed request shows the exception message.
     */
    private fun getData() {
        val observable: Observable<BaseResult<Any?, List<SelectVersionApi2Bean>>> =
            RetrofitManager.getRetrofit().create(CommonApiService::class.java).selectCompanyVersionList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Results arrive on the main thread because of observeOn, which the adapter and toast
        // calls need.
        observable.subscribe({ result ->
            if (result.errorCode == 0) {
                if (result.results != null) {
                    val results: List<SelectVersionApi2Bean> = result.results
                    if (results.isNotEmpty()) {
                        val list = ArrayList<Status2Bean>()
                        for (bean in results) {
                            // Rows appear in the same order as the server list.
                            list.add(Status2Bean(bean.id, bean.value))
                        }
                        mAdapter.setNewInstance(list)
                    }
                }
            } else {
                ToastUtil.showText(mContext, result.errorStr, 2)
            }
        }, { e -> ToastUtil.showText(mContext, e.message, 2) })
    }

    fun setOnStatusClickListener(listener: IOnStatusClickListener) {
        mListener = listener
    }

    interface IOnStatusClickListener {
        fun onStatusClick(bean: Status2Bean)
    }

    override fun canCancel(): Boolean {
        return true
    }
}
