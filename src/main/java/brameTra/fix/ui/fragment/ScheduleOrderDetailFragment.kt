/*
 * Shows the detail of one schedule order whose id comes from the fragment arguments. initData asks
 * the view model to load the detail and observes mDetailData. Each result with errorCode 0 fills
 * the text views. The estimate-time row and the cancel-reason row are shown only when their values
 * are present. Any other code shows a toast.
 */
package brameTra.fix.ui.fragment

import androidx.core.os.bundleOf
import android.view.View

import com.dorrora.common.base.BaseFragment
import com.dorrora.common.ext.ToastUtil

import brameTra.fix.vm.CrewSchedulingVm

import net.peldevia.bsms.databinding.FragmentScheduleOrderDetailBinding

/**
 * Describe 工单派定详情
 */
class ScheduleOrderDetailFragment() : BaseFragment<CrewSchedulingVm, FragmentScheduleOrderDetailBinding>() {

    // The order id is kept in the arguments, so the fragment manager can build this page again.
    constructor(mOrderId: Int) : this() { arguments = bundleOf("orderId" to mOrderId) }
    /**
     * Read from the arguments on every access. requireArguments throws if the fragment was built
     * with the no-argument constructor and no bundle was set.
     */
    private val mOrderId: Int get() = requireArguments().getInt("orderId")



    override fun initData() {

        vm.personnelSchedulingDetail(mOrderId,false)
        // Every emission redraws the whole page, so a later result replaces the earlier one.
        vm.mDetailData.observe(this){
            if(it.errorCode==0){
                val data=it.results
                v.run {
                    tvOrderNum.text=data.orderNum
                    tvTaskArea.text=data.fenceName
                    tvStartTime.text=data.startTime
                    tvEndTime.text=data.endTime
                    tvDes.text=data.taskDetail
                    // Both branches set visibility, so a new result can bring back a row that was
                    // hidden. For example, an estimateTime of "" hides llWish instead of leaving
                    // an empty row.
                    if (data.estimateTime.isNullOrEmpty()){
                        llWish.visibility=View.GONE
                    }else{
                        llWish.visibility=View.VISIBLE
                        tvWishTime.text=data.estimateTime
                    }
                    if(data.cancelReason.isNullOrEmpty()){
                        llReason.visibility=View.GONE
                    }else{
                        llReason.visibility=View.VISIBLE
                        tvReason.text=data.cancelReason
                    }


                }
            }else{
                // The server's message and code go to the toast together.
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)

            }

        }

    }

    override fun initClick() {

    }

    override fun initView() {

    }

    override fun lazyLoadData() {

    }

}
