/*
 * Shows a bottom-sheet driver picker, with drivers in expandable groups loaded from the server,
 * and reports the choice through a listener that has a single callback. onActivityCreated builds
 * the DriverAdapter and wires header clicks, child clicks and the buttons. It always labels the
 * title and hint with the account-type string, then calls getData last to fill the list. Picking a
 * driver or pressing cancel notifies the listener and dismisses; the close button only dismisses,
 * so the listener hears nothing in that case.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.DriverAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.accountTypeUserStr
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 常用配置司机弹窗5.0
 */
class SelectDriver5DialogFragment : BaseDialogFragment() {

    /**
     * Stays null until setOnDriverClickListener is called; until then, driver and cancel clicks
     * only dismiss.
     */
    private var mListener: IOnDriverClickListener? = null
    private lateinit var mAdapter: DriverAdapter
    /**
     * Set to the tapped driver just before the dialog dismisses.
     */
    private var mCheckedDriver: DriverGroupBean.SubList? = null

    override fun getLayoutId(): Int {
        // Reuses dialog_select_driver_4, the same layout as SelectDriver4DialogFragment, so the
        // view ids looked up below come from it.
        return R.layout.dialog_select_driver_4
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Full-width, content-height window pinned to the bottom with the bottomToTopAnim animation; a
     * null window throws at the force-unwrap.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        window!!.attributes = window.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Created before getData is called at the end, since the network callbacks write into it.
        mAdapter = DriverAdapter(requireContext())
        val rvDriver = findViewById<RecyclerView>(R.id.rv_driver)
        rvDriver.layoutManager = LinearLayoutManager(mContext)
        rvDriver.adapter = mAdapter
        // A header tap collapses an open group or expands a closed one.
        mAdapter.setOnHeaderClickListener { _, _, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val driver = mAdapter.getData()[groupPosition].subList[childPosition]
            mCheckedDriver = driver
            mListener?.onDriverClick(driver)
            dismiss()
        }
        rvDriver.addItemDecoration(
            GroupedLinearItemDecoration(
                mAdapter,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider),
                0,
                null,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider)
            )
        )
        rvDriver.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            // Dismisses without calling the listener.
            dismiss()
        }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // Cancel passes null in place of a driver.
            mListener?.onDriverClick(null)
            dismiss()
        }
        val etDriver = findViewById<EditText>(R.id.et_driver)
        // The hint and, below, the title join a fixed prefix with the accountTypeUserStr label,
        // whatever the arguments hold.
        etDriver?.hint = StringUtil.contact(getString(R.string.input), requireContext().accountTypeUserStr())
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            val keyWord = etDriver.text.toString()
            // Filters by the typed text; an empty box sends an empty string.
            mAdapter.filter.filter(keyWord)
        }
        findViewById<TextView>(R.id.tv_title).text =
            StringUtil.contact(getString(R.string.select), requireContext().accountTypeUserStr())
        getData()
    }

    /**
     * Fetches the groups on the IO scheduler and handles the reply on the main thread. With
     * errorCode 0, the adapter gets the list only when it has entries, so a null or empty reply
     * keeps whatever is shown. Other codes and thrown errors show a toast.
     */
    private fun getData() {
        RetrofitManager.getRetrofit().create(CommonApiService::class.java)
            .selectDriverListV2(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.errorCode == 0) {
                        if (!result.results.isNullOrEmpty()) {
                            mAdapter.setData(result.results)
                        }
                    } else {
                        ToastUtil.showText(mContext, result.errorStr, 2)
                    }
                },
                { throwable ->
                    ToastUtil.showText(mContext, throwable.message, 2)
                }
            )
    }

    fun setOnDriverClickListener(listener: IOnDriverClickListener) {
        mListener = listener
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Single callback: a driver from the list, or null from the cancel button.
     */
    interface IOnDriverClickListener {
        fun onDriverClick(car: DriverGroupBean.SubList?)
    }
}
