/*
 * Shows a full-width bottom dialog that fetches the customer list from DispatchApiService on every
 * resume and displays it through DispatchCustomerSelectAdapter. mOriginalList keeps the last
 * non-empty server list, so every keyword search filters the full list rather than what is
 * currently shown. Tapping a row hands its bean to the registered listener; the cancel button
 * hands over null instead. Both paths then dismiss. The request's subscription is held in
 * mDisposable and disposed in onDestroy.
 */
package com.dorrora.scene.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.DispatchCustomerBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.R
import com.dorrora.scene.adapter.dispatch.DispatchCustomerSelectAdapter
import com.dorrora.scene.api.DispatchApiService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 派单管理：选择往来单位
 */
class DispatchCustomerCancelDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in onActivityCreated, which runs before onResume calls getData, so the success
     * callback always finds it initialized.
     */
    private lateinit var mAdapter: com.dorrora.scene.adapter.dispatch.DispatchCustomerSelectAdapter
    private var mDisposable: Disposable? = null
    /**
     * Stays null until a load returns a non-empty list, and filterKeyword receives it in that
     * state.
     */
    private var mOriginalList: List<DispatchCustomerBean>? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_dispatch_customer_cancel
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must be set up before getData's callback can write results into it.
        mAdapter = com.dorrora.scene.adapter.dispatch.DispatchCustomerSelectAdapter()
        val rvCustomer = findViewById<RecyclerView>(R.id.rv_customer)
        rvCustomer.layoutManager = LinearLayoutManager(mContext)
        rvCustomer.adapter = mAdapter

        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        mAdapter.setOnItemClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            mListener?.onCustomerClick(bean)
            dismiss()
        }
        val etCustom = findViewById<EditText>(R.id.et_custom)
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            val keyword = etCustom.text.toString()
            // Filtering always starts from mOriginalList. For example, searching "A" and then "B"
            // gives the "B" matches among all customers, not among the "A" results.
            val list = mAdapter.filterKeyword(mOriginalList, keyword)
            mAdapter.setNewInstance(list as MutableList<DispatchCustomerBean>)
        }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // Null tells the listener that the user cancelled instead of picking a customer.
            mListener?.onCustomerClick(null)
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so each return to the dialog fetches the list again.
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposing stops a pending response from updating mAdapter or showing a toast after the
        // fragment is destroyed.
        mDisposable?.dispose()
    }

    private fun getData() {
        val biz = RetrofitManager.retrofit.create(DispatchApiService::class.java)
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the adapter may be touched.
        val observable: Observable<BaseResult<Any, List<DispatchCustomerBean>>> =
            biz.dispatchCustomers(1, 9999, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe({ value ->
            if (value.errorCode == 0) {
                // A null or empty result leaves both the displayed rows and mOriginalList
                // unchanged.
                if (value.results != null && value.results.isNotEmpty()) {
                    mOriginalList = value.results
                    mAdapter.setNewInstance(value.results as MutableList<DispatchCustomerBean>)
                }
            } else {
                ToastUtil.showText(mContext, value.errorStr, 2)
            }
        }, { throwable ->
            ToastUtil.showText(mContext, throwable.message, 2)
        })
    }

    /**
     * Set through setOnCustomerClickListener. If it is null, picking or cancelling only dismisses.
     */
    private var mListener: IOnCustomerClickListener? = null

    interface IOnCustomerClickListener {
        fun onCustomerClick(bean: DispatchCustomerBean?)
    }

    fun setOnCustomerClickListener(listener: IOnCustomerClickListener) {
        mListener = listener
    }
}
