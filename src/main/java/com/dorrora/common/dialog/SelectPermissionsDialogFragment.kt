/*
 * Shows a cancelable dialog at the bottom of the screen that lists permission groups fetched from
 * authUserGroupList with the companyKey, isAddAzxAdmin and isSelectAll arguments. It passes the
 * chosen child item to ActionListener. onActivityCreated sets up the RecyclerView, divider
 * decoration and buttons, then reads the arguments and calls getData. getData requests on the io
 * scheduler and fills the adapter on the main thread. Unlike SelectPermissions4DialogFragment,
 * nothing is pre-checked or scrolled to. A child tap or cancel calls the listener (cancel with
 * null) and dismisses; the close icon only dismisses.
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
import com.dorrora.common.adapter.PermissionsAdapter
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
class SelectPermissionsDialogFragment : BaseDialogFragment() {
    private var mListener: ActionListener? = null
    /**
     * Built on first access, which needs an attached context because requireContext throws
     * otherwise.
     */
    private val mAdapter by lazy { PermissionsAdapter(requireContext()) }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_permissions
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim) //添加动画
        // Full width, content height, pinned to the bottom edge of the screen.
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun canCancel(): Boolean {
        return true
    }

    private fun getData(companyKey: String, isAddAzxAdmin: Int, isSelectAll: Int) {
        RetrofitManager.getRetrofit().create(CommonApiService::class.java)
                .authUserGroupList(companyKey, isAddAzxAdmin, isSelectAll, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.errorCode == 0) {
                        if (!it.results.isNullOrEmpty()) {
                            // Replaces the whole list; a null or empty result clears it instead of
                            // keeping old rows.
                            mAdapter.data = it.results
                        } else {
                            mAdapter.data = ArrayList()
                        }
                    } else {
                        // A nonzero errorCode shows errorStr and leaves the list as it was.
                        ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }, {
                    // Transport or parsing errors show the throwable's message.
                    ToastUtil.showText(mContext, it.message, 2)
                })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val rvPermission = findViewById<RecyclerView>(R.id.rv_permissions)
        rvPermission.layoutManager = LinearLayoutManager(mContext)
        val itemDecoration = GroupedLinearItemDecoration(mAdapter, DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider), 0, null,
                DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider))
        rvPermission.addItemDecoration(itemDecoration)
        rvPermission.adapter = mAdapter

        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // null signals to the listener that the user cancelled.
            mListener?.onPermissionClick(null)
            dismiss()
        }
        // Resolves the tapped child from the adapter's current data, reports it, then closes the
        // dialog.
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val permissionBean = mAdapter.data[groupPosition] as PermissionBean
            val subListBean = permissionBean.subList[childPosition]
            mListener?.onPermissionClick(subListBean)
            dismiss()
        }

        // The !! below throws if the arguments bundle is missing or companyKey is absent; absent
        // int keys read as 0 instead.
        val companyKey = arguments?.getString("companyKey")
        val isAddAzxAdmin = arguments?.getInt("isAddAzxAdmin")
        val isSelectAll = arguments?.getInt("isSelectAll")
        getData(companyKey!!, isAddAzxAdmin!!, isSelectAll!!)
    }

    /**
     * Stores the receiver for the selection; without it, taps and cancel only dismiss.
     */
    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }

    /**
     * Implemented by callers to receive the chosen child, or null when the user cancels.
     */
    interface ActionListener {
        /**
         * 点击
         */
        fun onPermissionClick(bean:PermissionBean.SubList?)
    }
}
