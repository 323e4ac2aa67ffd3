/*
 * Shows a full-width bottom dialog that loads warehouses from the server and lets the user confirm
 * a selection of them. onActivityCreated builds the list, fetches the data on an IO thread and
 * fills the adapter on the main thread. It then preselects the IDs passed in "warehouseIds". Row
 * taps go to the adapter, and the sure button passes the adapter's selected items to the listener
 * from setOnWarehouseSureClickListener. The button keeps the dialog open while that selection is
 * empty.
 */
package brameTra.fix.dialog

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
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.adapter.WarehouseSelectAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import brameTra.fix.api.FixedAssetsApiService

/**
 * 仓库选择
 */
class SelectWarehouse2DialogFragment : BaseDialogFragment() {

    private lateinit var mAdapter: WarehouseSelectAdapter
    private var mListener: IOnWarehouseSureClickListener? = null

    /**
     * Stretches the window to full width with content height and anchors it to the bottom edge.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //获取内部传参
        if (arguments == null) {
            return
        }
        // May be null when the caller passed no list; it is handed unchanged to defaultSelect.
        val warehouseIds = requireArguments().getIntegerArrayList("warehouseIds")
        mAdapter = WarehouseSelectAdapter()
        val mWarehouseRv = findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_warehouse)
        mWarehouseRv.layoutManager = LinearLayoutManager(mContext)
        mWarehouseRv.adapter = mAdapter
        // Requests the warehouse list with an empty string argument; a failed call shows the
        // exception message as a toast, and a result with a nonzero errorCode shows errorStr
        // instead.
        RetrofitManager.retrofit.create(FixedAssetsApiService::class.java)
                .warehouseListDialog("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: BaseResult<CommonExtraInfoBean, List<WarehouseBean>> ->
                    if (result.errorCode == 0) {
                        // A null or empty result leaves the list blank and skips preselection.
                        if (result.results == null) {
                            return@subscribe
                        }
                        if (result.results.isEmpty()) return@subscribe
                        // The list is set first so defaultSelect can match the passed IDs against
                        // the loaded rows.
                        mAdapter.setNewInstance(result.results as MutableList<WarehouseBean>)
                        mAdapter.defaultSelect(warehouseIds)
                    } else {
                        ToastUtil.showText(mContext, result.errorStr, 2)
                    }

                }, { e: Throwable ->
                    ToastUtil.showText(mContext, e.message, 2)
                })
        findViewById<ImageView>(com.dorrora.carapply.R.id.btn_close).setOnClickListener { dismiss() }
        // Passes the tapped row's current isChecked value to the adapter along with its index.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            mAdapter.updateItem(position, item.isChecked)
        }
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure).setOnClickListener {
            // When nothing is selected, a toast is shown and the dialog stays open.
            if (mAdapter.getSelectItems().isEmpty()) {
                ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_8_12_04), 3)
                return@setOnClickListener
            }
            // The selection is read again here, after the empty check, and sent to the listener if
            // one is set; the dialog closes either way.
            if (mListener != null) {
                mListener!!.onWarehouseSureClick(mAdapter.getSelectItems())
            }
            dismiss()
        }
    }

    /**
     * Only one listener is kept; a later call replaces an earlier one.
     */
    fun setOnWarehouseSureClickListener(listener: IOnWarehouseSureClickListener) {
        mListener = listener
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    interface IOnWarehouseSureClickListener {
        fun onWarehouseSureClick(mList: List<WarehouseBean>)
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_select_warehouse
    }
}
