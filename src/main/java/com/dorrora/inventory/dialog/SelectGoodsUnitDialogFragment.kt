/*
 * A bottom-anchored dialog that loads the list of goods units from the server each time it resumes
 * and shows them in a list. Tapping a row passes that unit to the registered listener and closes
 * the dialog. An optional "unitId" argument marks the matching unit as selected before the list is
 * shown. Layout, style and window placement reach the BaseDialogFragment through the overrides
 * below.
 */
package com.dorrora.inventory.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.GoodsUnitAdapter
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.model.GoodsUnitBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectGoodsUnitDialogFragment : BaseDialogFragment() {
    lateinit var mAdapter: GoodsUnitAdapter
    private var mListener: IOnGoodsUnitClickListener? = null
    private var mSelectGoodsUnit: GoodsUnitBean? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_goods_unit
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Pins the dialog to the bottom edge at full width and content height, with a slide-up
     * animation; the window must be non-null once past the first call.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    /**
     * The adapter is created here because onActivityCreated runs before onResume, where getData
     * first fills it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mAdapter = GoodsUnitAdapter()
        val rvWarehouse = findViewById<RecyclerView>(R.id.rv_warehouse)
        rvWarehouse.layoutManager = LinearLayoutManager(mContext)
        rvWarehouse.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }

        findViewById<LinearLayoutCompat>(R.id.btn_manager).setOnClickListener {
            val intent = Intent()
            // setClassName with a Context resolves the class inside that context's own package, so
            // this screen is opened without a compile-time reference to it.
            intent.setClassName(mContext, "brameTra.fix.ui.activity.func.UnitManagerActivity")
            startActivity(intent)
        }
        // The tapped unit is stored, forwarded to the listener if one is set, and the dialog
        // closes either way.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            mSelectGoodsUnit = data
            mListener?.onGoodsUnitClick(data)
            dismiss()
        }
    }


    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * Runs the request on the IO scheduler and handles the reply on the main thread. An errorCode
     * of 0 means success; any other code shows the server's errorStr as a toast and leaves the
     * list unchanged.
     */
    private fun getData() {
        val unitId = arguments?.getString("unitId")
        RetrofitManager.getRetrofit().create(ApiService::class.java)
            .expendTypeUnit()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    val data = it.results
                    // A null or empty result replaces any earlier rows with an empty list.
                    if (data == null || data.isNullOrEmpty()) {
                        mAdapter.setNewInstance(ArrayList())
                    } else {
                        // Without a unitId, the units are shown as returned and their selected
                        // flags are left as the server sent them.
                        if (unitId.isNullOrEmpty()) {
                            mAdapter.setNewInstance(data as MutableList<GoodsUnitBean>)
                        } else {
                            // Every unit's flag is rewritten, so only matches stay selected; with
                            // unitId "3", only the unit whose unitId is 3 gets selected = true.
                            data.forEach {
                                it.selected = if (unitId.toInt() == it.unitId) {
                                    true
                                } else {
                                    false
                                }
                            }
                            mAdapter.setNewInstance(data as MutableList<GoodsUnitBean>)
                        }
                    }
                } else {
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                // A transport or parsing failure shows the exception message as a toast.
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    fun setOnGoodsUnitClickListener(listener: IOnGoodsUnitClickListener) {
        this.mListener = listener
    }

    interface IOnGoodsUnitClickListener {
        fun onGoodsUnitClick(bean: GoodsUnitBean)
    }

    override fun canCancel(): Boolean {
        return true
    }
}
