/*
 * Shows a cancelable dialog at the bottom of the screen that lists permission groups and their
 * child items, fetched from authUserGroupList1, and reports the user's choice through
 * ActionListener. onActivityCreated sets up the RecyclerView, adapter, divider decoration and
 * buttons, then reads the "id" argument and passes it to getData. getData runs the request on the
 * io scheduler and handles the result on the main thread. It checks the child whose id equals that
 * argument and smooth-scrolls to it. Choosing a child or pressing cancel calls the listener
 * (cancel with null) and dismisses; the close icon dismisses without a callback.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.Permissions3Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.PermissionBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 选择权限弹窗
 */
class SelectPermissions4DialogFragment : BaseDialogFragment() {
    /**
     * Receiver of the selection; until setOnActionListener is called it is null and clicks only
     * dismiss.
     */
    private var mListener: ActionListener? = null
    /**
     * Built on first access, which needs an attached fragment because requireContext throws
     * otherwise; the decoration, the RecyclerView and the click handler all share this instance.
     */
    private val mAdapter by lazy { Permissions3Adapter(requireContext()) }
    /**
     * Kept as a field so the network callback can scroll the list once the data has loaded.
     */
    private var mRvPermission: RecyclerView? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_permissions_1
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim) //添加动画
        // Full width, content height, pinned to the bottom edge so the dialog sits like a sheet.
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun canCancel(): Boolean {
        return true
    }

    private fun getData(id: Int) {
        RetrofitManager.getRetrofit().create(CommonApiService::class.java)
                .authUserGroupList1(null, null, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.errorCode == 0) {
                        if (!it.results.isNullOrEmpty()) {
                            var isSel = false
                            var num = 0
                            val results = it.results
                            // Mark the item matching the id and count the rows before it for scrolling
                            for (i in results.indices) {
                                val subList = results[i].subList
                                if (!subList.isNullOrEmpty()) {
                                    for (j in subList.indices) {
                                        if (id == subList[j].id) {
                                            isSel = true
                                            subList[j].isChecked = true
                                            // Each group header comes before its children in the
                                            // flat list, so child j of the matched group is at num
                                            // + 1 + j. Example: groups of sizes 2 and 3, with the
                                            // id matching child 1 of group 1. Group 0 adds 2+1=3,
                                            // then this adds 1+1, giving 5 (rows: 0 header, 1–2
                                            // children, 3 header, 4–5 children).
                                            num += j + 1
                                        }
                                    }
                                }
                                // Once a match is found, later groups stop adding to num, so num
                                // holds the matched row's position.
                                if (!isSel) {
                                    num += (subList?.size ?: 0) + 1
                                }
                            }
                            mAdapter.setData(results)
                            // With no match, nothing is checked and no scroll happens.
                            if (num != 0 && isSel) {
                                mRvPermission?.smoothScrollToPosition(num)
                            }
                        } else {
                            mAdapter.setData(ArrayList())
                        }
                    } else {
                        // A nonzero errorCode shows errorStr and leaves the current list
                        // unchanged.
                        ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }, {
                    // Network or parsing failures show the throwable's message.
                    ToastUtil.showText(mContext, it.message, 2)
                })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without an arguments bundle, the dialog gets no list setup, no button handlers and no
        // request.
        val arguments = arguments ?: return
        mRvPermission = findViewById(R.id.rv_permissions)
        mRvPermission?.layoutManager = LinearLayoutManager(mContext)
        val itemDecoration = GroupedLinearItemDecoration(mAdapter, DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider), 0, null,
                DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider))
        mRvPermission?.addItemDecoration(itemDecoration)
        mRvPermission?.adapter = mAdapter

        // Close dismisses without notifying the listener, unlike cancel.
        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // null tells the listener the user cancelled instead of picking an item.
            mListener?.onPermissionClick(null)
            dismiss()
        }
        // Resolves the tapped child through the adapter's current group list, hands it to the
        // listener, then closes.
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val permissionBean = mAdapter.getData()[groupPosition] as PermissionBean
            val subListBean = permissionBean.subList[childPosition]
            mListener?.onPermissionClick(subListBean)
            dismiss()
        }

        // A missing "id" falls back to 0, which only matches if some child has id 0.
        val id = arguments.getInt("id", 0)
        getData(id)
    }

    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }

    interface ActionListener {
        /**
         * 点击
         */
        fun onPermissionClick(bean: PermissionBean.SubList?)
    }
}
