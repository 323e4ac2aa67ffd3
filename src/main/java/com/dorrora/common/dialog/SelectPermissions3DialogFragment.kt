/*
 * Bottom-anchored dialog that loads the grouped permission list, pre-checks the child whose id
 * came in the "id" argument, and lets the user pick one child. onActivityCreated sets the title,
 * list, buttons and child click handler, then calls getData, which on the main thread marks the
 * matching child, hands the groups to the adapter and smoothly scrolls to that child's row. A
 * tapped child, or null on cancel, goes to the ActionListener before dismissal, so
 * setOnActionListener must be called first. mRvPermission is kept as a field so the response
 * handler can scroll it.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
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

class SelectPermissions3DialogFragment : BaseDialogFragment() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_select_permissions
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    private val mAdapter by lazy { Permissions3Adapter(requireContext()) }
    private var mListener: ActionListener? = null

    override fun canCancel(): Boolean {
        return true
    }

    private var mRvPermission: RecyclerView? = null

    private fun getData(id: Int) {
        // The request sends null key and select-all values; id is used only locally to find the
        // row to check.
        RetrofitManager.getRetrofit()
            .create(CommonApiService::class.java)
            .authUserGroupList1(null, null, 1)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe({
                if (it.errorCode == 0) {
                    if (it.results == null || it.results.isEmpty()) {
                        mAdapter.setData(mutableListOf())
                    } else {
                        // Adapter position of the checked item: headers and children of preceding groups plus its index
                        var headPosition = 0
                        // Example with group sizes 3 and 2 and the id at child 1 of the second
                        // group: the first group adds 3+1, giving 4, the second adds 1+1, giving
                        // 6, which with one header row per group is that child's row (header 4,
                        // children 5 and 6).
                        var matched = false
                        it.results.forEach { permission ->
                            if (permission.subList != null && permission.subList.isNotEmpty()) {
                                permission.subList.forEachIndexed { index, subList ->
                                    if (subList.id != null && id == subList.id) {
                                        subList.isChecked = true
                                        matched = true
                                        headPosition += index + 1
                                    }
                                }
                            }

                            // Once matched is set, later groups add nothing, so headPosition stays
                            // at the matched child.
                            if (!matched) {
                                headPosition += (permission.subList?.size ?: 0) + 1
                            }
                        }

                        mAdapter.setData(it.results)

                        // A match always adds at least 1, so the zero check only fails without a
                        // match, in which case the list is not scrolled.
                        if (headPosition != 0 && matched) mRvPermission?.smoothScrollToPosition(
                            headPosition
                        )
                    }
                } else {
                    // A non-zero errorCode toasts errorStr and leaves the list unchanged, whereas
                    // null or empty results above clear it.
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = getString(R.string.text_8_16_0_06)
        // Without arguments the method stops here after setting the title, so the list, buttons
        // and request are never set up.
        val bundle = arguments ?: return
        mRvPermission = findViewById(R.id.rv_permissions)
        mRvPermission?.layoutManager = LinearLayoutManager(mContext)
        mRvPermission?.addItemDecoration(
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
        mRvPermission?.adapter = mAdapter
        val btnClose = findViewById<ImageView>(R.id.btn_close)
        btnClose.setOnClickListener {
            dismiss()
        }
        val btnCancel = findViewById<TextView>(R.id.btn_cancel)
        btnCancel.setOnClickListener {
            // Cancel reports null, while the close icon dismisses without notifying the listener.
            mListener?.onPermissionClick(null)
            dismiss()
        }
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val permission = mAdapter.getData()[groupPosition].subList[childPosition]
            mListener?.onPermissionClick(permission)
            dismiss()
        }
        // A missing "id" key becomes 0, which matches only a child whose id is 0.
        val id = bundle.getInt("id", 0)
        getData(id)
    }

    fun setOnActionListener(listener: ActionListener) {
        this.mListener = listener
    }

    interface ActionListener {
        fun onPermissionClick(bean: PermissionBean.SubList?)
    }
}
