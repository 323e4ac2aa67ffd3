/*
 * Shows a dialog pinned to the bottom of the screen that lists signers in groups under expandable
 * headers, loaded from the server, and can preselect one signer by user key. onActivityCreated
 * reads the "userKey" argument, wires the adapter, dividers and buttons, then calls getData.
 * getData fills the adapter and scrolls to the preselected entry. Choosing a child or pressing
 * cancel reports through ActionListener and dismisses, while the close icon only dismisses. Set
 * the listener with setOnSignerClickListener before the user taps, or selections are not reported.
 */
package com.dorrora.common.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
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
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectSignerDialogFragment : BaseDialogFragment() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_select_driver_6
    }

    override fun getDialogStyle(): Int =
        R.style.MyLoadingDialog

    /**
     * Makes the dialog full width, sizes it to its content and pins it to the bottom with a
     * bottom-to-top animation; window!! throws if no window is passed.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    /**
     * User key of the signer to mark as checked and scroll to; null or empty means no
     * preselection.
     */
    private var mUserKey: String? = null
    private var mListener: ActionListener? = null
    /**
     * Child the user last tapped, read from the adapter's current data at the moment of the tap.
     */
    private var mCheckedDriver: DriverGroupBean.SubList? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = arguments
        // Without arguments the method stops here, so no adapter, click handlers or data load are
        // set up and mAdapter stays uninitialized.
        if (bundle == null) {
            return
        }
        mUserKey = bundle.getString("userKey")
        mAdapter = DriverAdapter(requireContext())
        mRvUser = findViewById(R.id.rv_driver)
        if (mRvUser != null) {
            mRvUser!!.layoutManager = LinearLayoutManager(mContext)
        }
        // Tapping a group header toggles that group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        // groupPosition and childPosition index the adapter's data, so the cast assumes every
        // entry is a DriverGroupBean.
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            mCheckedDriver =
                (mAdapter.getData()[groupPosition] as DriverGroupBean).subList[childPosition]
            if (null != mListener) {
                mListener!!.onSignerClick(mCheckedDriver)
            }

            dismiss()
        }
        // The same gray drawable, one dp thick, is used for header and item dividers; the zero
        // size and null drawable passed between them add no line in that slot.
        val dividerTop: Int = DpUtil.dp2px(1)
        val headerDivider: Drawable? =
            ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider)
        val dividerLeft: Int = DpUtil.dp2px(1)
        val itemDivider: Drawable? =
            ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider)
        val decoration = GroupedLinearItemDecoration(
            mAdapter,
            dividerTop,
            headerDivider,
            0,
            null,
            dividerLeft,
            itemDivider
        )
        mRvUser?.addItemDecoration(decoration)
        mRvUser?.adapter = mAdapter

        val mBtnClose: ImageView = findViewById(R.id.btn_close)
        mBtnClose.setOnClickListener { v: View? -> dismiss() }
        // Unlike close, cancel reports null to the listener to signal that no signer was chosen,
        // then dismisses.
        val mBtnCancel: TextView = findViewById(R.id.btn_cancel)
        mBtnCancel.setOnClickListener { v: View? ->
            if (null != mListener) {
                mListener!!.onSignerClick(null)
            }

            dismiss()
        }

        val mEtUser: EditText? = findViewById(R.id.et_driver)
        mEtUser?.setHint(getString(R.string.text_9_0_0_589))

        val btnSearch: TextView = findViewById(R.id.btn_search)
        // Passes the typed keyword to the adapter's Filter; mEtUser!! throws if the layout has no
        // et_driver.
        btnSearch.setOnClickListener { v: View? ->
            val keyword: String = mEtUser!!.getText().toString()
            mAdapter.filter.filter(keyword)
        }
        val mTvTitle: TextView = findViewById(R.id.tv_title)
        mTvTitle.setText(getString(R.string.text_8_12_23))
        getData()
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Runs the request on the IO scheduler and handles the result on the main thread, so adapter
     * and view updates happen on the UI thread.
     */
    private fun getData() {
        RetrofitManager.getRetrofit().create(CommonApiService::class.java).assetsExSelectSignList()
            .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({ result ->
                if (result.errorCode == 0) {
                    val list = result.results
                    if (!list.isNullOrEmpty()) {
                        // Scroll position of the preselected signer, counted over headers and children
                        var location = 0
                        var find = false
                        for (bean in list) {
                            val subList = bean.subList
                            if (!subList.isNullOrEmpty()) {
                                for ((index, subListBean) in subList.withIndex()) {
                                    // A match adds index + 1, its offset below its header, to the
                                    // headers and children counted for earlier groups. Example:
                                    // groups with 3 and 2 children and a match at index 1 of the
                                    // second group give 4 + 2 = 6 (header 0, children 1–3, header
                                    // 4, children 5–6). Once find is true, later groups add
                                    // nothing.
                                    val checkedIndex = index + 1
                                    if (!mUserKey.isNullOrEmpty()) {
                                        if (mUserKey == subListBean.userKey) {
                                            // Every child whose userKey equals mUserKey is marked
                                            // checked.
                                            subListBean.setChecked(true)
                                            location += checkedIndex
                                            find = true
                                        }
                                    }
                                }
                            }
                            if (!find) {
                                // A null subList counts as header only; the header always adds one.
                                location += (subList?.size ?: 0) + 1
                            }
                        }
                        mAdapter.setData(result.results)

                        // Scrolls only when a match was found.
                        if (location != 0 && find) {
                            mRvUser?.smoothScrollToPosition(location)
                        }
                    } else {
                        // A null or empty result clears the list instead of keeping the old rows.
                        mAdapter.setData(ArrayList())
                    }
                } else {
                    // A nonzero errorCode shows the server's errorStr and leaves the adapter's
                    // data unchanged.
                    ToastUtil.showText(mContext, result.errorStr, 2)
                }
            }, { e: Throwable? ->
                ToastUtil.showText(
                    mContext,
                    e!!.message,
                    2
                )
            })
    }

    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    fun setOnSignerClickListener(listener: ActionListener) {
        this.mListener = listener
    }

    /**
     * Receives the tapped child, or null when the user pressed cancel.
     */
    interface ActionListener {
        fun onSignerClick(car: DriverGroupBean.SubList?)
    }

    /**
     * Initialized only in onActivityCreated once arguments are present; the click handlers and
     * getData depend on it.
     */
    private lateinit var mAdapter: DriverAdapter
    private var mRvUser: RecyclerView? = null
}
