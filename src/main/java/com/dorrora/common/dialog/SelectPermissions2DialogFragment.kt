/*
 * Bottom-anchored dialog that loads grouped permission entries from the server and lets the user
 * pick one child entry. onActivityCreated sets up the list, buttons and child click handler, then
 * passes the "companyKey" and "isSelectAll" arguments to getData, whose response replaces the
 * adapter data on the main thread. A chosen child, or null on cancel, goes to the ActionListener
 * before the dialog dismisses, so setOnActionListener must be called before the user taps for the
 * choice to be reported.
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
import com.dorrora.common.adapter.PermissionsAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.PermissionBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectPermissions2DialogFragment : BaseDialogFragment() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_select_permissions
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        // Full width, content height and pinned to the bottom edge; the edited attributes only
        // take effect once reassigned to window.attributes.
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    /**
     * Built on first access, which must happen while the fragment is attached because
     * requireContext throws otherwise.
     */
    private val mAdapter by lazy { PermissionsAdapter(requireContext()) }
    private var mListener: ActionListener? = null

    override fun canCancel(): Boolean {
        return true
    }

    private fun getData(key: String?, isSelectAll:Int?) {
        RetrofitManager.getRetrofit()
            .create(CommonApiService::class.java)
            .authUserGroupList1(key,isSelectAll,1)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe({
                // errorCode 0 means success: null or empty results become an empty list so old
                // rows clear, while any other code toasts errorStr and leaves the list as it was.
                if (it.errorCode == 0) {
                    if (it.results == null || it.results.isEmpty()) {
                        mAdapter.data = mutableListOf()
                    } else {
                        mAdapter.data = it.results
                    }
                } else {
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                // Any error from the request stream lands here and toasts the throwable's message.
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val rvPermission = findViewById<RecyclerView>(R.id.rv_permissions)
        rvPermission.layoutManager = LinearLayoutManager(mContext)
        rvPermission.addItemDecoration(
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
        rvPermission.adapter = mAdapter
        val btnClose = findViewById<ImageView>(R.id.btn_close)
        btnClose.setOnClickListener {
            dismiss()
        }
        val btnCancel = findViewById<TextView>(R.id.btn_cancel)
        btnCancel.setOnClickListener {
            // Cancel reports null so the caller can tell it from a pick; the close icon above
            // dismisses without notifying.
            mListener?.onPermissionClick(null)
            dismiss()
        }
        // groupPosition and childPosition index the adapter data directly to fetch the tapped
        // SubList.
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val permission = mAdapter.data[groupPosition].subList[childPosition]
            mListener?.onPermissionClick(permission)
            dismiss()
        }
        // Without arguments both values are null; with arguments but no "isSelectAll" key, getInt
        // yields 0.
        val     companyKey = arguments?.getString("companyKey")
        val isSelectAll = arguments?.getInt("isSelectAll")
        getData(companyKey,isSelectAll)
    }

    fun setOnActionListener(listener: ActionListener) {
        this.mListener = listener
    }

    interface ActionListener {
        fun onPermissionClick(bean: PermissionBean.SubList?)
    }
}
