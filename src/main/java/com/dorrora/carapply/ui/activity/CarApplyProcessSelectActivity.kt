/*
 * Shows a paged list of approval processes for a new vehicle application, lets the user mark one
 * and passes it on to the application form. Pages are requested through the view model, and
 * results arrive through its process list live data, which refills or extends the adapter and
 * rolls the page back on error. The list reloads from page one on every resume, so changes made in
 * the setup screen reachable from the empty view appear on return. The chosen process is sent as
 * the "processBean" extra, and a FINISH_ACTIVITY event carrying the matching text closes this
 * screen.
 */
package com.dorrora.carapply.ui.activity

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.carapply.R
import com.dorrora.carapply.adapter.CarApplyProcessSelectAdapter
import com.dorrora.carapply.databinding.ActivityCarApplyProcessSelectBinding
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CarApplyProcessSetBean
import com.here.sdk.core.errors.InstantiationErrorException

/**
 * 车辆申请:添加 选择审批流程
 */
class CarApplyProcessSelectActivity : BaseRecyclerViewActivity<CarApplyViewModel,
        ActivityCarApplyProcessSelectBinding, CarApplyProcessSetBean, CarApplyProcessSelectAdapter>() {
    /**
     * Page to request next; reset to 1 on refresh and stepped back when a load fails.
     */
    private var mPage = 1
    private var mCurrentProcessData :CarApplyProcessSetBean ?= null

    @Throws(InstantiationErrorException::class)
    override fun initView() {
        setTitle(getString(R.string.dispatch_50))
        super.initView()
        mAdapter = CarApplyProcessSelectAdapter()
        initRecyclerView(LinearLayoutManager(this), false)
        // The adapter shows this view when the list is empty; its button opens the process setup
        // screen by class name.
        val emptyView = View.inflate(this,R.layout.view_car_apply_process_empty,null)
        emptyView.findViewById<AppCompatTextView>(R.id.btn_set).setOnClickListener {
           val intent = Intent()
            intent.setClassName(this,"brameTra.fix.ui.activity.scene.CarApplyProcessActivity")
            startActivity(intent)
        }
        mAdapter.setEmptyView(emptyView)

    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_process
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.refreshView
    }

    override fun onRefreshData() {
        mPage = 1
        getList()
    }

    override fun onLoadMoreData() {
        mPage++
        getList()
    }

    override fun initClick() {
        mAdapter.setOnItemChildClickListener{ _, v, position ->
            val item = mAdapter.data[position]
            when(v.id){
                R.id.img_status -> {
                    mAdapter.updateItem(position  , item.isDefault)
                }
                R.id.btn_detail ->{
                    mAdapter.updateItem(position , item.isExpand)
                }
                else -> {}
            }
        }
        // The last item with isDefault equal to 1 wins; if none is marked, a toast is shown and
        // nothing opens.
        v.btnNext.setOnClickListener {
            for(item in mAdapter.data){
                if(item.isDefault==1){
                    mCurrentProcessData = item
                }
            }

            if(mCurrentProcessData==null) {
                ToastUtil.showText(this,getString(R.string.dispatch_51),3)
                return@setOnClickListener
            }
            jumpCarApply()
        }

    }

    private fun jumpCarApply(){
        val intent = Intent()
        intent.setClassName(this,"brameTra.fix.ui.activity.scene.CarApplyAddEdit2Activity")
        intent.putExtra("processBean", mCurrentProcessData)
        startActivity(intent)
    }
    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.FINISH_ACTIVITY -> {
                if ("关闭新增" == msg.msg) {
                    finish()
                }
            }
            else -> {}
        }
    }

    private fun getList() {
        // Requests 20 items per page for the current mPage.
        vm.carApplyProcessList2(mPage, 20, 1,1,false)
    }

    override fun initData() {
        vm.mProcessList2Data.observe(this){
            if (it.errorCode == 0) {
                it.extraInfo?.let {
                    val map = it.approverLevelMap
                    mAdapter.setHashMap(map)
                }
                // Page 1 replaces the list and later pages append to it; endMark equal to 1 tells
                // the base class that no more pages follow.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // For example, a failed load of page 3 sets mPage back to 2, so the next load-more
                // asks for page 3 again.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        onRefreshData()
    }
}
