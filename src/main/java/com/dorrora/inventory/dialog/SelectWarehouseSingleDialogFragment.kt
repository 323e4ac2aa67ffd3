/*
 * Bottom-anchored dialog that fetches the warehouse list from the server and lets the user pick
 * one, passing the pick to an IOnWarehouseClickListener. onActivityCreated reads the preselected
 * id from the arguments, creates the adapter and wires the buttons. onResume then calls getData,
 * which relies on that adapter. getData requests the list for the current keyword on an IO thread
 * and handles the reply on the main thread, flagging the row whose id matches the preselected id
 * before showing the list.
 */
package com.dorrora.inventory.dialog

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
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.WarehouseSelectSingleAdapter
import com.dorrora.inventory.api.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectWarehouseSingleDialogFragment : BaseDialogFragment() {
    private lateinit var mAdapter: WarehouseSelectSingleAdapter
    /**
     * Search text sent with every list request; it stays null until the search button is first
     * tapped.
     */
    private var mKeyWord: String? = null
    /**
     * Id of the warehouse to flag as selected, read from the "warehouseId" argument; Bundle.getInt
     * gives 0 when that key is absent.
     */
    private var mWareHouseId: Int? = null
    private var mSelectWarehouse: WarehouseBean? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_select_single_warehouse
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun canCancel(): Boolean = true

    /**
     * Makes the dialog a full-width panel at the bottom of the screen, as tall as its content,
     * using the bottomToTopAnim window animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        // Writing the attributes back is what applies the edited LayoutParams to the window.
        window.attributes = lp

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = arguments ?: return
        mWareHouseId = bundle.getInt("warehouseId")
        mAdapter = WarehouseSelectSingleAdapter()
        val rvWarehouse: RecyclerView = findViewById(R.id.rv_warehouse)
        rvWarehouse.layoutManager = LinearLayoutManager(mContext)
        rvWarehouse.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        // Tapping a row hands that warehouse to the listener and closes the dialog.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item: WarehouseBean = mAdapter.data[position]
            mSelectWarehouse = item
            mListener?.onWarehouseClick(item)
            dismiss()
        }
        findViewById<LinearLayoutCompat>(R.id.btn_manager).setOnClickListener {
            val intent = Intent()
            // The target activity is named only by a string, so renaming or moving that class
            // breaks this button at run time, not at compile time.
            intent.setClassName(mContext, "brameTra.fix.ui.activity.WarehouseManagerActivity")
            startActivity(intent)
        }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // Cancel reports null to the listener, whereas the close button only dismisses without
            // calling it.
            mListener?.onWarehouseClick(null)
            dismiss()
        }

        val etSearch: EditText = findViewById(R.id.et_warehouse)
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            // The keyword is kept in a field so that later reloads from onResume, such as after
            // returning from the manager screen, reuse it.
            mKeyWord = etSearch.text.toString()
            getData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first show and the return from the warehouse manager
        // screen.
        getData()
    }

    private fun getData() {
        val observable = RetrofitManager.retrofit.create(ApiService::class.java)
            .warehouseListDialog(
                mKeyWord
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            // An errorCode of 0 means success; any other value shows errorStr in a toast and
            // leaves the list as it was.
            if (it.errorCode == 0) {
                // A null or empty result leaves the adapter's current rows in place rather than
                // clearing them.
                if (!it.results.isNullOrEmpty()) {
                    for (item in it.results!!) {
                        // With mWareHouseId 5, only the item whose id is 5 gets isSelect true;
                        // with 0, no row is flagged unless one has id 0.
                        if (mWareHouseId == item.id) item.isSelect = true
                    }
                    mAdapter.setNewInstance(it.results as MutableList<WarehouseBean>?)
                }
            } else ToastUtil.showText(mContext, it.errorStr, 2)
        }, {
            // Network or parsing failures show the exception message instead.
            ToastUtil.showText(mContext, it.message, 2)
        })
    }

    interface IOnWarehouseClickListener {
        fun onWarehouseClick(bean: WarehouseBean?)
    }

    /**
     * Null until setOnWarehouseClickListener is called; while it is null, picks and cancels reach
     * no one.
     */
    private var mListener: IOnWarehouseClickListener? = null

    fun setOnWarehouseClickListener(listener: IOnWarehouseClickListener) {
        mListener = listener
    }
}
