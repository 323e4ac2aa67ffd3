/*
 * Shows a paged list of issue-summary rows grouped by receiving user, filtered by a date range, a
 * user key and an unload point kept in this fragment's fields. getData sends the current page, a
 * page size of 20 and those filters to the view model, and initData observes the result to fill
 * the totals header, update the host's third tab and pass rows to the base list. Each filter
 * control opens a picker (a date activity through the result launcher, or one of two dialog
 * fragments) whose callback stores the value, relabels the control and refreshes. Tapping a row
 * opens BillOutListActivity with the current filters plus that row's user.
 */
package com.dorrora.scene.ui.fragment.bill

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Fragment
import com.dorrora.common.dialog.UnloadPointPage3DialogFragment
import com.dorrora.common.dialog.UserWithCar2DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SelectUnloadBean
import com.dorrora.common.model.UserWithCarBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.bill.BillOutStatisticsUserAdapter
import com.dorrora.scene.databinding.FragmentBillOutStatisticsBinding
import com.dorrora.scene.model.BillOutStatisticsUserBean
import com.dorrora.scene.ui.activity.bill.BillOutListActivity
import com.dorrora.scene.ui.activity.bill.BillOutStatisticsActivity
import com.dorrora.scene.vm.BillVm
import java.io.Serializable

/**
 * 发料单统计列表
 */
class BillOutStatisticsUserFragment : BaseRecyclerView2Fragment<BillVm, FragmentBillOutStatisticsBinding, BillOutStatisticsUserBean, BillOutStatisticsUserAdapter>(),
    View.OnClickListener, UserWithCar2DialogFragment.ActionListener {
    /**
     * The date bounds start null and are set to today in initView unless a full range is already
     * held.
     */
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    private var mUserKey: String? = null
    /**
     * Stays null until an unload point is picked; it goes to the query and the detail screen as
     * is, but to the picker as 0.
     */
    private var mUnloadId: Int? = null
    private var mUnloadName: String? = null
    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    /**
     * Left empty; loading is driven from onResume instead.
     */
    override fun lazyLoadData() {

    }

    override fun initView() {
        super.initView()
        // Only a range with both ends set is kept; otherwise both ends become today. For example,
        // a range picked earlier survives a view rebuild, while a start with no end turns into
        // today to today.
        if (!mDateFrom.isNullOrEmpty()) {
            if (!mDateTo.isNullOrEmpty()) {
                v.sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
            } else {
                mDateFrom = DateUtil.getCurrentDate()
                mDateTo = DateUtil.getCurrentDate()
                v.sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
            }
        } else {
            mDateFrom = DateUtil.getCurrentDate()
            mDateTo = DateUtil.getCurrentDate()
            v.sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
        }
        mAdapter = BillOutStatisticsUserAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    override fun getData() {
        // The page size is fixed at 20; mPage comes from the base fragment.
        vm.noteSendSummaryByReceiveUserIdList(mPage, 20, mDateFrom, mDateTo, mUserKey, mUnloadId)
    }

    override fun initClick() {
        v.sunDownDate.setOnClickListener(this)
        v.sunDownUser.setOnClickListener(this)
        v.sunDownUnload.setOnClickListener(this)

        // The row's receiving user replaces the user filter for the detail screen, while dates and
        // unload point carry over unchanged.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            val intent = Intent(requireContext(), BillOutListActivity::class.java)
            intent.putExtra("dateFrom", mDateFrom)
            intent.putExtra("dateTo", mDateTo)
            intent.putExtra("userKey", bean.receiveUserKey)
            intent.putExtra("userName", bean.receiveUserName)
            // The cast selects the Serializable overload of putExtra, so a null id can be passed
            // as well.
            intent.putExtra("unloadId", mUnloadId as Serializable?)
            intent.putExtra("unloadName", mUnloadName)
            startActivity(intent)
        }
    }

    /**
     * Refreshes on every resume, so returning from the detail screen reloads the list.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        val activity: FragmentActivity = requireActivity()
        vm.mNoteSendSummaryByReceiveUserIdListData.observe(this) {
            if (it.errorCode == 0) {
                val extraInfo = it.extraInfo
                // The tab count is pushed only when the host is BillOutStatisticsActivity, using
                // countTotal, or 0 when extraInfo is missing.
                if (activity is BillOutStatisticsActivity) {
                    if (extraInfo != null) {
                        activity.updateTab03(extraInfo.countTotal)
                    } else {
                        activity.updateTab03(0)
                    }
                }
                // When extraInfo is null, each safe call yields null and toString turns it into
                // the text "null".
                v.tvSendNum.setText(extraInfo?.sendTimes.toString())
                v.tvGetNum.setText(extraInfo?.receiveUserCount.toString())
                v.tvUnloadNum.setText(extraInfo?.unloadCount.toString())
                v.tvTotalNum.setText(extraInfo?.noteNums.toString())
                v.tvRecoveryNum.setText(extraInfo?.repoNums.toString())
                // An endMark of 1 marks the last page.
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                // On a nonzero errorCode the list is left as it was and only a toast is shown.
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_date -> {
                val intent = Intent()
                // The date screen is opened by class name in range mode, preset to the current
                // range; its answer comes back through mStartActivity.
                intent.setClassName(requireContext(), "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }
            R.id.sun_down_user -> {
                // The dialog receives the current user key; the choice arrives in onUserClick.
                val fragment = UserWithCar2DialogFragment()
                fragment.setOnUserClickListener(this)
                val bundle = Bundle()
                bundle.putString("userKey", mUserKey)
                bundle.putString("title", getString(R.string.text_9_0_0_510))
                bundle.putString("searchHint", getString(R.string.text_9_0_0_511))
                fragment.arguments = bundle
                fragment.show(childFragmentManager, "UserWithCar2DialogFragment")
            }

            R.id.sun_down_unload -> {
                val fragment = UnloadPointPage3DialogFragment()
                fragment.setOnUnloadPointClickListener(object : UnloadPointPage3DialogFragment.ActionListener {
                    override fun onUnloadPointClick(item: SelectUnloadBean?) {
                        mUnloadId = item?.unloadId
                        mUnloadName = item?.unloadName
                        // The qualified this refers to the fragment's binding, since the code sits
                        // inside an anonymous listener.
                        this@BillOutStatisticsUserFragment.v.sunDownUnload.mStr = mUnloadName
                        onRefreshData()
                    }
                })
                val bundle = Bundle()
                bundle.putInt("unloadId", mUnloadId ?: 0)
                fragment.arguments = bundle
                fragment.show(childFragmentManager, "UnloadPointPage3DialogFragment")
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. Only RESULT_OK is handled, so a cancelled pick keeps the
     * old range.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        if (it.resultCode == Activity.RESULT_OK) {
            mDateFrom = data?.getStringExtra("dateFrom")
            mDateTo = data?.getStringExtra("dateTo")
            // The label is cleared unless both ends came back, yet the fields keep whatever was
            // returned, and that is what the query uses.
            if (!mDateFrom.isNullOrEmpty()) {
                if (!mDateTo.isNullOrEmpty()) {
                    v.sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
                } else {
                    v.sunDownDate.mStr = ""
                }
            } else {
                v.sunDownDate.mStr = ""
            }
            onRefreshData()
        }
    }

    /**
     * A null item clears both the user filter and its label before refreshing.
     */
    override fun onUserClick(item: UserWithCarBean.ItemInfos?) {
        mUserKey = item?.userKey
        v.sunDownUser.mStr = item?.userName
        onRefreshData()
    }

}
