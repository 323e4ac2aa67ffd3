/*
 * Shows a bottom-anchored dialog that lists drivers in expandable groups and lets the user pick
 * one. onActivityCreated builds the grouped adapter, wires the header, child, search, close and
 * cancel actions, and then calls getData. getData fetches the groups on an IO thread and hands
 * them to the adapter on the main thread. A child tap or the cancel button reports to the
 * registered listener and then dismisses the dialog. The listener must be set before the user
 * acts, or the choice is dropped.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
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
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SelectDriver6DialogFragment : BaseDialogFragment() {
    /**
     * Receives the chosen driver, or null when the user presses cancel.
     */
    interface IOnDriverClickListener {
        fun onDriverClick(car: DriverGroupBean.SubList?)
    }

    private lateinit var mAdapter: DriverAdapter
    private var mListener: IOnDriverClickListener? = null
    /**
     * Written only by the child click handler, just before the listener is told.
     */
    private var mCheckedDriver: DriverGroupBean.SubList? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_select_driver_6
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Makes the window full width, as tall as its content and pinned to the bottom edge, with the
     * bottomToTopAnim animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mAdapter = DriverAdapter(requireContext())
        val rvDrivers = findViewById<RecyclerView>(R.id.rv_driver)
        rvDrivers.layoutManager = LinearLayoutManager(mContext)
        rvDrivers.adapter = mAdapter
        // Tapping a group header toggles whether that group's children are shown.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        // Finds the driver through the group position and then the group's subList. This relies on
        // the adapter data holding DriverGroupBean items. Each pick notifies the listener and
        // closes the dialog.
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            mCheckedDriver = (mAdapter.getData().get(groupPosition) as DriverGroupBean).subList.get(childPosition)
            mListener?.onDriverClick(mCheckedDriver)
            dismiss()
        }
        // Draws a 1dp gray divider under headers and under children, and no footer divider (size
        // 0, null drawable).
        rvDrivers.addItemDecoration(
            GroupedLinearItemDecoration(
                mAdapter,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.gray_divider
                ),
                0,
                null,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.gray_divider
                )
            )
        )
        rvDrivers.adapter = mAdapter
        // Close dismisses without calling the listener, whereas cancel reports null first.
        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            mListener?.onDriverClick(null)
            dismiss()
        }
        val etDriver = findViewById<EditText>(R.id.et_driver)
        etDriver?.setHint(getString(R.string.text_9_0_0_572))
        // Filtering runs only when the search button is tapped, using the text at that moment, not
        // while typing.
        findViewById<TextView>(R.id.btn_search).setOnClickListener(
            View.OnClickListener { v: View? ->
                val s = etDriver.text.toString()
                mAdapter.getFilter().filter(s)
            }
        )
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.text_9_0_0_571)
        // Runs after mAdapter is assigned, because the result callback writes into it.
        getData()
    }

    private fun getData() {
        val api = RetrofitManager.retrofit.create(CommonApiService::class.java)
        // Passes the company key from BaseUser, nulls and the literal 1s in these positions; the
        // server defines what they select.
        api.selectAllUserList3V3(BaseUser.companyKey, null, null, null, 1, null, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { result ->
                if (result.errorCode == 0) {
                    // A null or empty result list leaves the adapter's current data as it is.
                    if (result.results != null &&
                        result.results.isNotEmpty()
                    ) {
                        mAdapter.setData(result.results)
                    }
                } else {
                    // Both a nonzero errorCode and a thrown error end in a toast with 2 as its
                    // third argument; the list is not updated.
                    ToastUtil.showText(mContext, result.errorStr, 2)
                }
            },
                Consumer { t: Throwable? ->
                    ToastUtil.showText(
                        mContext,
                        t?.message,
                        2
                    )
                })
    }

    /**
     * Keeps only one listener; a later call replaces the earlier one.
     */
    fun setOnDriverClickListener(listener: IOnDriverClickListener) {
        mListener = listener
    }
}
