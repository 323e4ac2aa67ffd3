/*
 * Shows the paged check records for one vehicle passed in the "data" extra, titled with its car
 * number. Refresh and load-more set mPage and call getData, which asks SignVm for a page of 20.
 * The observer replaces the list when page 1 arrives, or appends otherwise, and treats endMark 1
 * as the last page.
 */
package com.dorrora.scene.ui.activity.sign

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.sign.VehicleSpotCheckDetailAdapter
import com.dorrora.scene.databinding.ActivityVehicleSpotCheckDetailBinding
import com.dorrora.scene.model.VehicleSpotCheckBean
import com.dorrora.scene.model.VehicleSpotCheckSetBean
import com.dorrora.scene.vm.SignVm

/**
 * @描述: 车辆点检详情列表
 */
class VehicleSpotCheckDetailActivity :
    BaseRecyclerViewActivity<SignVm,ActivityVehicleSpotCheckDetailBinding,
            VehicleSpotCheckSetBean, VehicleSpotCheckDetailAdapter>() {
    /**
     * Current page, starting at 1; onRefreshData resets it and onLoadMoreData advances it before
     * each request.
     */
    private var mPage = 1

    override fun initView() {
        val item = intent.getParcelableExtra<VehicleSpotCheckBean>("data")
        // Without a car number the title is only the string resource.
        if(!item?.carNum.isNullOrEmpty()){
            setTitle(StringUtil.contact(item?.carNum,getString(R.string.text_8_16_0_22)))
        }else{
            setTitle(getString(R.string.text_8_16_0_22))
        }
        super.initView()
        mAdapter = VehicleSpotCheckDetailAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initClick() {

    }

    override fun initData() {
        // Requests page 1 before the observer is attached; the result reaches it only if
        // mCheckDetailData keeps its latest value for new observers.
        onRefreshData()
        vm.mCheckDetailData.observe(this@VehicleSpotCheckDetailActivity){result->
            if(result.errorCode == 0){
                // mPage 1 selects replace rather than append. On error only a toast is shown, and
                // mPage keeps the value the caller already set.
                setNewOrAddData((mPage==1),result.results,result.endMark==1)
            }else{
                ToastUtil.showTextApi(this@VehicleSpotCheckDetailActivity,result.errorStr,result.errorCode)
            }
        }
    }

    private fun getData(){
        val item = intent.getParcelableExtra<VehicleSpotCheckBean>("data")
        // For signType 0 the type argument is sent as null; otherwise signType is sent as text, so
        // signType 2 sends "2".
        if(item!=null && item.signType == 0){
            vm.checkDetail(mPage,20,
                item.signId.toString(),
                null,
                item.vkey,
                isShowLoading = false)
        }else{
            vm.checkDetail(mPage,20,
                item?.signId.toString(),
                item?.signType.toString(),
                item?.vkey,
                isShowLoading = false)
        }
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // Incremented before the request, so the page asked for is the one after the last
        // requested.
        mPage++
        getData()
    }

    override fun getRecycleViewId(): Int {
        return R.id.recyclerView
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.refreshLayout
    }
}
