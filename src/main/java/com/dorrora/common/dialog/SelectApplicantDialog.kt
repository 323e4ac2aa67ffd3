/*
 * Shows a bottom-anchored dialog that lists users in collapsible groups fetched from the server.
 * The user can filter the list by typed text or switch between two status lists, and the picked
 * user goes to a listener. onActivityCreated wires the list, adapter and buttons, then getData
 * loads status 1, and the radio group reloads with 1 or -1. When a "userKey" argument is present,
 * getData marks that user as checked and scrolls to its row. Tapping a child row returns that
 * user, while cancel returns null; both close the dialog.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.SelectApplicantAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 选择申请人对话框
 */
class SelectApplicantDialog : BaseDialogFragment() {
    private var mRvUser: RecyclerView? = null
    private var mListener: IOnUserClickListener? = null
    /**
     * Lazy, so requireContext() runs only on first access, which happens in onActivityCreated once
     * the fragment is attached.
     */
    private val mAdapter by lazy { SelectApplicantAdapter(requireContext()) }
    private var mUserKey: String? = null
    override fun getLayoutId(): Int = R.layout.dialog_select_user

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val mWindowParams: WindowManager.LayoutParams = window!!.attributes
        mWindowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        mWindowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mWindowParams.gravity = Gravity.BOTTOM
        window.attributes = mWindowParams
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mRvUser = findViewById(R.id.rv_user)
        mRvUser?.layoutManager = LinearLayoutManager(context)

        // A header tap toggles its group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) mAdapter.collapseGroup(groupPosition) else mAdapter.expandGroup(groupPosition)
        }
        // The group and child positions index into the results last passed to setData, so the bean
        // handed back is the one behind the tapped row.
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val data = mAdapter.getData()[groupPosition]
            val subList = data.subList[childPosition]
            mListener?.onUserClick(subList)
            dismiss()
        }
        val decoration = GroupedLinearItemDecoration(mAdapter as GroupedRecyclerViewAdapter?,
                DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider), 0,
                null, DpUtil.dp2px(1),
                ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider))
        mRvUser?.addItemDecoration(decoration)
        mRvUser?.adapter = mAdapter
        val etApplyPerson = findViewById<EditText>(R.id.et_apply_person)
        // The title and hint depend only on whether any arguments were passed at all, not on
        // whether they contain a userKey.
        if (arguments == null) {
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.text_9_0_0_556)
            etApplyPerson.hint = getString(R.string.text_9_0_0_823)
        } else {
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.select_employees)
            etApplyPerson.hint = getString(R.string.text_9_0_0_907)
        }
        mUserKey = arguments?.getString("userKey")

        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            val search = etApplyPerson.text.toString()
            // Filtering is left to the adapter's Filter, and the typed text is applied only when
            // the search button is tapped.
            mAdapter.filter.filter(search)
        }
        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            mListener?.onUserClick(null)
            dismiss()
        }
        // The first load uses status 1, the same value the first radio button requests.
        getData(1)
        findViewById<RadioGroup>(R.id.rg_status).setOnCheckedChangeListener { radioGroup, id ->
            when (id) {
                R.id.rb_1 -> getData(1)
                R.id.rb_2 -> getData(-1)
            }
        }
    }

    /**
     * Each call sends a new request. On success it replaces the adapter data. A non-zero errorCode
     * or a thrown error only shows a toast and leaves the current list in place.
     */
    private fun getData(status: Int) {
        RetrofitManager.getRetrofit().create(CommonApiService::class.java)
                .selectAllUserListV3(BaseUser.companyKey, null, null, null, status, null)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ query: BaseResult<Any, List<SelectUserBean>> ->
                    if (query.errorCode == 0) {
                        val results = query.results
                        if (!results.isNullOrEmpty()) {
                            // 计算选中用户所在的列表位置（每组含一个组头）
                            var position = 0
                            // The position counts one row per group header plus one per child.
                            // Until the match is found, each group adds its size plus one. The
                            // matching group adds index + 1, and after it no later group adds
                            // anything. Example: for groups of 3 and 2 with the key at index 1 of
                            // the second group, the first group gives 3 + 1 = 4, then 4 + 1 + 1 =
                            // 6. That is the header at 4 followed by children at 5 and 6.
                            var isSelected = false
                            for (subItem in results) {
                                if (!subItem.subList.isNullOrEmpty()) {
                                    for ((index, children) in subItem.subList.withIndex()) {
                                        // With no userKey, nothing is marked and isSelected stays
                                        // false, so no scroll happens even though position keeps
                                        // growing.
                                        if (mUserKey.isNullOrEmpty()) continue
                                        if (mUserKey == children.userKey) {
                                            children.isChecked = true
                                            position += index + 1
                                            isSelected = true
                                        }
                                    }
                                }
                                // Once a match has been found, later groups are skipped here, so
                                // position stops at the matched row.
                                if (!isSelected) {
                                    position += (subItem.subList?.size ?: 0) + 1
                                }
                            }
                            mAdapter.setData(results)
                            // Scrolls only when a match was found; a match always leaves position
                            // at 1 or more.
                            if (position != 0 && isSelected) {
                                mRvUser?.smoothScrollToPosition(position)
                            }
                        } else {
                            // A null or empty result clears the list shown.
                            mAdapter.setData(ArrayList())
                        }
                    } else {
                        // The server's error text is shown and the existing list is kept.
                        ToastUtil.showText(mContext, query.errorStr, 2)
                    }
                }) { throwable: Throwable ->
                    ToastUtil.showText(mContext, throwable.message, 2)
                }
    }

    fun setOnUserClickListener(listener: IOnUserClickListener) {
        mListener = listener
    }

    override fun canCancel(): Boolean {
        return true
    }

    interface IOnUserClickListener {
        fun onUserClick(user: SelectUserBean.SubList?)
    }
}
