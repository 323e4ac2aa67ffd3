/*
 * Shows a dialog pinned to the bottom of the screen. It lists customers fetched from
 * BillApiService with type 1. The user can search the list, pick one customer, or clear the
 * choice. onActivityCreated reads the customId argument and wires the RecyclerView and buttons.
 * onResume then loads the list on each resume, marking and scrolling to the row whose id equals
 * customId. The picked SelectCustomerBean goes to the IOnCustomerClickListener set through
 * setOnCustomerClickListener, or null from the cancel button, and the dialog then dismisses
 * itself.
 */
package com.dorrora.scene.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.R
import com.dorrora.scene.adapter.bill.BillCustomerSelectSingleAdapter
import com.dorrora.scene.api.BillApiService
import com.dorrora.scene.model.SelectCustomerBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SelectCustomerBillCancelDialogFragment : BaseDialogFragment() {
    /**
     * Set only when arguments are present, so onResume checks isInitialized and makes no request
     * without them.
     */
    private lateinit var mAdapter: BillCustomerSelectSingleAdapter
    private var mDisposable: Disposable? = null
    /**
     * Holds the id of the customer to preselect; Bundle.getInt returns 0 when the key is absent,
     * so then only a customer with id 0 would be marked.
     */
    private var mCustomId: Int? = null
    private var mListener: IOnCustomerClickListener? = null
    private var mRvCustomer: RecyclerView? = null

    override fun getLayoutId() = R.layout.dialog_customer_select_bill_cancel

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Stretches the window to full width, sizes its height to the content, pins it to the bottom
     * and applies the bottomToTopAnim window animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments no view is wired and mAdapter stays uninitialized.
        arguments ?: return
        mCustomId = arguments?.getInt("customId")
        mAdapter = BillCustomerSelectSingleAdapter()
        mRvCustomer = findViewById(R.id.rv_customer)
        mRvCustomer?.layoutManager = LinearLayoutManager(mContext)
        mRvCustomer?.adapter = mAdapter
        val btnClose = findViewById<ImageView>(R.id.btn_close)
        btnClose.setOnClickListener { dismiss() }
        // Reads the tapped row from the adapter's current data, reports it and closes; with no
        // listener set, a tap only closes the dialog.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            mListener?.onCustomerClick(bean)
            dismiss()
        }
        val etCustom = findViewById<EditText>(R.id.et_custom)
        val btnSearch = findViewById<TextView>(R.id.btn_search)
        // Passes the typed text to the adapter's filter, even when it is empty.
        btnSearch.setOnClickListener {
            val keyword = etCustom.text.toString()
            mAdapter.filter.filter(keyword)
        }
        val btnCancel = findViewById<TextView>(R.id.btn_cancel)
        // Reports null instead of a customer, then closes.
        btnCancel.setOnClickListener {
            mListener?.onCustomerClick(null)
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, not only the first time the dialog is shown.
        if (::mAdapter.isInitialized) getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes only the latest subscription stored in mDisposable.
        mDisposable?.dispose()
    }

    private fun getData() {
        mDisposable = RetrofitManager.getRetrofit()
            .create(BillApiService::class.java)
            .noteSelectCustomerList(type = 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    val list = it.results
                    // With no customers, both calls receive empty lists, which leaves the adapter
                    // empty.
                    if (list.isNullOrEmpty()) {
                        mAdapter.appendList(arrayListOf())
                        mAdapter.setNewInstance(arrayListOf())
                    } else {
                        // Index of the preselected customer; the first row needs no scrolling
                        var position: Int = 0
                        // When several ids match, the last one sets position; for example, a match
                        // at index 3 marks that bean and scrolls to row 3.
                        list.forEachIndexed { index, selectCustomerBean ->
                            if (mCustomId != null && mCustomId == selectCustomerBean.id) {
                                selectCustomerBean.isSelect = true
                                position = index
                            }
                        }
                        // The isSelect flags set above stay on the beans handed to the adapter.
                        mAdapter.setNewInstance(list as MutableList<SelectCustomerBean>)
                        mAdapter.appendList(list)
                        if (position != 0) mRvCustomer?.smoothScrollToPosition(position)
                    }

                } else {
                    // A non-zero errorCode shows errorStr as a toast and leaves the list as it
                    // was.
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                // Errors raised by the request show the throwable's message.
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    fun setOnCustomerClickListener(listener: IOnCustomerClickListener) {
        mListener = listener
    }

    override fun canCancel(): Boolean {
        return true
    }

    interface IOnCustomerClickListener {
        fun onCustomerClick(bean: SelectCustomerBean?)
    }
}
