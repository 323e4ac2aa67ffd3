/*
 * Shows a paged list of transport profit records, filtered by car group, vehicle key and a start
 * and end month. The filters start from the activity's intent extras. They change through the two
 * selection dialogs, which call back into the onCarClick overloads, and through month-selection
 * events. Each filter change calls onRefreshData. getData sends the current filters and page to
 * TransportationVm, whose mShipProfitListData result is observed in initData and fed to the
 * adapter.
 */
package brameTra.fix.ui.fragment.product

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerView2Fragment
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.scene.model.ProfitInfoBean
import com.dorrora.scene.vm.TransportationVm
import brameTra.fix.adapter.product.ProfitTransportAdapter

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentProfitTransportBinding

/**
 *
 * 盈亏详情 的运输计费 页面
 */
class ProfitTransportFragment : BaseRecyclerView2Fragment<TransportationVm, FragmentProfitTransportBinding, ProfitInfoBean, ProfitTransportAdapter>(), View.OnClickListener ,
    SelectCarGroup2DialogFragment.IOnCarClickListener, SelectCarNumGroup2DialogFragment.IOnCarClickListener{

    private var mCarGroupIdStr: String? = null  // 搜索条件: 车组
    private var mVKey: String? = null  // 搜索条件: 车辆id

    // 搜索条件: 时间
    private var mStartMonth: String? = DateUtil.getCurrentMonth()
    private var mEndMonth: String? = DateUtil.getCurrentMonth()

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    /**
     * Left empty; the first load is started from initData instead.
     */
    override fun lazyLoadData() {
    }

    override fun initView() {
        super.initView()
        // Replaces the current-month defaults; if the intent lacks these extras, the months become
        // null.
        mStartMonth = activity?.intent?.getStringExtra("startMonth")
        mEndMonth = activity?.intent?.getStringExtra("endMonth")
        mAdapter = ProfitTransportAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    override fun getData() {
        // Requests page mPage with a fixed page size of 20; the last argument is always null here.
        vm.shipProfitList(mPage, 20, mCarGroupIdStr, mVKey, mStartMonth, mEndMonth,null)
    }

    override fun initClick() {
        v.sunDownCarGroup.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
    }

    override fun initData() {
        onRefreshData()
        // On errorCode 0 the results go to setNewOrAddData, with true passed only when endMark
        // equals 1; any other code shows errorStr as a toast.
        vm.mShipProfitListData.observe(this) { result ->
            if(result.errorCode == 0) {
                setNewOrAddData(result.results, result.endMark == 1)
            }else{
                ToastUtil.showTextApi(requireContext(),result.errorStr,result.errorCode)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_car_group -> { // 车组
                val dialog = SelectCarGroup2DialogFragment()
                dialog.setOnCarClickListener(this)
                val bundle = Bundle()
                // The dialog gets 0 when no group is selected, otherwise the stored group id
                // parsed back to an int.
                val id = if (TextUtils.isEmpty(mCarGroupIdStr)) 0 else mCarGroupIdStr!!.toInt() // 车组id
                bundle.putInt("carGroupId", id)
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "SelectCarGroup2DialogFragment")
            }
            R.id.sun_down_car -> { // 车辆
                val dialog = SelectCarNumGroup2DialogFragment()
                dialog.setOnCarClickListener(this)
                val bundle = Bundle()
                bundle.putString("CarGroupId", mCarGroupIdStr)  // 车组id
                bundle.putString("vkey", mVKey) // 车辆id
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "SelectCarNum5DialogFragment")
            }
        }
    }
    // 车组
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        if(bean != null){
            v.sunDownCarGroup.carGroup = bean
        }else{
            v.sunDownCarGroup.carGroup = null
        }
        // A null bean clears the group filter, so the list is no longer filtered by group.
        mCarGroupIdStr = bean?.id?.toString()
        // Choosing or clearing a group always drops the vehicle filter and its display, so the
        // list is never filtered by a vehicle picked under the previous group.
        if (mVKey != null) {
            mVKey = null
            // 清空车辆
            v.sunDownCar.car = null
        }
        onRefreshData()
    }

    // 车辆
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        // Only vkey and carNum are copied into the Car shown by the view.
        val car = Car()
        car.vkey = bean.vkey
        car.carNum = bean.carNum
        v.sunDownCar.car = car
        mVKey = car.vkey
        onRefreshData()
    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.MONTH_SELECT) {  // 月份选择
            // The message is expected as "start,end", for example "A,B" gives start A and end B; a
            // message without a comma is ignored, and parts after the second are dropped.
            val timeList = msg.msg.split(",")
            if (timeList.size > 1) {
                mStartMonth  = timeList[0]
                mEndMonth  = timeList[1]
                onRefreshData()
            }
        }
    }


}
