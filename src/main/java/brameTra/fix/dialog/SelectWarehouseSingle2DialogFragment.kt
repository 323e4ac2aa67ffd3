/*
 * Lists warehouses fetched from FixedAssetsApiService in a bottom-anchored dialog, lets the user
 * filter them by keyword, and reports the pick through IOnWarehouseClickListener.
 * onActivityCreated reads the preselected warehouseId and wires the adapter and buttons. Each
 * search click and each onResume call getData, which sends the request on the IO scheduler and
 * fills the adapter on the main thread. Rows whose id matches the preselected id are flagged
 * isSelect before display. Picking a row passes its bean to the listener and Cancel passes null,
 * and both then dismiss; the manager button opens FixedAssetsWarehouseManagerActivity.
 */
package brameTra.fix.dialog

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

import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.adapter.WarehouseSelectSingleAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import brameTra.fix.api.FixedAssetsApiService
import brameTra.fix.ui.activity.scene.fixedassets.FixedAssetsWarehouseManagerActivity

class SelectWarehouseSingle2DialogFragment : BaseDialogFragment() {

    private var mKeyWord: String? = null

    /**
     * Preselected warehouse id from the arguments, which getData uses to flag matching rows with
     * isSelect. It is read with getInt, so a missing key yields 0 rather than null.
     */
    private var mWareHouseId: Int? = null

    private var mListener: IOnWarehouseClickListener? = null

    private var mSelectWarehouse: WarehouseBean? = null

    private lateinit var mAdapter: WarehouseSelectSingleAdapter


    /**
     * Stretches the dialog to full width with content height, pins it to the bottom of the screen,
     * and applies the bottomToTopAnim window animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params: WindowManager.LayoutParams = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_select_single_warehouse
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = arguments ?: return
        mWareHouseId = bundle.getInt("warehouseId")
        val rvWarehouse = findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_warehouse)
        mAdapter = WarehouseSelectSingleAdapter()
        rvWarehouse.layoutManager = LinearLayoutManager(mContext)
        rvWarehouse.adapter = mAdapter
        val btnClose = findViewById<ImageView>(R.id.btn_close)
        btnClose.setOnClickListener {
            dismiss()
        }
        // The clicked bean is recorded and sent to the listener, and the dialog closes, so one tap
        // completes a selection.
        mAdapter.setOnItemClickListener { _, _, position ->
            val warehouseBean = mAdapter.data[position] as WarehouseBean
            mSelectWarehouse = warehouseBean
            mListener?.onWarehouseClick(warehouseBean)
            dismiss()
        }
        val btnManager = findViewById<LinearLayoutCompat>(R.id.btn_manager)
        btnManager.setOnClickListener {
            startActivity(Intent(requireContext(), FixedAssetsWarehouseManagerActivity::class.java))
        }
        val btnCancel = findViewById<TextView>(R.id.btn_cancel)
        btnCancel.setOnClickListener {
            mListener?.onWarehouseClick(null)
            dismiss()
        }
        val etWarehouse=findViewById<EditText>(net.peldevia.bsms.R.id.et_warehouse)
        val btnSearch = findViewById<TextView>(R.id.btn_search)
        // The keyword is kept in mKeyWord rather than passed as an argument, so later reloads from
        // onResume repeat the same search.
        btnSearch.setOnClickListener {
            mKeyWord = etWarehouse.text.toString()
            getData()
        }

    }

    /**
     * Reloads on every resume, including the return from the warehouse manager screen, so the list
     * reflects changes made there.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun getData() {
        RetrofitManager.getRetrofit()
            .create(FixedAssetsApiService::class.java)
            .warehouseListDialog(mKeyWord)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    // A null results list skips this block and leaves the adapter's previous rows
                    // in place.
                    it.results?.run {
                        // An empty result clears the adapter, so a search that finds nothing
                        // shows no rows.
                        if (isNotEmpty()) {
                            for (warehouseBean in this) {
                                if (mWareHouseId != null && mWareHouseId == warehouseBean.id) {
                                    warehouseBean.isSelect = true
                                }
                            }
                            mAdapter.setNewInstance(this as MutableList<WarehouseBean>)
                        } else {
                            mAdapter.setNewInstance(mutableListOf())
                        }
                    }
                } else {
                    // A nonzero errorCode shows the server's errorStr as a toast, and a failed
                    // request shows the throwable's message in the second callback.
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun canCancel(): Boolean {
        return true
    }

    fun setOnWarehouseClickListener(listener: IOnWarehouseClickListener){
        mListener = listener
    }

    interface IOnWarehouseClickListener {
        fun onWarehouseClick(warehouse: WarehouseBean?)
    }

}
