/*
 * Shows a bottom-anchored dialog for picking a repair user from an expandable list of groups, each
 * holding SubList entries. Once the views are wired, getData loads the groups, marks each entry
 * whose userKey matches the "userKey" argument, computes that entry's flattened row index and
 * scrolls to it. Tapping an entry passes it to IOnUserClickListener, and the cancel button passes
 * null, with both then dismissing. The search button hands the typed text to the adapter's Filter.
 */
package com.dorrora.common.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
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
import com.dorrora.common.adapter.SelectApplicantAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 选择分组人员
 */
class SelectRepairUserDialog : BaseDialogFragment() {

    private val mAdapter by lazy { SelectApplicantAdapter(requireContext()) }

    /**
     * Kept as a field because getData's callback scrolls it after the data arrives.
     */
    private var mRvUser: RecyclerView? = null
    private var mUserKey: String? = null

    private var mListener: IOnUserClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_repair_user
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window!!.attributes
        lp.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
        window.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mRvUser = findViewById(R.id.rv_user)
        mRvUser?.layoutManager = LinearLayoutManager(context)
        // Tapping a group header toggles whether that group's children are shown.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val subList =
                (mAdapter.getData()[groupPosition] as SelectUserBean).subList[childPosition]
            mListener?.onUserClick(subList)
            dismiss()
        }
        //分割线
        val decoration = GroupedLinearItemDecoration(
            mAdapter,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider),
            0,
            null,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider)
        )
        mRvUser?.addItemDecoration(decoration)
        mRvUser?.adapter = mAdapter

        val editText = findViewById<EditText>(R.id.et_apply_person)
        findViewById<TextView>(R.id.tv_title).text = "选择维修人"
        editText.hint = "搜索维修人"

        // Read before getData runs, because the response handler compares each entry's userKey
        // against it.
        mUserKey = arguments?.getString("userKey")

        val btnSearch = findViewById<TextView>(R.id.btn_search)
        btnSearch.setOnClickListener {
            val content = editText.text.toString()
            // Matching is left to the adapter's Filter, which runs asynchronously and publishes
            // its results back on the main thread.
            mAdapter.filter.filter(content)
        }
        val btnClose: ImageView = findViewById(R.id.btn_close)
        btnClose.setOnClickListener {
            // Closing only dismisses and reports nothing, unlike the cancel button below.
            dismiss()
        }
        val btnCancel = findViewById<TextView>(R.id.btn_cancel)
        btnCancel.setOnClickListener {
            // Cancel reports a null selection, so the listener can clear its current choice.
            mListener?.onUserClick(null)
            dismiss()
        }
        getData()
    }

    /**
     * The Disposable returned by subscribe is not stored, so the lint warning about the ignored
     * result is suppressed.
     */
    @SuppressLint("CheckResult")
    private fun getData() {
        RetrofitManager.retrofit
            .create(CommonApiService::class.java)
            .selectAzxAdminList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean ->
                if (bean.errorCode == 0) {
                    val data = bean.results
                    if (!data.isNullOrEmpty()) {
                        // parentIndex is the flattened row of the matched entry, counting one
                        // header row per group plus its children. Example: groups of sizes 3 and
                        // 2, with a match at index 1 of the second group. The first group adds
                        // 3+1=4, the match adds 1+1=2, giving 6: header 0, children 1–3, header 4,
                        // children 5–6.
                        var parentIndex = 0
                        var isChecked = false
                        for (parentBean in data) {
                            val subList = parentBean.subList
                            if (!subList.isNullOrEmpty()) {
                                subList.forEachIndexed { index, applyUserBean ->
                                    if (!mUserKey.isNullOrEmpty()
                                        && mUserKey == applyUserBean.userKey
                                    ) {
                                        applyUserBean.isChecked = true
                                        //选中该条数据
                                        parentIndex += index + 1
                                        isChecked = true
                                    }
                                }
                            }
                            // Once a match has been found, the groups after it add nothing, so the
                            // index stops at the matched row.
                            if (!isChecked) {
                                parentIndex += (subList?.size ?: 0) + 1
                            }
                        }
                        mAdapter.setData(data)
                        // The scroll happens only when some entry matched; index+1 is at least 1,
                        // so a match always gives a non-zero position.
                        if (parentIndex != 0 && isChecked) {
                            mRvUser?.smoothScrollToPosition(parentIndex)
                        }
                    } else {
                        // A null or empty result clears any list shown earlier.
                        mAdapter.setData(arrayListOf())
                    }
                } else {
                    ToastUtil.showText(mContext, bean.errorStr, 2)
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    interface IOnUserClickListener {
        fun onUserClick(bean: SelectUserBean.SubList?)
    }

    fun setOnUserClickListener(listener: IOnUserClickListener) {
        mListener = listener
    }
}
