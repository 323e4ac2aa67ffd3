/*
 * Lists the first tab of car-apply records. It observes the shared status LiveData and pushes
 * pendCount to the host activity's first tab. It then shows the first page or appends later pages,
 * or shows the error toast. getData requests pages of 20 with status 0 and the base class filters.
 */
package brameTra.fix.ui.fragment.carapply.record

import com.dorrora.carapply.databinding.FragmentCarApplyRecordBinding
import com.dorrora.carapply.model.CarApplyBean
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.ext.ToastUtil
import brameTra.fix.adapter.CarApplyApproveAdapter
import brameTra.fix.ui.activity.scene.carapply.CarApplyRecordActivity

//待审批
class RecordWaitFragment :
    BaseRecordFragment<CarApplyViewModel, FragmentCarApplyRecordBinding, CarApplyBean, CarApplyApproveAdapter>() {

    override fun initData() {
        super.initData()
        // The same LiveData instance carries every page. mPage at delivery time decides whether
        // the rows are new or appended.
        vm.mStatusData.observe(this) {
            if (requireContext() is CarApplyRecordActivity) {
                // When extraInfo is null the tab label keeps its previous count.
                it.extraInfo?.let { extraInfo ->
                    (requireContext() as CarApplyRecordActivity).updateTab01(extraInfo.pendCount)
                }
            }
            if (it.errorCode == 0) {
                // For example, mPage 1 with endMark 0 gives (true, results, false).
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
    }

    override fun getData() {
        // The constant 0 is what separates this tab's request from the other two record fragments.
        vm.getCarApprovalRecordList(
            mPage,
            20,
            mVKey, requestUserKey,
            approverUserKey,
            driverUserKey,
            0,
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
