/*
 * Shows a full-width dialog anchored to the bottom for picking one or more fund types, and passes
 * the picked ones to a listener on confirm. onActivityCreated builds the adapter and the click
 * handlers. Every onResume then reloads the list from the server on an IO thread, hands it to the
 * adapter on the main thread and pre-selects the ids passed in the "fundIds" argument. The manage
 * button opens another activity, and returning from it resumes this dialog, which reloads the
 * list. Confirming with nothing selected only shows a toast and keeps the dialog open.
 */
package com.dorrora.common.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.SelectFundTypeAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.FundType
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 选择资金类别
 *
 */
class SelectFundTypeFragment : BaseDialogFragment() {
    /**
     * Holds the ids to pre-select. It is read once in onActivityCreated and applied again to every
     * freshly loaded list.
     */
    private var integerArrayList: List<Int>? = null
    /**
     * Assigned in onActivityCreated. getData depends on that having happened first, which holds
     * because onResume follows onActivityCreated.
     */
    private lateinit var mAdapter: SelectFundTypeAdapter
    private var mListener: ActionListener? = null

    override fun getLayoutId(): Int =
        R.layout.dialog_select_fund_type

    override fun getDialogStyle(): Int =
        R.style.MyLoadingDialog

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
        // Without arguments no fund ids are pre-selected, but the views are still wired up so
        // the later load in onResume can fill the adapter.
        integerArrayList = arguments?.getIntegerArrayList("fundIds")
        val rvFund = findViewById<RecyclerView>(R.id.rv_fund)
        rvFund.layoutManager = LinearLayoutManager(mContext)
        mAdapter = SelectFundTypeAdapter()
        rvFund.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        // The target activity is named only by a string, so nothing checks at build time that such
        // a class exists.
        findViewById<LinearLayoutCompat>(R.id.btn_manager).setOnClickListener {
            val intent = Intent()
            intent.setClassName(
                requireContext(),
                "quasara.view.settings.FundApprovalTypeListActivity"
            )
            startActivity(intent)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val fundType = mAdapter.data[position]
            // Passes the row's current checked state to the adapter, which decides how the
            // selection changes.
            mAdapter.updateItem(position, fundType.isChecked)
        }
        findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            // An empty selection gets a toast and an early return, so the listener is not called
            // and the dialog stays open.
            if (mAdapter.getSelectItems().isEmpty()) {
                ToastUtil.showText(
                    mContext,
                    getString(R.string.please_select_fund_type),
                    3
                )
                return@setOnClickListener
            }
            mListener?.onSupplierSureClick(mAdapter.getSelectItems())
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun getData() {
        val observable = RetrofitManager.getRetrofit()
            .create(CommonApiService::class.java)
            .fundApprovalTypeSelectList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            if (it.errorCode == 0) {
                if (it.results != null) {
                    val fundTypeList = it.results
                    // Empty or null results leave the adapter's existing rows in place rather than
                    // clearing them.
                    if (!fundTypeList.isNullOrEmpty()) {
                        mAdapter.setNewInstance(fundTypeList as MutableList<FundType>)
                        // Runs after setNewInstance so that the pre-selection applies to the rows
                        // just loaded.
                        mAdapter.defaultSelect(integerArrayList)
                    }
                }
            } else {
                ToastUtil.showText(mContext, it.errorStr, 2)
            }
        }, {
            ToastUtil.showText(mContext, it.message, 2)
        })
    }

    fun setOnFundSureListener(listener: ActionListener) {
        mListener = listener
    }

    override fun canCancel(): Boolean {
        return true
    }

    interface ActionListener {
        fun onSupplierSureClick(mList: List<FundType>?)
    }
}
