/*
 * Shows a full-width, bottom-anchored dialog that lists drivers in expandable groups, filters them
 * by text and lets the user pick one. onActivityCreated binds the views, then creates and wires
 * the adapter, and finally calls getData to load the groups from the server into it. Tapping a
 * child row stores that driver, passes it to the IOnDriverClickListener set through
 * setOnDriverClickListener, and closes the dialog. Calendar taps come back from the adapter
 * through ExpandableDriverAdapter.ActionListener and open a travel calendar screen for that
 * driver.
 */
package com.dorrora.common.dialog

import android.content.Intent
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
import com.dorrora.common.adapter.ExpandableDriverAdapter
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

class SelectDriverDialogFragment : BaseDialogFragment(), ExpandableDriverAdapter.ActionListener {

    /**
     * The host receives the tapped driver once, just before the dialog dismisses itself.
     */
    interface IOnDriverClickListener {
        fun onDriverClick(car: DriverGroupBean.SubList)
    }

    private lateinit var mAdapter: ExpandableDriverAdapter
    private var mListener: IOnDriverClickListener? = null
    /**
     * Only the child click handler sets this, and the confirm button checks it for null to decide
     * whether to show the "select" toast.
     */
    private var mCheckedDriver: DriverGroupBean.SubList? = null

    override fun getLayoutId() = R.layout.dialog_select_driver

    override fun getDialogStyle() = R.style.MyLoadingDialog

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        // From here on a window is required: a null window throws at the !!, even though the line
        // above accepts null.
        val attributes = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        // MATCH_PARENT width, WRAP_CONTENT height and BOTTOM gravity make a full-width sheet that
        // grows with its list and slides in from the bottom.
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val etDriver = findViewById<EditText>(R.id.et_driver)
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            // The adapter's Filter gets the text exactly as typed, and it runs only when the
            // search button is pressed, not on each keystroke.
            mAdapter.filter.filter(etDriver.text.toString())
        }

        val btnSure = findViewById<TextView>(R.id.btn_sure)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        // With arguments, the caller's "title" names the item type in the title, hint and toast.
        // Without arguments, the account-type label from accountTypeUserStr takes its place,
        // joined after the select or search string.
        if (arguments != null) {
            val title = arguments?.getString("title")
            btnSure.setOnClickListener {
                if (mCheckedDriver == null) {
                    ToastUtil.showText(mContext, StringUtil.contact(getString(R.string.select), title), 3)
                }
            }
            tvTitle.text = StringUtil.contact(getString(R.string.select), title)
            etDriver.hint = StringUtil.contact(getString(R.string.search), title)
        } else {
            etDriver?.hint = StringUtil.contact(getString(R.string.search), accountTypeUserStr(requireContext()))
            btnSure.setOnClickListener {
                if (mCheckedDriver == null) {
                    ToastUtil.showText(mContext, StringUtil.contact(getString(R.string.select), accountTypeUserStr(requireContext())), 3)
                } else {
                    tvTitle.text = StringUtil.contact(getString(R.string.select), accountTypeUserStr(requireContext()))
                }
            }
        }
        // The adapter has to exist before getData runs at the end of this method, because the
        // lateinit mAdapter is written by the response handler.
        mAdapter = ExpandableDriverAdapter(requireContext())
        mAdapter.setOnActionListener(this)
        val rvDriver = findViewById<RecyclerView>(R.id.rv_driver)
        rvDriver.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        // Tapping a header toggles its group, so an expanded group collapses and a collapsed one
        // expands.
        mAdapter.setOnHeaderClickListener { _, _, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val group = mAdapter.getData()[groupPosition]
            val driver = group.subList[childPosition]
            mCheckedDriver = driver
            mListener?.onDriverClick(driver)
            dismiss()
        }
        // Of the three size/drawable pairs, the first and last give 1dp gray dividers, and the
        // middle one (size 0, null drawable) draws none.
        val itemDecoration = GroupedLinearItemDecoration(
            mAdapter, DpUtil.dp2px(1), ContextCompat.getDrawable(
                requireContext(), R.drawable.gray_divider
            ), 0, null,
            DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider)
        )
        rvDriver.addItemDecoration(itemDecoration)
        rvDriver.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        getData()
    }

    /**
     * Sends the request with a null argument on the IO scheduler and handles the reply on the main
     * thread.
     */
    private fun getData() {
        RetrofitManager.retrofit.create(CommonApiService::class.java).getDriverGroupList(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    val list = it.results
                    // A null or empty result leaves the adapter's current data in place rather
                    // than clearing it.
                    if (list != null && list.isNotEmpty()) {
                        mAdapter.setData(list)
                    }
                } else
                    ToastUtil.showText(mContext, it.errorStr, 2)
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    fun setOnDriverClickListener(listener: IOnDriverClickListener) {
        this.mListener = listener
    }

    /**
     * Opens the calendar screen by class name, so no compile-time reference to that activity is
     * needed. The activity must exist under that name, or startActivity fails.
     */
    override fun onCalendarClick(entity: DriverGroupBean.SubList) {
        Intent().apply {
            setClassName(mContext, "com.dorrora.carapply.ui.activity.CarTravelCalendarActivity")
            putExtra("userKey", entity.userKey)
            putExtra("userName", entity.userName)
            putExtra("position", 1)
            startActivity(this)
        }
    }

    override fun canCancel() = true
}
