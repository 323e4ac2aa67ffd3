/*
 * Shows a bottom-anchored dialog that loads the repair items for one order, pre-checks those whose
 * ids came in a comma-separated argument, lets the user toggle items and, on confirm, passes the
 * selected ids and names to a listener. onActivityCreated reads the arguments, wires the list and
 * buttons, then calls getData. getData fetches on the io scheduler and fills the adapter on the
 * main thread. The subscription is kept in mDisposable so onDestroy can dispose it. The listener
 * must be set before the user confirms, or confirming only dismisses.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.SelectRepairProjectAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.RepairDeviceDetailDialogBean
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SelectRepairProjectDialogFragment : BaseDialogFragment() {
    private val mAdapter: SelectRepairProjectAdapter by lazy {
        SelectRepairProjectAdapter()
    }
    /**
     * Stays null until setOnActionListener is called, and every call through it is null-safe.
     */
    private var mListener: ActionListener? = null
    private var mDisposable: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_repair_project
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments nothing is set up: the list has no adapter and no button has a click
        // handler.
        val args = arguments ?: return
        val orderNum = args.getString("orderNum")
        val status = args.getInt("status", 0)
        val ids = args.getString("ids")
        val rvProject = findViewById(R.id.rv_project) as RecyclerView
        rvProject.layoutManager = LinearLayoutManager(mContext)
        rvProject.adapter = mAdapter
        val btnClose = findViewById(R.id.btn_close) as ImageView
        btnClose.setOnClickListener {
            dismiss()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position] as RepairDeviceDetailDialogBean
            // Only the position and the item's current isChecked are passed here, and the change
            // of selection is left to the adapter's updateItem.
            mAdapter.updateItem(position, item.isChecked)
        }
        val btnSure = findViewById(R.id.btn_sure) as TextView
        btnSure.setOnClickListener {
            // An empty selection shows a toast and keeps the dialog open, so the listener is never
            // called with empty ids.
            if (mAdapter.getSelectIds().isEmpty()) {
                ToastUtil.showText(mContext, getString(R.string.text_8_15_0_20), 3)
                return@setOnClickListener
            }
            // Both strings are read from the adapter's current checked state when the user
            // confirms.
            mListener?.onSureClick(mAdapter.getSelectIds(), mAdapter.getSelectNames())
            dismiss()
        }
        // Without an order number no request is made and the list stays empty.
        if (!orderNum.isNullOrEmpty()) {
            getData(orderNum, status, ids)
        }
    }

    /**
     * 获取数据
     */
    private fun getData(orderNum: String, status: Int, ids: String?) {
        mDisposable = RetrofitManager.retrofit.create(CommonApiService::class.java)
                .faultCarAzxDetailDialog(orderNum, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ baseRt ->
                    if (baseRt.errorCode == 0) {
                        val list = baseRt.results
                        if (!list.isNullOrEmpty()) {
                            if (!ids.isNullOrEmpty()) {
                                // For ids "3,,7" the split gives "3", "", "7". The empty entry is
                                // skipped, and items with id 3 or 7 are checked before the adapter
                                // sees them.
                                val ids1 = ids.split(",")
                                list.forEach { data ->
                                    ids1.forEach {
                                        if (it.isNotEmpty() && data.id == it.toInt()) {
                                            data.isChecked = true
                                        }
                                    }
                                }
                            }
                            // The checked flags set above are already on these objects when the
                            // adapter receives the list.
                            mAdapter.setNewInstance(list as MutableList<RepairDeviceDetailDialogBean>)
                        } else {
                            // A null or empty result clears any rows shown before.
                            mAdapter.setNewInstance(ArrayList())
                        }
                    } else {
                        // A non-zero errorCode shows the server's message and leaves the adapter
                        // unchanged.
                        ToastUtil.showText(mContext, baseRt.errorStr, 2)
                    }
                }, { e ->
                    ToastUtil.showText(mContext, e.message, 2)
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a late response from reaching the adapter and context of a destroyed
        // fragment.
        if (mDisposable != null) mDisposable!!.dispose()
    }

    override fun canCancel(): Boolean {
        return true
    }

    fun setOnActionListener(listener: ActionListener) {
        this.mListener = listener
    }

    interface ActionListener {
        /**
         * Both values come straight from the adapter's getSelectIds and getSelectNames.
         */
        fun onSureClick(ids: String, names: String)
    }
}
