/*
 * Shows a dialog pinned to the bottom of the screen for picking a customer. The list comes from
 * BillApiService with no type, and a search box filters it. A manager button opens
 * CustomerManagerActivity by class name. onActivityCreated reads customId and wires the views, and
 * onResume reloads the list on each resume, including after the user returns from the manager
 * activity. The reload marks the row whose id equals customId and scrolls to it. A tapped row is
 * stored, passed to the listener set through setOnCustomerClickListener, and the dialog closes. No
 * path reports null, matching the non-null listener parameter.
 */
package com.dorrora.scene.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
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

class SelectCustomerBillDialogFragment : BaseDialogFragment() {
    /**
     * Created only when arguments exist; the isInitialized check in onResume depends on this.
     */
    private lateinit var mAdapter: BillCustomerSelectSingleAdapter
    private var mDisposable: Disposable? = null
    /**
     * Bundle.getInt gives 0 for a missing customId key, so a null value stays only when arguments
     * are absent.
     */
    private var mCustomId: Int? = null
    private var mListener: IOnCustomerClickListener? = null
    private var mRvCustomer: RecyclerView? = null
    /**
     * Holds the row last tapped, stored just before the listener is called.
     */
    private var mSelectCustomer: SelectCustomerBean? = null

    override fun getLayoutId() = R.layout.dialog_customer_select_bill

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Makes the window full width and as tall as its content, anchors it to the bottom and
     * animates it with bottomToTopAnim.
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
        // Returning here skips all view wiring, so no listener or adapter is attached.
        arguments ?: return
        mCustomId = arguments?.getInt("customId")
        mAdapter = BillCustomerSelectSingleAdapter()
        mRvCustomer = findViewById(R.id.rv_customer)
        mRvCustomer?.layoutManager = LinearLayoutManager(mContext)
        mRvCustomer?.adapter = mAdapter
        val btnClose = findViewById<ImageView>(R.id.btn_close)
        btnClose.setOnClickListener { dismiss() }
        // Looks the bean up by position in the adapter's current data, then reports it and
        // dismisses; without a listener the dialog still closes.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            mSelectCustomer = bean
            mListener?.onCustomerClick(bean)
            dismiss()
        }
        val etCustom = findViewById<EditText>(R.id.et_custom)
        val btnSearch = findViewById<TextView>(R.id.btn_search)
        // Hands the keyword, possibly empty, to the adapter's filter.
        btnSearch.setOnClickListener {
            val keyword = etCustom.text.toString()
            mAdapter.filter.filter(keyword)
        }
        val btnManager = findViewById<LinearLayoutCompat>(R.id.btn_manager)
        btnManager.setOnClickListener {
            // Targets the activity by its fully qualified name string; if no such activity is
            // declared, startActivity throws ActivityNotFoundException.
            val intent = Intent()
            intent.setClassName(
                requireContext(),
                "com.dorrora.inventory.ui.activity.CustomerManagerActivity"
            )
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, returning from the manager activity fetches the list
        // again.
        if (::mAdapter.isInitialized) getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the subscription last stored in mDisposable is disposed here.
        mDisposable?.dispose()
    }

    private fun getData() {
        mDisposable = RetrofitManager.getRetrofit()
            .create(BillApiService::class.java)
            .noteSelectCustomerList(type = null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    val list = it.results
                    // Both adapter calls get empty lists when the server sends none.
                    if (list.isNullOrEmpty()) {
                        mAdapter.appendList(arrayListOf())
                        mAdapter.setNewInstance(arrayListOf())
                    } else {
                        // Index of the preselected customer; the first row needs no scrolling
                        var position: Int = 0
                        // The last matching bean decides position; for example, customId 7 found
                        // at index 5 marks that bean and scrolls to row 5.
                        list.forEachIndexed { index, selectCustomerBean ->
                            if (mCustomId != null && mCustomId == selectCustomerBean.id) {
                                selectCustomerBean.isSelect = true
                                position = index
                            }
                        }
                        // The beans keep the isSelect flag set in the loop above.
                        mAdapter.setNewInstance(list as MutableList<SelectCustomerBean>)
                        mAdapter.appendList(list)
                        if (position != 0) mRvCustomer?.smoothScrollToPosition(position)
                    }

                } else {
                    // On a non-zero errorCode, errorStr is shown and the adapter is left
                    // unchanged.
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                // A failed request shows the error's message as a toast.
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
        fun onCustomerClick(bean: SelectCustomerBean)
    }
}
