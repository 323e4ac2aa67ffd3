/*
 * Shows a paged list of real-time inventory entries with a count header, grouped either by unload
 * point or by recipient depending on mListType. getData sends the page, a page size of 20, the
 * list type and both filter ids to BillVm. initData observes mNoteRealTimeListData and fills the
 * title, the three counters and the list. The type selector opens a status dialog that switches
 * mListType. The filter selector opens whichever dialog matches the current type. Every filter
 * change and every onResume ends in onRefreshData.
 */
package com.dorrora.scene.ui.activity.bill

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.SelectStatus5DialogFragment
import com.dorrora.common.dialog.UnloadPointPage3DialogFragment
import com.dorrora.common.dialog.UserWithCar2DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SelectUnloadBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.model.UserWithCarBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.bill.BillRealTimeInventoryAdapter
import com.dorrora.scene.databinding.ActivityRealTimeInventoryUserBinding
import com.dorrora.scene.model.BillInventoryHeadBean
import com.dorrora.scene.model.BillRealTimeInventoryBean
import com.dorrora.scene.vm.BillVm

class BillRealTimeInventoryUserActivity : BaseRecyclerView2Activity<BillVm, ActivityRealTimeInventoryUserBinding, BillRealTimeInventoryBean, BillRealTimeInventoryAdapter>(), View.OnClickListener, UserWithCar2DialogFragment.ActionListener, SelectStatus5DialogFragment.IOnStatusClickListener {

    /**
     * Recipient filter. It is set only from the user dialog, which opens when mListType is not 1.
     * onStatusClick resets it to null, so a key chosen under one list type is never sent with the
     * other.
     */
    private var mUserKey : String? = null
    /**
     * Unload point filter. It is set only from the unload dialog, which opens when mListType is 1,
     * and is cleared on every type switch.
     */
    private var mUnloadId : Int? = null

    private var mListType : Int = 1// 1：卸货点 2：领用人

    override fun getRecycleViewId(): Int =R.id.rv_list

    override fun getSmartRefreshLayout(): Int = R.id.srl_refresh

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.text_9_0_0_26))
        mAdapter = BillRealTimeInventoryAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun getData() {
        // Both filter ids are always passed, but filter() and onStatusClick keep at most one of
        // them non-null at any time.
        vm.noteInventoryList(mPage,20,mListType,mUnloadId,mUserKey)
    }

    override fun initClick() {
        v.sunDownType.setOnClickListener(this)
        v.sunDownFilter.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground, including the first time, so the
        // list is requested again on every return.
        onRefreshData()
    }

    override fun initData() {
        vm.mNoteRealTimeListData.observe(this){
            // A non-zero errorCode is only shown as a toast with errorStr, and the list and
            // counters keep their previous contents.
            if (it.errorCode == 0){
                val realTimeInventoryExtraInfo : BillInventoryHeadBean ?= it.extraInfo
                // The title is the base string followed by countTotal in brackets, so a countTotal
                // of 35 gives a "(35)" suffix.
                setTitle(StringUtil.contact(getString(R.string.text_9_0_0_26),"(",realTimeInventoryExtraInfo?.countTotal.toString(),")"))
                v.tvUnloadNum.text = realTimeInventoryExtraInfo?.unloadCount.toString()
                v.tvUserNum.text = realTimeInventoryExtraInfo?.userCount.toString()
                v.tvTotalNum.text = realTimeInventoryExtraInfo?.userNoteNums.toString()
                // endMark equal to 1 tells the base class that this response is the last page.
                setNewOrAddData(it.results,it.endMark == 1)
            }else{
                ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
            }
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.sun_down_type ->{
                val fragment = SelectStatus5DialogFragment()

                val bundle = Bundle()
                // The dialog gets isPage 4 and the current mListType in its arguments, and it
                // reports the choice back through onStatusClick.
                bundle.putInt("isPage",4)
                bundle.putInt("status",mListType)
                fragment.arguments = bundle

                fragment.setOnStatusClickListener(this)
                fragment.show(supportFragmentManager,"SelectStatus5DialogFragment")
            }
            R.id.sun_down_filter ->{
               filter()
            }
        }
    }

    /**
     * 筛选
     */
    private fun filter(){
        // Picks the dialog from the current list type, so a filter always belongs to the grouping
        // being shown.
        if(mListType == 1){
            // 卸货点
            val fragment = UnloadPointPage3DialogFragment()
            fragment.setOnUnloadPointClickListener(object : UnloadPointPage3DialogFragment.ActionListener{
                override fun onUnloadPointClick(item: SelectUnloadBean?) {
                    // A null item sets mUnloadId to null, which removes the unload point filter on
                    // the reload.
                    mUnloadId = item?.unloadId
                    v.sunDownFilter.mStr = item?.unloadName
                    onRefreshData()
                }
            })
            val bundle = Bundle()
            // 0 is passed when nothing is selected, because Bundle.putInt needs a non-null Int.
            bundle.putInt("unloadId",mUnloadId ?: 0)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "UnloadPointPage3DialogFragment")
        }else{
            // 领用人
            val fragment = UserWithCar2DialogFragment()
            fragment.setOnUserClickListener(this)
            val bundle = Bundle()
            bundle.putString("userKey",mUserKey)
            bundle.putString("title",getString(R.string.text_9_0_0_510))
            bundle.putString("searchHint",getString(R.string.text_9_0_0_511))
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "UserWithCar2DialogFragment")
        }
    }

    /**
     * Callback from the user dialog. A null item removes the recipient filter, and any choice
     * reloads the list.
     */
    override fun onUserClick(item: UserWithCarBean.ItemInfos?) {
        mUserKey = item?.userKey
        v.sunDownFilter.mStr = item?.userName
        onRefreshData()
    }

    override fun onStatusClick(bean: Status2Bean) {
        // Choosing the type already in use does nothing, so the current filter survives. On a real
        // switch, the filter selector's default label follows the new type, and both ids are
        // cleared before the reload.
        if(mListType != bean.status){
            mListType = bean.status
            v.sunDownType.mStr = bean.statusName
            if(mListType == 1){
                v.sunDownFilter.setDefTextView(getString(R.string.unloading_point))
            }else{
                v.sunDownFilter.setDefTextView("领用人")
            }
            mUserKey = null
            mUnloadId = null
            onRefreshData()
        }
    }
}
