/*
 * A bottom dialog that lists customers from the server for picking one, and passes the tapped
 * customer to a registered listener. Views and the adapter are wired up only when arguments are
 * present. onResume then loads page 1 with size 9999, filtered by the last searched keyword. The
 * customer whose id equals the "customId" argument is flagged as selected and scrolled into view.
 * A tap reports that customer and closes the dialog, so setOnCustomerClickListener must be called
 * before the dialog is shown for the choice to reach the caller.
 */
package com.dorrora.inventory.dialog

import android.annotation.SuppressLint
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
import com.dorrora.common.model.CustomerBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.CustomerSelectSingleAdapter
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.ui.activity.CustomerManagerActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectCustomerDialogFragment : BaseDialogFragment() {

    /**
     * Set through setOnCustomerClickListener; while it is null, tapping an item only dismisses the
     * dialog.
     */
    private var mListener: IOnCustomerClickListener? = null
    private var mSelectCustomer: CustomerBean? = null
    private var mRvCustomer: RecyclerView? = null
    private var mAdapter: CustomerSelectSingleAdapter? = null
    /**
     * Id of the customer to preselect; Bundle.getInt gives 0 when "customId" is missing.
     */
    private var mCustomId: Int? = null
    /**
     * Null until the first search, then the raw search box text, which can be empty.
     */
    private var mKeyWord: String? = null

    override fun getLayoutId() = R.layout.dialog_customer_select

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    /**
     * Makes the dialog full width with content height, pinned to the bottom of the screen, with
     * the bottom-to-top animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            mCustomId = it.getInt("customId")

            mAdapter = CustomerSelectSingleAdapter()
            mRvCustomer = findViewById(R.id.rv_customer)
            mRvCustomer?.layoutManager = LinearLayoutManager(mContext)
            mRvCustomer?.adapter = mAdapter

            findViewById<ImageView>(R.id.btn_close).setOnClickListener {
                dismiss()
            }

            // position indexes the adapter's current list, which each getData result replaces
            // wholesale.
            mAdapter!!.setOnItemClickListener { _, _, position ->
                mSelectCustomer = mAdapter!!.data[position]
                mListener?.onCustomerClick(mSelectCustomer!!)
                dismiss()
            }

            val etCustom = findViewById<EditText>(R.id.et_custom)
            findViewById<TextView>(R.id.btn_search).setOnClickListener {
                // Only this button runs a search; typing alone does not reload the list.
                mKeyWord = etCustom.text.toString()
                getData()
            }

            findViewById<LinearLayoutCompat>(R.id.btn_manager).setOnClickListener {
                startActivity(Intent(mContext, CustomerManagerActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made in CustomerManagerActivity show up when the
        // user comes back.
        getData()
    }

    /**
     * The request runs on the IO thread and is delivered on the main thread. On errorCode 0 the
     * list is replaced; any other code or a failed request shows a toast and leaves the previous
     * list in place.
     */
    @SuppressLint("CheckResult")
    private fun getData() {
        RetrofitManager
            .getRetrofit()
            .create(ApiService::class.java)
            .customerListDialog(1, 9999, mKeyWord)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                when (result.errorCode) {
                    0 -> {
                        result.results.let {
                            // A null or empty result clears the list.
                            if (it.isNullOrEmpty()) {
                                mAdapter!!.setNewInstance(mutableListOf())
                            } else {
                                // For example, with mCustomId 7 and result ids [3, 7, 9], index 1
                                // is flagged and the list scrolls to 1. A match at index 0, or no
                                // match, leaves 0, and no scroll is needed.
                                var selectPosition = 0
                                for ((index, bean) in it.withIndex()) {
                                    // Every matching bean is flagged, and the last match decides
                                    // the scroll position.
                                    if (mCustomId != null && mCustomId == bean.id) {
                                        selectPosition = index
                                        bean.isSelect = true
                                    }
                                }

                                // The flags are set before the list is handed over, so the adapter
                                // draws the selection on the first bind.
                                mAdapter!!.setNewInstance(it.toMutableList())

                                if (selectPosition != 0) {
                                    mRvCustomer?.smoothScrollToPosition(selectPosition)
                                }
                            }
                        }
                    }
                    else -> {
                        ToastUtil.showText(mContext, result.errorStr, 2)
                    }
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })

    }

    /**
     * Call this before the dialog is shown so that a tap reaches the caller.
     */
    fun setOnCustomerClickListener(listener: IOnCustomerClickListener) {
        mListener = listener
    }

    interface IOnCustomerClickListener {
        fun onCustomerClick(bean: CustomerBean)
    }

    override fun canCancel() = true
}
