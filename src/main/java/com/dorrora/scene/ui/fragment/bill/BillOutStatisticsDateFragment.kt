/*
 * Shows a paged list of shipment totals grouped by send date, filtered by a date range, a user and
 * an unload point. The filters live in the fragment's fields. Each picker (the date activity, the
 * user dialog and the unload dialog) writes its choice into those fields, updates its header view
 * and calls onRefreshData, and getData then queries BillVm with the current page and filters. The
 * observer in initData fills the header totals, pushes the count to the host's first tab and adds
 * rows. Tapping a row opens the bill list for that one date, keeping the user and unload filters.
 */
package com.dorrora.scene.ui.fragment.bill

import androidx.recyclerview.widget.LinearLayoutManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.base.BaseRecyclerView2Fragment
import com.dorrora.common.dialog.UnloadPointPage3DialogFragment
import com.dorrora.common.dialog.UserWithCar2DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SelectUnloadBean
import com.dorrora.common.model.UserWithCarBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.bill.BillOutStatisticsDateAdapter
import com.dorrora.scene.databinding.FragmentBillOutStatisticsDateBinding
import com.dorrora.scene.model.BillOutStatisticsDateBean
import com.dorrora.scene.model.BillOutStatisticsHeadBean
import com.dorrora.scene.ui.activity.bill.BillOutListActivity
import com.dorrora.scene.ui.activity.bill.BillOutStatisticsActivity
import com.dorrora.scene.vm.BillVm
import java.io.Serializable

/**
 *@des 发货按日统计
 */
