/*
 * Shows a paged list of real-time inventory records that can be grouped by unload point or by
 * recipient, with two dropdowns: one switches the grouping and one opens a filter dialog. A choice
 * in any dialog writes to the fragment's filter fields and then calls onRefreshData, so getData
 * always sends the current grouping and filter to the view model. The observer in initData puts
 * the totals into the header, the tab count into the hosting summary activity and the records into
 * the list.
 */
package com.dorrora.scene.ui.fragment.bill

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerView2Fragment
import com.dorrora.common.dialog.SelectStatus5DialogFragment
import com.dorrora.common.dialog.UnloadPointPage3DialogFragment
import com.dorrora.common.dialog.UserWithCar2DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SelectUnloadBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.model.UserWithCarBean
import com.dorrora.scene.R
import com.dorrora.scene.adapter.bill.BillRealTimeInventoryAdapter
import com.dorrora.scene.databinding.FragmentRealTimeInventoryUserBinding
import com.dorrora.scene.model.BillRealTimeInventoryBean
import com.dorrora.scene.ui.activity.bill.BillRealTimeSummaryActivity
import com.dorrora.scene.vm.BillVm

class BillRealTimeInventoryUserFragment :
    BaseRecyclerView2Fragment<BillVm, FragmentRealTimeInventoryUserBinding, BillRealTimeInventoryBean,
            BillRealTimeInventoryAdapter>(),
    View.OnClickListener,
    UserWithCar2DialogFragment.ActionListener,
    SelectStatus5DialogFragment.IOnStatusClickListener {

    /**
     * Used only while mListType is 1; null means no unload point filter.
     */
    private var mUnloadId: Int? = null//卸点id
    /**
     * Used only while mListType is 2; null means no recipient filter.
     */
    private var mUserKey: String? = null//领用人id
    private var mListType: Int = 1//卸点=1，领用人=2

    override fun getRecycleViewId(): Int = R.id.rv_list

    override fun getSmartRefreshLayout(): Int = R.id.srl_refresh

    override fun initView() {
        super.initView()
        mAdapter = BillRealTimeInventoryAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    override fun getData() {
        // Requests 20 records per page, sending both filter fields even though only the one for
        // the current grouping is set.
        vm.noteInventoryList(mPage, 20, mListType, mUnloadId, mUserKey)
    }

    /**
     * Left empty because onResume refreshes instead, so the list reloads each time the fragment
     * resumes.
     */
    override fun lazyLoadData() = Unit

    override fun initClick() {
        v.sunDownType.setOnClickListener(this)
        v.sunDownFilter.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        val activity = requireActivity()
        // On success, the tab count falls back to 0 when extraInfo is null; on error only a toast
        // is shown and the list stays as it was.
        vm.mNoteRealTimeListData.observe(this) { result ->
            if (result.errorCode == 0) {
                val extraInfo = result.extraInfo
                (activity as? BillRealTimeSummaryActivity)?.also {
                    if (extraInfo != null) {
                        it.updateTab02(extraInfo.userNoteNums)
                    } else {
                        it.updateTab02(0)
                    }
                }
                v.tvUnloadNum.text = extraInfo?.unloadCount.toString()
                v.tvUserNum.text = extraInfo?.userCount.toString()
                v.tvTotalNum.text = extraInfo?.userNoteNums.toString()
                // An endMark of 1 tells the base class that this page is the last one.
                setNewOrAddData(result.results, result.endMark == 1)
            } else {
                ToastUtil.showTextApi(requireContext(), result.errorStr, result.errorCode)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_type -> {
                val fragment = SelectStatus5DialogFragment().apply {
                    val bundle = Bundle()
                    // Passes the current grouping so the dialog can show it as the one already
                    // chosen.
                    bundle.putInt("isPage", 4)
                    bundle.putInt("status", mListType)
                    arguments = bundle
                    setOnStatusClickListener(this@BillRealTimeInventoryUserFragment)
                }
                fragment.show(childFragmentManager, "SelectStatus5DialogFragment")
            }
            R.id.sun_down_filter -> {
                filter()
            }
        }
    }

    /**
     * Picks the dialog from the grouping: unload points for 1 and recipients for anything else.
     */
    private fun filter() {
        if (mListType == 1) {
            val fragment = UnloadPointPage3DialogFragment().apply {
                setOnUnloadPointClickListener(object : UnloadPointPage3DialogFragment.ActionListener {
                    override fun onUnloadPointClick(item: SelectUnloadBean?) {
                        // A null item clears the unload point filter, and the refresh runs either
                        // way.
                        mUnloadId = item?.unloadId
                        this@BillRealTimeInventoryUserFragment.v.sunDownFilter.mStr = item?.unloadName
                        onRefreshData()
                    }
                })
            }
            val bundle = Bundle()
            // A missing filter is sent to the dialog as 0.
            bundle.putInt("unloadId", mUnloadId ?: 0)
            fragment.arguments = bundle
            fragment.show(childFragmentManager, "UnloadPointPage3DialogFragment")
        } else {
            val fragment = UserWithCar2DialogFragment().apply {
                setOnUserClickListener(this@BillRealTimeInventoryUserFragment)
            }
            val bundle = Bundle()
            // mUserKey may be null here when no recipient has been chosen.
            bundle.putString("userKey", mUserKey)
            bundle.putString("title", getString(R.string.text_9_0_0_510))
            bundle.putString("searchHint", getString(R.string.text_9_0_0_511))
            fragment.arguments = bundle
            fragment.show(childFragmentManager, "UserWithCar2DialogFragment")
        }
    }

    override fun onUserClick(item: UserWithCarBean.ItemInfos?) {
        mUserKey = item?.userKey
        v.sunDownFilter.mStr = item?.userName
        onRefreshData()
    }

    override fun onStatusClick(bean: Status2Bean) {
        // Choosing the grouping that is already active does nothing and does not reload the list.
        if (mListType != bean.status) {
            mListType = bean.status
            v.sunDownType.mStr = bean.statusName
            if (mListType == 1) {
                v.sunDownFilter.setDefTextView("卸点")
            } else {
                v.sunDownFilter.setDefTextView("领用人")
            }
            // Clears both filters because a filter from one grouping has no meaning in the other;
            // for example, going from 1 to 2 drops the chosen unload point and loads all
            // recipients.
            mUserKey = null
            mUnloadId = null
            onRefreshData()
        }
    }
}
