/*
 * Shows a paged list of outbound bill summaries grouped by unload point, filtered by a date range,
 * a user and an unload point. The filters live in the private fields. The date picker result, the
 * user dialog callback and the unload dialog callback each update a field and its on-screen label,
 * then call onRefreshData. getData sends the current page and all filters to the view model.
 * initData observes the reply, fills the header totals, reports countTotal to the host's second
 * tab and hands the rows to the list.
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
import com.dorrora.scene.adapter.bill.BillOutStatisticsUnloadAdapter
import com.dorrora.scene.databinding.FragmentBillOutStatisticsUnloadBinding
import com.dorrora.scene.model.BillOutStatisticsUnloadBean
import com.dorrora.scene.ui.activity.bill.BillOutListActivity
import com.dorrora.scene.ui.activity.bill.BillOutStatisticsActivity
import com.dorrora.scene.vm.BillVm

class BillOutStatisticsUnloadFragment : BaseRecyclerView2Fragment<BillVm,FragmentBillOutStatisticsUnloadBinding , BillOutStatisticsUnloadBean,BillOutStatisticsUnloadAdapter>(), View.OnClickListener,
    UserWithCar2DialogFragment.ActionListener {
    /**
     * The date range sent with every query; initView fills both with today's date unless both
     * already hold text.
     */
    private var mDateFrom:String?=null
    private var mDateTo:String?=null
    private var mUserKey:String?=null
    private var mUserName:String?=null
    /**
     * Null means no unload point is chosen; the unload dialog then receives 0.
     */
    private var mUnloadId:Int?=null

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, before it is started, as the Activity Result API requires.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK) {
                mDateFrom = data?.getStringExtra("dateFrom")
                mDateTo = data?.getStringExtra("dateTo")
                // The label shows the range only when both ends are non-empty, otherwise it is
                // cleared. The fields still keep whatever came back, possibly null, and that is
                // sent in the refresh.
                if (mDateFrom?.isEmpty() == false){
                    if (mDateTo?.isEmpty() == false){
                        v.sunDownDate.mStr = StringUtil.contact(mDateFrom,"\n",mDateTo)
                    }else{
                        v.sunDownDate.mStr = ""
                    }
                }else{
                    v.sunDownDate.mStr = ""
                }
                onRefreshData()
            }
        }
    override fun getRecycleViewId(): Int = R.id.rv_list

    override fun getSmartRefreshLayout(): Int = R.id.srl_refresh

    override fun initView() {
        super.initView()
        // A range is kept only when both ends are non-empty. If only mDateFrom is set, both ends
        // are reset to today, so a half range is discarded.
        if (mDateFrom?.isEmpty() == false){
            if (mDateTo?.isEmpty() == false){
                v.sunDownDate.mStr = StringUtil.contact(mDateFrom, "\n", mDateTo)
            }else{
                mDateFrom = DateUtil.getCurrentDate()
                mDateTo = DateUtil.getCurrentDate()
                v.sunDownDate.mStr = StringUtil.contact(mDateFrom,"\n",mDateTo)
            }
        }else{
            mDateFrom = DateUtil.getCurrentDate()
            mDateTo = DateUtil.getCurrentDate()
            v.sunDownDate.mStr = StringUtil.contact(mDateFrom,"\n",mDateTo)
        }
        mAdapter = BillOutStatisticsUnloadAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
    }
    override fun getData() {
        // Page size is fixed at 20; mPage selects the page.
        vm.noteSendSummaryByUnloadList(mPage,20,mDateFrom,mDateTo,mUserKey, mUnloadId)
    }

    override fun initClick() {
        v.sunDownDate.setOnClickListener(this)
        v.sunDownUser.setOnClickListener(this)
        v.sunDownUnload.setOnClickListener(this)
        // The row's own unloadId and unloadName are passed on, not mUnloadId, while the date and
        // user filters come from the fields.
        mAdapter.setOnItemClickListener{ adapter, view, i ->
            val item = mAdapter.data[i]
            val intent = Intent(requireContext(),BillOutListActivity::class.java)
            intent.putExtra("dateFrom",mDateFrom)
            intent.putExtra("dateTo",mDateTo)
            intent.putExtra("userKey",mUserKey)
            intent.putExtra("userName",mUserName)
            intent.putExtra("unloadId",item.unloadId)
            intent.putExtra("unloadName",item.unloadName)
            startActivity(intent)
        }
    }

    /**
     * Reloads on every resume, including the return from BillOutListActivity or the date picker.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun lazyLoadData() {

    }

    override fun initData() {
        val activity: FragmentActivity = requireActivity()
        vm.mNoteSendSummaryByUnloadListData.observe(this){
            if (it.errorCode == 0) {
                val extraInfo = it.extraInfo
                // The tab count is countTotal, or 0 when the reply has no extraInfo. It is
                // reported only when the host is BillOutStatisticsActivity.
                if (activity is BillOutStatisticsActivity) {
                    if (extraInfo != null) {
                        activity.updateTab02(extraInfo.countTotal)
                    }else{
                        activity.updateTab02(0)
                    }
                }
                // When extraInfo is null, toString on the null value sets each header to the text
                // "null".
                v.tvSendNum.text = extraInfo?.sendTimes.toString()
                v.tvGetNum.text = extraInfo?.receiveUserCount.toString()
                v.tvUnloadNum.text = extraInfo?.unloadCount.toString()
                v.tvTotalNum.text = extraInfo?.noteNums.toString()
                // An endMark of 1 marks the last page.
                setNewOrAddData(it.results,it.endMark==1)
            }else{
                // On an error code only a toast is shown, and the list and header are left
                // unchanged.
                ToastUtil.showTextApi(requireContext(),it.errorStr,it.errorCode)
            }


        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_date -> {
                val intent = Intent()
                // The picker is addressed by class name, so it is resolved at runtime. isSingle
                // false asks for a range, and the picked dates return through mStartActivity.
                intent.setClassName(requireContext(), "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }
            // This fragment is the listener, so the picked user arrives in onUserClick. The
            // current userKey is passed in the arguments.
            R.id.sun_down_user -> UserWithCar2DialogFragment().apply {
                setOnUserClickListener(this@BillOutStatisticsUnloadFragment)
                Bundle().let {
                    it.putString("userKey",this@BillOutStatisticsUnloadFragment.mUserKey)
                    it.putString("title",this@BillOutStatisticsUnloadFragment.getString(R.string.text_9_0_0_510))
                    it.putString("searchHint",this@BillOutStatisticsUnloadFragment.getString(R.string.text_9_0_0_511))
                    arguments = it
                }
            }.show(childFragmentManager, "UserWithCar2DialogFragment")
            R.id.sun_down_unload -> UnloadPointPage3DialogFragment().apply {
                setOnUnloadPointClickListener(object :UnloadPointPage3DialogFragment.ActionListener{
                    override fun onUnloadPointClick(item: SelectUnloadBean?) {
                        // A null item clears the unload filter and its label before the reload.
                        this@BillOutStatisticsUnloadFragment.mUnloadId = item?.unloadId
                        this@BillOutStatisticsUnloadFragment.v.sunDownUnload.mStr = item?.unloadName
                        this@BillOutStatisticsUnloadFragment.onRefreshData()
                    }
                })
                Bundle().let {
                    it.putInt("unloadId",this@BillOutStatisticsUnloadFragment.mUnloadId?:0)
                    arguments = it
                }
            }.show(childFragmentManager,"UnloadPointPage3DialogFragment")
        }
    }

    /**
     * A null item clears both the user key and the name, so the user filter is dropped on refresh.
     */
    override fun onUserClick(item: UserWithCarBean.ItemInfos?) {
        mUserKey = item?.userKey
        mUserName = item?.userName
        v.sunDownUser.mStr = mUserName
        onRefreshData()
    }
}
