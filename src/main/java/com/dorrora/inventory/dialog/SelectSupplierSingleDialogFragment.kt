/*
 * Shows a bottom sheet that lists suppliers from ApiService.supplierListDialog and lets the user
 * pick one. The filters come from the arguments in onActivityCreated: subType, listType,
 * warehouseId and commodityId, plus the keyword typed into the search box. The entry whose id
 * equals supplierId arrives marked as selected. getData runs on every onResume and on each search,
 * so the list reloads whenever the dialog comes back to the foreground. Tapping a row passes that
 * supplier to the listener set through setOnSupplierClickListener, cancel passes null, and both
 * then dismiss the dialog.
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
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.SupplierSelectSingleAdapter
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.ui.activity.SupplierManagerActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

//单选供应商
class SelectSupplierSingleDialogFragment : BaseDialogFragment() {

    private lateinit var mAdapter: SupplierSelectSingleAdapter
    /**
     * Holds the last tapped supplier. It is set just before the listener is called.
     */
    private var mSelectSupplier: SupplierBean? = null
    /**
     * Stays null until the first search. After that it holds the typed text, which may be empty.
     */
    private var mKeyWord: String? = null
    private var mSubType: Int? = null
    private var mSupplierId: Int? = null
    private var mWareHouseId: Int? = null
    private var mCommodityId: Int? = null
    /**
     * Defaults to 1 when the arguments carry no listType.
     */
    private var mListType: Int = 1
    private var mDisposable: Disposable? = null
    private var mListener: IOnSupplierClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_supplier_single
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Places the dialog full width and content height against the bottom edge, with a
     * bottom-to-top animation.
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
        // Without arguments nothing below runs, so no adapter, list or click handlers are set up.
        val extras = arguments ?: return
        val subType = extras.getInt("subType")
        // A subType of 0, which getInt also returns when the key is absent, is sent to the API as
        // null. For example, subType 3 is sent as 3.
        mSubType = if (subType == 0) null else subType
        mSupplierId = extras.getInt("supplierId")
        mListType = extras.getInt("listType", 1)
        val warehouseId = extras.getInt("warehouseId", -1)
        // -1 marks a missing warehouse and is turned into null. The same rule applies to
        // commodityId below.
        mWareHouseId = if (warehouseId == -1) null else warehouseId
        val commodityId = extras.getInt("commodityId", -1)
        mCommodityId = if (commodityId == -1) null else commodityId
        mAdapter = SupplierSelectSingleAdapter()
        val mRecyclerView: RecyclerView = findViewById(R.id.rv_supplier)
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        // Picking a row both reports the supplier and closes the dialog, so only one supplier can
        // be chosen per opening.
        mAdapter.setOnItemClickListener { _, _, position ->
            mSelectSupplier = mAdapter.data[position]
            mListener?.onSupplierClick(mSelectSupplier)
            dismiss()
        }

        // The dialog stays open while the manager screen is shown, and the onResume reload then
        // picks up any changes made there.
        findViewById<LinearLayoutCompat>(R.id.btn_manager).setOnClickListener {
            startActivity(Intent(mContext, SupplierManagerActivity::class.java))
        }

        // Passing null tells the listener that no supplier was chosen.
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            mListener?.onSupplierClick(null)
            dismiss()
        }

        val mEtSupplier = findViewById<EditText>(R.id.et_supplier)
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            mKeyWord = mEtSupplier.text.toString()
            getData()
        }
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    /**
     * Each call starts a new request and keeps only the newest subscription in mDisposable.
     * Results are delivered on the main thread.
     */
    private fun getData() {
        mDisposable = RetrofitManager.retrofit.create(ApiService::class.java)
                .supplierListDialog(mKeyWord, mSubType, mListType, mWareHouseId, mCommodityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ baseResult ->
                    if (baseResult.errorCode == 0) {
                        val results = baseResult.results
                        // A null or empty result clears the list instead of keeping the old rows.
                        if (results != null && results.isNotEmpty()) {
                            for (model in results) {
                                // Flags only the preselected supplier; the other rows keep
                                // whatever isSelect value the server returned.
                                if (mSupplierId == model.id) {
                                    model.isSelect = true
                                }
                            }
                            mAdapter.setNewInstance(results as MutableList<SupplierBean>)
                        } else {
                            mAdapter.setNewInstance(ArrayList())
                        }
                    } else {
                        ToastUtil.showText(mContext, baseResult.errorStr, 2)
                    }
                }, {
                    ToastUtil.showText(mContext, it.message, 2)
                })
    }

    fun setOnSupplierClickListener(listener: IOnSupplierClickListener) {
        this.mListener = listener
    }

    interface IOnSupplierClickListener {
        fun onSupplierClick(bean: SupplierBean?)
    }
}
