/*
 * Shows a full-width bottom dialog that loads the customer list from DispatchApiService on each
 * resume and shows it through DispatchCustomerSelectAdapter. A keyword search filters
 * mOriginalList, the last non-empty server list, not the rows currently shown. Tapping a row
 * records it in mSelectCustomer, passes it to the registered listener and dismisses the dialog. A
 * manager button opens a customer list screen by class name. Because the list is fetched again on
 * resume, returning from that screen reloads it.
 */
package com.dorrora.scene.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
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
import io.reactivex.schedulers.Schedulers

/**
 * 派单管理：选择往来单位
 */
class DispatchCustomerDialogFragment : BaseDialogFragment() {

    private lateinit var mAdapter: DispatchCustomerSelectAdapter
    private var mOriginalList: List<DispatchCustomerBean>? = null
    /**
     * Written only by the item click handler, immediately before it is passed to the listener.
     */
    private var mSelectCustomer: DispatchCustomerBean? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_dispatch_customer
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

        mAdapter = DispatchCustomerSelectAdapter()
        val rvCustomer = findViewById<RecyclerView>(R.id.rv_customer)
        rvCustomer.layoutManager = LinearLayoutManager(mContext)
        rvCustomer.adapter = mAdapter

        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        mAdapter.setOnItemClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            mSelectCustomer = bean
            // The value was assigned just above from a non-null list element, so the non-null
            // assertion holds.
            mListener?.onCustomerClick(mSelectCustomer!!)
            dismiss()
        }
        val etCustom = findViewById<EditText>(R.id.et_custom)
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            val keyword = etCustom.text.toString()
            // Always filters from mOriginalList, which stays null until a non-empty load arrives.
            val list = mAdapter.filterKeyword(mOriginalList, keyword)
            mAdapter.setNewInstance(list as MutableList<DispatchCustomerBean>)
        }
        findViewById<LinearLayoutCompat>(R.id.btn_manager).setOnClickListener {
            val intent = Intent()
            // The target activity is named by a string, so nothing links it at compile time. If no
            // such activity is registered, startActivity throws ActivityNotFoundException.
            intent.setClassName(requireContext(), "quasara.view.dispatch.add.customer.CustomerListActivity")
            // The target screen receives its title as the "title" extra, taken from the
            // dispatch_105 string resource.
            intent.putExtra("title", this@DispatchCustomerDialogFragment.getString(R.string.dispatch_105))
            this@DispatchCustomerDialogFragment.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()

        // Coming back from the customer list screen triggers onResume, so any changes made there
        // show up after the reload.
        getData()
    }

    private fun getData() {
        val biz = RetrofitManager.retrofit.create(DispatchApiService::class.java)
        val observable: Observable<BaseResult<Any, List<DispatchCustomerBean>>> =
            biz.dispatchCustomers(1, 9999, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // The network work runs on the io scheduler, and the callbacks run on the main thread so
        // they can update the adapter.
        observable.subscribe({ value ->
            if (value.errorCode == 0) {
                // A null or empty result keeps both the shown rows and mOriginalList as they were.
                // A nonzero errorCode shows errorStr instead.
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

    private var mListener: IOnCustomerClickListener? = null

    interface IOnCustomerClickListener {
        /**
         * Unlike the cancel dialog's listener, this one always receives a non-null bean, because
         * there is no cancel path that reports a choice.
         */
        fun onCustomerClick(bean: DispatchCustomerBean)
    }

    fun setOnCustomerClickListener(listener: IOnCustomerClickListener) {
        mListener = listener
    }
}