class BillOutStatisticsDateFragment : BaseRecyclerView2Fragment<BillVm, FragmentBillOutStatisticsDateBinding, BillOutStatisticsDateBean, BillOutStatisticsDateAdapter>()
    , View.OnClickListener, UserWithCar2DialogFragment.ActionListener{
    /**
     * Set to today in initView when missing; the date picker result can later set them back to
     * null.
     */
    private var mDateFrom:String? = null
    private var mDateTo:String? = null

    /**
     * Null means no user filter; it is passed to the query and to the bill list as is.
     */
    private var mUserKey:String? = null
    private var mUserName:String? = null

    /**
     * Null means no unload point filter; the unload dialog receives 0 in that case.
     */
    private var mUnloadId:Int? = null
    private var mUnloadName:String? = null

    override fun getRecycleViewId() = R.id.rv_list

    override fun getSmartRefreshLayout() = R.id.srl_refresh

    override fun initView() {
        super.initView()
        // If either date is missing, both are reset to the current date, so the first query always
        // has a full one-day range; a stored pair is kept and only shown again.
        if (mDateFrom.isNullOrEmpty()){
            mDateFrom = DateUtil.getCurrentDate()
            mDateTo = DateUtil.getCurrentDate()
            v.sunDownDate.mStr = StringUtil.contact(mDateFrom,"\n",mDateTo)
        }else{
            if (mDateTo.isNullOrEmpty()){
                mDateFrom = DateUtil.getCurrentDate()
                mDateTo = DateUtil.getCurrentDate()
                v.sunDownDate.mStr = StringUtil.contact(mDateFrom,"\n",mDateTo)
            }else{
                v.sunDownDate.mStr = StringUtil.contact(mDateFrom,"\n",mDateTo)
            }
        }
        mAdapter = BillOutStatisticsDateAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    override fun getData() {
        // Fixed page size of 20, with mPage taken from the base class; null user and unload values
        // are sent unchanged.
        vm.noteSendSummaryByDateList(mPage,20,mDateFrom,mDateTo,mUserKey,mUnloadId)
    }

    override fun initClick() {
        v.sunDownDate.setOnClickListener(this)
        v.sunDownUser.setOnClickListener(this)
        v.sunDownUnload.setOnClickListener(this)
        mAdapter.setOnItemClickListener { _, _, position ->
            val item: BillOutStatisticsDateBean = mAdapter.data[position]
            val intent = Intent(requireContext(), BillOutListActivity::class.java)
            intent.putExtra("dateFrom", item.sendDate)
            // Both bounds are the row's sendDate, so the opened list covers exactly that day.
            intent.putExtra("dateTo", item.sendDate)
            intent.putExtra("userKey", mUserKey)
            intent.putExtra("userName", mUserName)
            // The cast makes the nullable Int use the Serializable overload of putExtra, since
            // there is no direct overload for Int?.
            intent.putExtra("unloadId", mUnloadId as Serializable?)
            intent.putExtra("unloadName", mUnloadName)
            startActivity(intent)
        }
    }

    /**
     * Left empty because loading is started from onResume instead.
     */
    override fun lazyLoadData() {
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page on every resume, including the return from a row's bill
        // list.
        onRefreshData()
    }

    override fun initData() {
        val activity = requireActivity()
        vm.mNoteSendSummaryByDateListData.observe(this, {
            if (it.errorCode == 0) {
                val extraInfo: BillOutStatisticsHeadBean? = it.extraInfo
                if (activity is BillOutStatisticsActivity){
                    if (extraInfo != null) {
                        // The host tab gets countTotal, or 0 when the response has no extraInfo;
                        // other hosts get no tab update.
                        activity.updateTab01(extraInfo.countTotal)
                    } else {
                        activity.updateTab01(0)
                    }
                }
                // With no extraInfo these fields show the text "null", since toString is called on
                // a null value.
                v.tvSendNum.text = extraInfo?.sendTimes.toString()
                v.tvGetNum.text = extraInfo?.receiveUserCount.toString()
                v.tvUnloadNum.text = extraInfo?.unloadCount.toString()
                v.tvTotalNum.text = extraInfo?.noteNums.toString()
                // The boolean is true only when endMark equals 1.
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        })
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.sun_down_date -> {
                val i = Intent()
                // Opens the range picker by class name; isSingle false asks for a from and to
                // date, and the result arrives in the launcher set up in init.
                i.setClassName(requireContext(), "brameTra.widget.DateUtil.DatesActivity")
                i.putExtra("isSingle", false)
                i.putExtra("dateFrom",mDateFrom)
                i.putExtra("dateTo",mDateTo)
                mStartActivity.launch(i)
            }
            R.id.sun_down_user -> {
                val userWith2OrgDialogFragment = UserWithCar2DialogFragment()
                userWith2OrgDialogFragment.setOnUserClickListener(this)
                val bundle = Bundle()
                bundle.putString("userKey", mUserKey)
                bundle.putString("title", getString(R.string.text_9_0_0_510))
                bundle.putString("searchHint", getString(R.string.text_9_0_0_511))
                userWith2OrgDialogFragment.arguments = bundle
                userWith2OrgDialogFragment.show(childFragmentManager, "UserWithCar2DialogFragment")
            }
            R.id.sun_down_unload -> {
                val unloadPointPage3DialogFragment = UnloadPointPage3DialogFragment()
                unloadPointPage3DialogFragment.setOnUnloadPointClickListener(object :
                    UnloadPointPage3DialogFragment.ActionListener {
                    override fun onUnloadPointClick(item: SelectUnloadBean?) {
                        // A null item clears both the unload id and its name.
                        mUnloadId = item?.unloadId
                        mUnloadName = item?.unloadName
                        this@BillOutStatisticsDateFragment.v.sunDownUnload.mStr = mUnloadName
                        onRefreshData()
                    }
                })
                val bundle = Bundle()
                bundle.putInt("unloadId", mUnloadId ?: 0)
                unloadPointPage3DialogFragment.arguments = bundle
                unloadPointPage3DialogFragment.show(childFragmentManager, "UnloadPointPage3DialogFragment")

            }
        }
    }

    /**
     * A null item clears the user filter and its label.
     */
    override fun onUserClick(item: UserWithCarBean.ItemInfos?) {
        mUserKey = item?.userKey
        mUserName = item?.userName
        v.sunDownUser.mStr = mUserName
        onRefreshData()
    }

    private lateinit var mStartActivity : ActivityResultLauncher<Intent>
    /**
     * Registered in init, at construction, because AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    init {
        mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            // A cancelled picker leaves the dates and the list unchanged.
            if (it.resultCode == Activity.RESULT_OK){
                mDateFrom = it.data?.getStringExtra("dateFrom")
                mDateTo = it.data?.getStringExtra("dateTo")
                // If either returned date is empty, the label is cleared, but the null or empty
                // dates are still sent to the next query.
                if (mDateFrom.isNullOrEmpty()){
                    v.sunDownDate.mStr = ""
                }else{
                    if (mDateTo.isNullOrEmpty()){
                        v.sunDownDate.mStr = ""
                    }else{
                        v.sunDownDate.mStr = StringUtil.contact(mDateFrom,"\n",mDateTo)
                    }
                }
                onRefreshData()
            }
        }
    }
}
