/*
 * Shows a bottom-anchored list of customers loaded from BillApiService, flagging the one whose id
 * came in the "customId" argument and scrolling to it. onActivityCreated wires the list, search
 * box and buttons, onResume loads the data, and onDestroy disposes the request. A tapped row's
 * SelectCustomerBean goes to the listener set through setOnCustomerClickListener, and then the
 * dialog closes; the cancel button sends null instead.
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

class SelectCustomerExpenditureDialogFragment : BaseDialogFragment() {

    private var mDisposable: Disposable? = null
    private lateinit var mAdapter: BillCustomerSelectSingleAdapter
    private var mListener: IOnCustomerClickListener? = null
    private var mRvCustomer: RecyclerView? = null
    private var mCustomId: Int? = null

    override fun getLayoutId() = R.layout.dialog_customer_select_bill_cancel

    override fun getDialogStyle() =
            R.style.MyLoadingDialog

    /**
     * Makes the dialog full width and only as tall as its content, pinned to the bottom; window is
     * dereferenced with !!, so it must exist when this runs.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val mParams = window!!.attributes
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        mParams.gravity = Gravity.BOTTOM
        window.attributes = mParams
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val arg = arguments
        // Without arguments no views are wired and mAdapter stays uninitialised, so onResume
        // skips getData().
        if (arg == null) {
            return
        }

        // Bundle.getInt gives 0 when the key is absent, so mCustomId is non-null from here on.
        mCustomId = arg.getInt("customId")
        mAdapter = BillCustomerSelectSingleAdapter()

        mRvCustomer = findViewById(R.id.rv_customer)
        mRvCustomer?.layoutManager = LinearLayoutManager(mContext)
        mRvCustomer?.adapter = mAdapter

        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position] as SelectCustomerBean
            mListener?.onCustomerClick(bean)
            dismiss()
        }

        val editText = findViewById<EditText>(R.id.et_custom)
        // Filtering runs only when search is tapped, using the text at that moment, not while the
        // user types.
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            val text = editText.text.toString()
            mAdapter.filter.filter(text)
        }

        // Sending null lets the caller tell an explicit cancel from a pick; btn_close dismisses
        // without calling the listener at all.
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            mListener?.onCustomerClick(null)
            dismiss()
        }
    }

    override fun canCancel() = true

    /**
     * Reloads the list on every resume, not only on the first show.
     */
    override fun onResume() {
        super.onResume()
        if (::mAdapter.isInitialized) {
            getData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    /**
     * Fetches with arguments null and 1 on an IO thread and handles the reply on the main thread,
     * where the adapter can be updated. errorCode 0 means success; any other code toasts errorStr,
     * and a thrown error toasts its message.
     */
    private fun getData() {
        mDisposable = RetrofitManager.getRetrofit().create(BillApiService::class.java)
                .expendSelectCustomerList(null, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.errorCode == 0) {
                        val list = it.results
                        val i = if (list.isNullOrEmpty()) {
                            1
                        } else {
                            0
                        }
                        if (i == 0) {
                            // Mark the current customer as selected and remember its position
                            var index = 0
                            // list is non-null here because i is 0 only when isNullOrEmpty was
                            // false. Every match is flagged and the last one sets index: matches
                            // at 2 and 7 leave both selected and index at 7.
                            list!!.forEachIndexed { position, item ->
                                if (mCustomId != null && mCustomId == item.id) {
                                    item.isSelect = true
                                    index = position
                                }
                            }
                            mAdapter.setNewInstance(list as MutableList<SelectCustomerBean>)
                            mAdapter.appendList(list)

                            // Index 0 means either no match or a match in the first row, and
                            // neither needs a scroll; a match at position 5 scrolls to 5.
                            if (index != 0) {
                                mRvCustomer?.smoothScrollToPosition(index)
                            }
                        } else {
                            // A null or empty result hands the adapter fresh empty lists in place
                            // of the server's.
                            mAdapter.appendList(arrayListOf())
                            mAdapter.setNewInstance(arrayListOf())
                        }
                    } else {
                        ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }, {
                    ToastUtil.showText(mContext, it.message, 2)
                })
    }

    fun setOnCustomerClickListener(listener: IOnCustomerClickListener) {
        mListener = listener
    }

    interface IOnCustomerClickListener {
        fun onCustomerClick(bean: SelectCustomerBean?)
    }
}
