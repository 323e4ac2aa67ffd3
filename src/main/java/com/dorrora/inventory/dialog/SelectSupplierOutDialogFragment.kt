/*
 * Shows a bottom-anchored dialog listing stock entries from getSupplierInventory for a warehouse
 * and commodity, and hands the tapped entry to a listener. The request is made once, when the
 * activity is created, using the fragment arguments. A tap stores the entry, calls the listener
 * set through setOnSupplierClickListener and dismisses the dialog, in that order.
 */
package com.dorrora.inventory.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.SupplierSelectOutAdapter
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.model.StockOutBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectSupplierOutDialogFragment : BaseDialogFragment() {

    private lateinit var mAdapter: SupplierSelectOutAdapter
    private var mListener: IOnSupplierClickListener? = null
    /**
     * Last tapped entry, set just before the listener is called.
     */
    private var mSelectSupplier : StockOutBean? = null

    override fun getLayoutId(): Int = R.layout.dialog_select_supplier_out

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    /**
     * Same window setup as the multi-select dialog: full width, content height, bottom gravity and
     * the bottomToTopAnim animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val mWindowParams = window!!.attributes
        mWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        mWindowParams.gravity = Gravity.BOTTOM
        window.attributes = mWindowParams
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mAdapter = SupplierSelectOutAdapter()
        findViewById<RecyclerView>(R.id.rv_supplier).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }

        // 0 表示未传入，按 null 提交
        var commodityOrderId = arguments?.getInt("commodityOrderId", 0)
        // For example, with no "commodityOrderId" argument getInt returns 0, so the request sends
        // null; with no arguments at all the value is already null.
        if (commodityOrderId != null && commodityOrderId == 0){
            commodityOrderId = null
        }
        // WarehouseId and commodityId are not mapped to null: a missing key sends 0, while missing
        // arguments send null.
        RetrofitManager.getRetrofit().create(ApiService::class.java)
            .getSupplierInventory(arguments?.getInt("WarehouseId", 0), arguments?.getInt("commodityId", 0), commodityOrderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ baseResult ->
                if (baseResult.errorCode == 0) {
                    baseResult.results?.let {
                        // A null or empty result leaves the list as it was, so no rows appear.
                        if (it.isNotEmpty()) {
                            mAdapter.setNewInstance(it as MutableList<StockOutBean>)
                        }
                    }
                } else {
                    ToastUtil.showText(mContext, baseResult.errorStr, 2)
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })
        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }


        // Choosing a row is final, with no confirm step: the dialog closes right after the
        // listener receives the entry.
        mAdapter.setOnItemClickListener { _, _, p ->
            val item = mAdapter.data[p]
            mSelectSupplier = item
            mListener?.onSupplierClick(item)
            dismiss()
        }
    }

    /**
     * 可取消
     */
    override fun canCancel(): Boolean = true

    fun setOnSupplierClickListener(listener: IOnSupplierClickListener) {
        mListener = listener
    }

    interface IOnSupplierClickListener {
        fun onSupplierClick(bean: StockOutBean)
    }

}
