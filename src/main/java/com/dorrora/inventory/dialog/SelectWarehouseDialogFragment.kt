/*
 * Shows a bottom sheet for choosing several warehouses at once. onActivityCreated loads the whole
 * list once, using an empty keyword, and pre-checks the ids passed as the warehouseIds argument.
 * Tapping a row toggles it through the adapter. The confirm button requires at least one checked
 * warehouse, hands the checked items to the listener set through setOnWarehouseSureClickListener,
 * and then dismisses.
 */
package com.dorrora.inventory.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.WarehouseSelectAdapter
import com.dorrora.inventory.api.ApiService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectWarehouseDialogFragment : BaseDialogFragment() {
    private lateinit var mAdapter: WarehouseSelectAdapter
    private var mListener: IOnWarehouseSureClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_warehouse
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Full width, content height, anchored to the bottom edge, with a bottom-to-top animation.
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
        // Without arguments no list is loaded and no buttons are wired.
        val extras = arguments ?: return
        // This is null if the key is absent, and it is passed to defaultSelect as is.
        val warehouseIds = extras.getIntegerArrayList("warehouseIds")
        mAdapter = WarehouseSelectAdapter()
        val mRecyclerView: RecyclerView = findViewById(R.id.rv_warehouse)
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView.adapter = mAdapter
        // Unlike the supplier dialog, no subscription is kept here, and the list does not reload
        // on resume.
        RetrofitManager.retrofit.create(ApiService::class.java)
                .warehouseListDialog("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ baseResult ->
                    if (baseResult.errorCode == 0) {
                        // A null or empty result leaves the list unchanged.
                        if (baseResult.results != null && baseResult.results.isNotEmpty()) {
                            mAdapter.setNewInstance(baseResult.results as MutableList<WarehouseBean>)
                            // Runs only after setNewInstance, so the preselection is applied to
                            // the rows just loaded.
                            mAdapter.defaultSelect(warehouseIds)
                        }

                    } else {
                        ToastUtil.showText(mContext, baseResult.errorStr, 2)
                    }
                }, {
                    ToastUtil.showText(mContext, it.message, 2)
                })
        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        mAdapter.setOnItemClickListener { _, _, position ->
            val mModel = mAdapter.data[position]
            // Hands the row position and its current checked state to the adapter, which handles
            // the toggle.
            mAdapter.updateItem(position, mModel.isChecked)
        }
        findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            // With nothing checked, a message is shown and the dialog stays open.
            if (mAdapter.getSelectItems().isEmpty()) {
                ToastUtil.showText(mContext, getString(R.string.text_8_12_04), 3)
                return@setOnClickListener
            }
            mListener?.onWarehouseSureClick(mAdapter.getSelectItems())
            dismiss()
        }
    }

    fun setOnWarehouseSureClickListener(listener: IOnWarehouseSureClickListener) {
        this.mListener = listener
    }

    interface IOnWarehouseSureClickListener {
        fun onWarehouseSureClick(mList: List<WarehouseBean>)
    }
}
