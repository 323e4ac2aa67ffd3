/*
 * Shows a full-width bottom dialog that loads the company's users, grouped, from
 * selectAllUserListV3 and lets the user pick one. Setup in onActivityCreated reads the arguments,
 * wires the grouped adapter and the buttons, then calls getData. The status radio group calls
 * getData again with 1 or -1. getData marks the member whose userKey matches the argument as
 * checked and scrolls to it. A member tap hands that member to the IOnUserClickListener and
 * dismisses, while the cancel button hands null instead.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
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
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Suppress("SENSELESS_COMPARISON")
class SelectsStaffDialogFragment : BaseDialogFragment() {

    /**
     * Created on first use, which is in onActivityCreated; requireContext throws if the fragment
     * is not attached then.
     */
    private val mAdapter by lazy { SelectApplicantAdapter(requireContext()) }
    /**
     * Zero or null means no id is sent with the request, because getData maps both to null.
     */
    private var mId: Int? = null
    /**
     * Matched against each member's userKey in getData to mark and scroll to the preselected
     * member; null or empty marks none.
     */
    private var mUserKey: String? = null
    private var mRvUser: RecyclerView? = null

    private var mListener: IOnUserClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_staff
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        // -1 is MATCH_PARENT, so the dialog spans the screen width and sits at the bottom.
        params.width = -1
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments nothing below runs: no list, no button listeners and no request.
        if (arguments == null) return
        mUserKey = requireArguments().getString("userKey")
        mId = requireArguments().getInt("id", 0)
        mRvUser = findViewById(R.id.rv_user)
        mRvUser?.layoutManager = LinearLayoutManager(context)
        // Tapping a group header toggles that group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition))
                mAdapter.collapseGroup(groupPosition)
            else
                mAdapter.expandGroup(groupPosition)
        }

        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val subListData = (mAdapter.getData()[groupPosition] as SelectUserBean)
                .subList[childPosition]
            mListener?.run {
                onUserClick(subListData)
            }
            dismiss()
        }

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

        val etSearchContent = findViewById<EditText>(R.id.et_apply_person)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.select_employees)
        etSearchContent.hint = getString(R.string.text_9_0_0_907)
        // Search only filters the adapter's loaded data by the typed keyword and sends no request.
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            val keyword = etSearchContent.text.toString()
            mAdapter.filter.filter(keyword)
        }
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // Null tells the listener the dialog was cancelled rather than a member chosen.
            mListener?.onUserClick(null)
            dismiss()
        }
        // The first load uses status 1, the same value the rb_1 button requests.
        getData(1)

        // Each switch reloads the whole list, and ids other than rb_1 and rb_2 do nothing.
        findViewById<RadioGroup>(R.id.rg_status).setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_1) {
                getData(1)
            } else if (checkedId == R.id.rb_2) {
                getData(-1)
            }
        }
    }

    /**
     * Fetches on the io scheduler and handles the result on the main thread, replacing the
     * adapter's data each time. errorCode 0 means success; any other code, or a thrown error, is
     * shown as a toast.
     */
    private fun getData(status: Int) {
        val retrofit = RetrofitManager.getRetrofit().create(CommonApiService::class.java)
        retrofit.selectAllUserListV3(
            BaseUser.companyKey,
            null,
            null,
            null,
            status,
            if (mId == 0 || mId == null) null else mId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.errorCode == 0) {
                    if (result.results != null && result.results.size > 0) {
                        var isSelect = false
                        // List position of the preselected user, used to scroll to it
                        var index = 0
                        // index counts each group as its header plus its members until the match.
                        // With group A of 3, group B of 2 and the match at B's second member, A
                        // adds 3+1=4 and B adds 1+1=2, giving 6.
                        result.results.forEach { group ->
                            if (!group.subList.isNullOrEmpty()) {
                                group.subList.forEachIndexed { subIndex, subList ->
                                    if (!mUserKey.isNullOrEmpty() && mUserKey == subList.userKey) {
                                        subList.isChecked = true
                                        isSelect = true
                                        index += subIndex + 1
                                    }
                                }
                            }
                            // Once a match is found, later groups add nothing, so index stays at
                            // the matched row.
                            if (!isSelect) {
                                index += (group.subList?.size ?: 0) + 1
                            }
                        }
                        mAdapter.setData(result.results)
                        // Scrolls only when a member was matched, and index is at least 1 then.
                        if (index != 0 && isSelect) {
                            mRvUser?.smoothScrollToPosition(index)
                        }
                    } else {
                        // An empty or null result clears the list.
                        mAdapter.setData(arrayListOf())
                    }
                } else {
                    ToastUtil.showText(mContext, result.errorStr, 2)
                }
            }, { error ->
                ToastUtil.showText(mContext, error.message, 2)
            })
    }

    fun setOnUserClickListener(listener: IOnUserClickListener) {
        mListener = listener
    }

    interface IOnUserClickListener {
        fun onUserClick(bean: SelectUserBean.SubList?)
    }
}
