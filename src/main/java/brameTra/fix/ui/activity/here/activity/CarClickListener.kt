package brameTra.fix.ui.activity.here.activity

import com.dorrora.common.dialog.SelectCarNumGroup3DialogFragment
import com.dorrora.common.model.CarGroupMyBean

class CarClickListener(private val activity: HereCarTrajectoryActivity) :
    SelectCarNumGroup3DialogFragment.IOnCarClickListener {
    /**
     * mVKey must be set before getRequest runs, since the reload follows straight after it here.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        activity.apply {
            mVKey = bean.vkey
            v.tvTopCarNum.text = bean.carNum
            getRequest()
        }
    }
}
