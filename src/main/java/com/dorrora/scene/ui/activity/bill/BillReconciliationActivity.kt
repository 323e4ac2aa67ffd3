/*
 * Shows a paged list of reconciliation records that can be narrowed by a date range, an unload
 * point and a driver, and these filters can be combined. getData sends the page, a page size of 20
 * and all four filter values to BillVm.noteRecordList. initData observes mReconciliationRecordData
 * to set the title count and fill the list. The dates come back from a separate activity through
 * the mStartActivity launcher, and the unload point and driver come from dialog callbacks. Each
 * filter change and every onResume calls onRefreshData.
 */
package com.dorrora.scene.ui.activity.bill

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.SelectDriver5DialogFragment
import com.dorrora.common.dialog.UnloadPointPage3DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.SelectUnloadBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.bill.BillReconciliationAdapter
import com.dorrora.scene.databinding.ActivityBillReconciliationListBinding
import com.dorrora.scene.model.BillReconciliationBean
import com.dorrora.scene.vm.BillVm

class BillReconciliationActivity : BaseRecyclerView2Activity<BillVm, ActivityBillReconciliationListBinding, BillReconciliationBean, BillReconciliationAdapter>(), View.OnClickListener, SelectDriver5DialogFragment.IOnDriverClickListener {

    private var mDateFrom : String? = null
    private var mDateTo : String? = null

    private var mUnloadId : Int? = null
    private var mUserKey : String? = null

    /**
     * Registered as a property so it exists before the activity starts, as the Activity Result API
     * requires. Only RESULT_OK is handled, so a cancelled picker keeps the old dates and does not
     * reload.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        if (it.resultCode == Activity.RESULT_OK) {
            mDateFrom = data?.getStringExtra("dateFrom")
            mDateTo = data?.getStringExtra("dateTo")
            // The label shows both dates on two lines only when both are non-empty: from A and to
            // B gives "A\nB". Otherwise the label is blanked, while the returned values are still
            // kept and sent.
            if(!mDateFrom.isNullOrEmpty()){
                if(!mDateTo.isNullOrEmpty()){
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
        setTitle(getString(R.string.text_9_0_0_46))
        mAdapter = BillReconciliationAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun getData() {
        // The argument order here is dates, then user key, then unload id.
        vm.noteRecordList(mPage,20,mDateFrom,mDateTo,mUserKey,mUnloadId)
    }

    override fun initClick() {
        v.sunDownDate.setOnClickListener(this)
        v.sunDownUnload.setOnClickListener(this)
        v.sunDownDriver.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        vm.mReconciliationRecordData.observe(this){
            if (it.errorCode == 0){
                val extraInfo : CommonExtraInfoBean ?= it.extraInfo
                if(extraInfo != null){
                    setTitle(StringUtil.contact(getString(R.string.text_9_0_0_46),"(",extraInfo.countTotal.toString(),")"))
                }else{
                    // When extraInfo is null, the title still gets a "(0)" suffix, so the count is
                    // never missing.
                    setTitle(StringUtil.contact(getString(R.string.text_9_0_0_46),"(0)"))
                }
                // endMark equal to 1 marks the last page for the base class's paging.
                setNewOrAddData(it.results,it.endMark == 1)
            }else{
                ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
            }
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.sun_down_date ->{
                val intent = Intent()
                // The date picker is started by its class name string. It is given isSingle false
                // and the current range, and its result arrives in mStartActivity.
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle",false)
                intent.putExtra("dateFrom",mDateFrom)
                intent.putExtra("dateTo",mDateTo)
                mStartActivity.launch(intent)
            }
            R.id.sun_down_unload ->{
                // 筛选卸货点
                val fragment = UnloadPointPage3DialogFragment()
                fragment.setOnUnloadPointClickListener(object : UnloadPointPage3DialogFragment.ActionListener{
                    override fun onUnloadPointClick(item: SelectUnloadBean?) {
                        mUnloadId = item?.unloadId
                        // The qualified receiver is needed because the onClick parameter named v
                        // shadows the binding property v inside this listener.
                        this@BillReconciliationActivity.v.sunDownUnload.mStr = item?.unloadName
                        onRefreshData()
                    }
                })
                val bundle = Bundle()
                // 0 is passed when no unload point is chosen, because putInt needs a non-null Int.
                bundle.putInt("unloadId",mUnloadId ?: 0)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "UnloadPointPage3DialogFragment")
            }
            R.id.sun_down_driver ->{
                // 司机
                val fragment = SelectDriver5DialogFragment()
                fragment.setOnDriverClickListener(this)
                // No arguments are set, so the dialog is not told which driver is currently
                // selected.
                fragment.show(supportFragmentManager,"SelectDriver5DialogFragment")
            }
        }
    }

    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        // A null car clears both the driver key and the label. In either case the list reloads
        // with the new filter.
        if (car != null) {
            mUserKey = car.userKey
            v.sunDownDriver.mStr = car.userName
        }else{
            mUserKey = null
            v.sunDownDriver.mStr = null
        }
        onRefreshData()
    }
}
