/*
 * Bottom-anchored dialog that lists the batches and serials of one commodity in one warehouse.
 * Both ids are read from the arguments, fetched through Retrofit on the io scheduler and shown on
 * the main thread. Tapping a row passes that BatchBean to the registered listener and closes the
 * dialog.
 */
package com.dorrora.inventory.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.SelectBatchAdapter
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.model.BatchBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 *@用途：选择批次、序列
 *
 */
class SelectBatchDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in onActivityCreated; any earlier access throws.
     */
    private lateinit var mAdapter: SelectBatchAdapter
    private var mSelectBatch: BatchBean? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_batch
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Full width, height fits the content, and the dialog sits at the bottom; window!! throws if
     * there is no window.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    /**
     * While null, tapping a row only dismisses the dialog.
     */
    private var mListener: IOnBatchClickListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mAdapter = SelectBatchAdapter()
        findViewById<RecyclerView>(R.id.rv_batch)!!.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        // The arguments bundle must be set, or the !! throws; a missing key makes getInt return 0.
        RetrofitManager.getRetrofit()
            .create(ApiService::class.java)
            .selectBatchAndSerialList(
                arguments!!.getInt("WarehouseId"),
                arguments!!.getInt("commodityId")
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only errorCode 0 is success; null or empty results leave the list unchanged.
                if (it.errorCode == 0) {
                    if (it.results != null && it.results.isNotEmpty()) {
                        mAdapter.setNewInstance(it.results as MutableList<BatchBean>)
                    }
                } else {
                    // A server error shows errorStr in a toast.
                    ToastUtil.showText(mContext, it.errorStr, 3)
                }
            }, {
                // Network or parsing failures end up here and show the exception message.
                ToastUtil.showText(mContext, it.message, 3)
            })
        findViewById<ImageView>(R.id.btn_close)!!.setOnClickListener {
            dismiss()
        }
        // The position indexes the adapter's current data list.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            mSelectBatch = data
            // The listener runs before dismiss, so it gets the row while the dialog is still
            // showing.
            mListener?.onBatchClick(mSelectBatch!!)
            dismiss()
        }
    }

    interface IOnBatchClickListener {
        fun onBatchClick(bean: BatchBean)
    }

    /**
     * The listener is read when a row is tapped, so it only has to be set before the tap.
     */
    fun setOnBatchClickListener(listener: IOnBatchClickListener) {
        mListener = listener
    }

    override fun canCancel() = true
}
