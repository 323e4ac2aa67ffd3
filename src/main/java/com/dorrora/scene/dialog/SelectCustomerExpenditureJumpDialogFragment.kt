/*
 * Shows the same bottom-anchored customer picker as SelectCustomerExpenditureDialogFragment but
 * fetches with arguments 1 and 0, wires no cancel button, and adds a manager button that opens
 * another activity. onActivityCreated wires the views when arguments exist, onResume loads the
 * list, and onDestroy disposes the request. A tapped row's SelectCustomerBean goes to the listener
 * set through setOnCustomerClickListener before the dialog closes.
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

class SelectCustomerExpenditureJumpDialogFragment : BaseDialogFragment() {

    private var mDisposable: Disposable? = null
    private lateinit var mAdapter: BillCustomerSelectSingleAdapter
    private var mListener: IOnCustomerClickListener? = null
    private var mRvCustomer: RecyclerView? = null
    private var mCustomId: Int? = null

    override fun getLayoutId() = R.layout.dialog_customer_select_expenditure

    override fun getDialogStyle() =
            R.style.MyLoadingDialog

    /**
     * Full width, content height, bottom gravity, entering with bottomToTopAnim; the !! requires a
     * window to exist here.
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
        if (arg == null) {
            return
        }

        // getInt yields 0 for a missing key, so mCustomId is never null after this.
        mCustomId = arg.getInt("customId")
        mAdapter = BillCustomerSelectSingleAdapter()

        mRvCustomer = findViewById(R.id.rv_customer)
        mRvCustomer?.layoutManager = LinearLayoutManager(mContext)
        mRvCustomer?.adapter = mAdapter

        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }

        // The bean is read from mAdapter.data at the tapped position and passed on before
        // dismissing.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position] as SelectCustomerBean
            mListener?.onCustomerClick(bean)
            dismiss()
        }

        val editText = findViewById<EditText>(R.id.et_custom)
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            val text = editText.text.toString()
            mAdapter.filter.filter(text)
        }

        // The activity is named by a string, so nothing here links to its class; setClassName
        // resolves it inside mContext's package, and startActivity throws
        // ActivityNotFoundException if no such activity exists there.
        findViewById<LinearLayoutCompat>(R.id.btn_manager).setOnClickListener {
            val intent = Intent()
            intent.setClassName(mContext, "com.dorrora.inventory.ui.activity.CustomerManagerActivity")
            startActivity(intent)
        }
    }

    override fun canCancel() = true

    /**
     * Unlike the other picker this reload is unguarded and runs on each resume, so the list is
     * fetched again after the user comes back from the manager activity.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    /**
     * Loads on an IO thread and delivers on the main thread; errorCode 0 is success, any other
     * code toasts errorStr, and a thrown error toasts its message.
     */
    private fun getData() {
        mDisposable = RetrofitManager.getRetrofit().create(BillApiService::class.java)
                .expendSelectCustomerList(1, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.errorCode == 0) {
                        val list = it.results
                        // i is 1 for a null or empty result and 0 otherwise.
                        val i = if (list.isNullOrEmpty()) {
                            1
                        } else {
                            0
                        }
                        if (i == 0) {
                            // Mark the current customer as selected and remember its position
                            var index = 0
                            // list is non-null here because i is 0 only for a non-empty list.
                            // Every match is flagged and the last sets index: matches at 1 and 4
                            // give index 4.
                            list!!.forEachIndexed { position, item ->
                                if (mCustomId != null && mCustomId == item.id) {
                                    item.isSelect = true
                                    index = position
                                }
                            }
                            mAdapter.setNewInstance(list as MutableList<SelectCustomerBean>)
                            mAdapter.appendList(list)

                            // Skipped when index is 0, meaning no match or a match in the first
                            // row; a match at 3 scrolls to 3.
                            if (index != 0) {
                                mRvCustomer?.smoothScrollToPosition(index)
                            }
                        } else {
                            // A null or empty result gives the adapter new empty lists instead of
                            // the server's.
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
