/*
 * Shows a paged, pull-to-refresh list of per-vehicle profit records, filtered by a car group id, a
 * vehicle key and a start and end month. Two selection dialogs report back through the onCarClick
 * overloads, and a MONTH_SELECT event replaces the months. Each change calls onRefreshData, which
 * restarts paging and reaches getData. Results come back through the observed mCarProfitListData
 * and are handed to the base class.
 */
package brameTra.fix.ui.fragment.product

import android.os.Bundle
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
import brameTra.fix.adapter.product.ProfitCarAdapter

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentProfitCarBinding

/**
 * 按车辆统计的盈利列表，可按车组、车辆和月份区间筛选
 */
class ProfitCarFragment :
    BaseRecyclerView2Fragment<TransportationVm, FragmentProfitCarBinding, ProfitInfoBean, ProfitCarAdapter>(),
    View.OnClickListener, SelectCarGroup2DialogFragment.IOnCarClickListener,
    SelectCarNumGroup2DialogFragment.IOnCarClickListener {

    private var mCarGroupIdStr: String? = null
    private var mVKey: String? = null

    /**
     * These defaults last only until initView, which replaces both with the host activity's intent
     * extras, leaving null when an extra is absent.
     */
    private var mStartMonth: String? = DateUtil.getCurrentMonth()
    private var mEndMonth: String? = DateUtil.getCurrentMonth()

    override fun getRecycleViewId(): Int = R.id.rv_list

    override fun getSmartRefreshLayout(): Int = R.id.srl_refresh

    override fun initView() {
        super.initView()
        mStartMonth = activity?.intent?.getStringExtra("startMonth")
        mEndMonth = activity?.intent?.getStringExtra("endMonth")
        mAdapter = ProfitCarAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    override fun getData() {
        // Page size is fixed at 20, and unset filters are passed through as null.
        vm.carProfitList(mPage, 20, mCarGroupIdStr, mVKey, mStartMonth, mEndMonth, null)
    }

    override fun initClick() {
        v.sunDownCarGroup.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
    }

    override fun lazyLoadData() {
    }

    override fun initData() {
        onRefreshData()
        // endMark equal to 1 tells the base class that no further pages exist. Any nonzero
        // errorCode shows errorStr and leaves the list unchanged.
        vm.mCarProfitListData.observe(this) {
            if (it.errorCode == 0) {
                setNewOrAddData(it.results,it.endMark==1)
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_car_group -> {
                val fragment = SelectCarGroup2DialogFragment()
                fragment.setOnCarClickListener(this)
                val bundle = Bundle()
                // The group dialog receives the current group as an Int, or 0 when none is chosen.
                // mCarGroupIdStr is only set from bean.id.toString(), so toInt parses it back.
                bundle.putInt("carGroupId", if (mCarGroupIdStr.isNullOrEmpty()) 0 else mCarGroupIdStr!!.toInt())
                fragment.arguments = bundle
                fragment.show(childFragmentManager, "SelectCarGroup2DialogFragment")
            }

            R.id.sun_down_car -> {
                val fragment = SelectCarNumGroup2DialogFragment()
                fragment.setOnCarClickListener(this)
                val bundle = Bundle()
                bundle.putString("CarGroupId", mCarGroupIdStr)
                bundle.putString("vkey", mVKey)
                fragment.arguments = bundle
                fragment.show(childFragmentManager, "SelectCarNum5DialogFragment")
            }
        }
    }

    /**
     * A null bean clears the group filter. Any chosen vehicle, both its key and its view, is also
     * cleared whenever the group changes, so the reload filters by group alone.
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        if (bean != null) {
            v.sunDownCarGroup.carGroup = bean
            mCarGroupIdStr = bean.id.toString()
        } else {
            v.sunDownCarGroup.carGroup = null
            mCarGroupIdStr = null
        }
        if (mVKey != null) {
            mVKey = null
            v.sunDownCar.car = null
        }
        onRefreshData()
    }

    /**
     * The group filter is kept. The Car built here carries only vkey and carNum, for display in
     * the selector view.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        val car = Car()
        car.vkey = bean.vkey
        car.carNum = bean.carNum
        v.sunDownCar.car = car
        mVKey = car.vkey
        onRefreshData()
    }


    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.MONTH_SELECT -> {
                // Expects "start,end": a message "A,B" sets start to A and end to B. Parts beyond
                // the second are ignored, and a message without a comma yields one part and
                // changes nothing.
                val split = msg.msg.split(",")
                if (split.size>1){
                    mStartMonth = split[0]
                    mEndMonth = split[1]
                    onRefreshData()
                }
            }
            else -> {}
        }
    }


}
