/*
 * Shows the third tab of the car-apply record list. After the base setup it observes the shared
 * status LiveData and reports the completed count to the host activity's third tab. It then shows
 * or appends the returned rows, or toasts the error. getData requests 20 rows of the current page
 * with status 2 and the base class's filters.
 */
package brameTra.fix.ui.fragment.carapply.record

import com.dorrora.carapply.databinding.FragmentCarApplyRecordBinding
import com.dorrora.carapply.model.CarApplyBean
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.ext.ToastUtil
import brameTra.fix.adapter.CarApplyApproveAdapter
import brameTra.fix.ui.activity.scene.carapply.CarApplyRecordActivity

class RecordFinishedFragment :
    BaseRecordFragment<CarApplyViewModel, FragmentCarApplyRecordBinding, CarApplyBean, CarApplyApproveAdapter>() {
    override fun initData() {
        super.initData()
        // The observer is bound to this fragment's lifecycle. The tab count is refreshed on every
        // response, whether it succeeded or failed, as long as extraInfo is present.
        vm.mStatusData.observe(this) {
            // The fragment's context is its host, so the cast below only runs when the host is
            // CarApplyRecordActivity.
            if (requireContext() is CarApplyRecordActivity) {
                it.extraInfo?.let { extraInfo ->
                    (requireContext() as CarApplyRecordActivity).updateTab03(extraInfo.completedCount)
                }
            }
            if (it.errorCode == 0) {
                // Page 1 passes true as the first flag and any later page passes false. For
                // example, mPage 3 with endMark 1 gives (false, results, true).
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // On an error the list is left untouched and only the message is shown.
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
    }

    override fun getData() {
        // Passes mPage with a fixed page size of 20. The constant 2 is the only request argument
        // that differs from the sibling record fragments.
        vm.getCarApprovalRecordList(
            mPage,
            20,
            mVKey,
            requestUserKey,
            approverUserKey,
            driverUserKey,
            2,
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
