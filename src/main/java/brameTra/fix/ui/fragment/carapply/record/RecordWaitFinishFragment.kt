/*
 * Shows the second tab of the car-apply record list. It observes the shared status LiveData and
 * passes the to-be-completed count to the host activity's second tab. A successful page fills or
 * extends the list, and an error only shows a toast. getData sends the base class's paging and
 * filter fields with status 1.
 */
package brameTra.fix.ui.fragment.carapply.record

import com.dorrora.carapply.databinding.FragmentCarApplyRecordBinding
import com.dorrora.carapply.model.CarApplyBean
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.ext.ToastUtil
import brameTra.fix.adapter.CarApplyApproveAdapter
import brameTra.fix.ui.activity.scene.carapply.CarApplyRecordActivity

class RecordWaitFinishFragment :
    BaseRecordFragment<CarApplyViewModel, FragmentCarApplyRecordBinding, CarApplyBean, CarApplyApproveAdapter>() {
    override fun initData() {
        super.initData()
        // Registered after super.initData(). It fires for every response to
        // getCarApprovalRecordList.
        vm.mStatusData.observe(this) {
            // The cast below is guarded, so hosts other than CarApplyRecordActivity skip the tab
            // update.
            if (requireContext() is CarApplyRecordActivity) {
                it.extraInfo?.let { extraInfo ->
                    (requireContext() as CarApplyRecordActivity).updateTab02(extraInfo.toBeCompleteCount)
                }
            }
            if (it.errorCode == 0) {
                // True for page 1, false afterwards. Rows arrive in results, and the last flag is
                // true only when endMark equals 1.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
    }

    override fun getData() {
        // Page size is fixed at 20. The remaining values come from the base class fields
        // unchanged, apart from the status constant 1.
        vm.getCarApprovalRecordList(
            mPage,
            20,
            mVKey, requestUserKey,
            approverUserKey,
            driverUserKey,
            1,
            mProcessId,
            departTimeFrom,
            departTimeTo,
            returnTimeFrom,
            returnTimeTo,
            createTimeFrom,
            createTimeTo,
            mOrderField,
            authUserGroupId,
            useUserKey,
        )
    }
}
