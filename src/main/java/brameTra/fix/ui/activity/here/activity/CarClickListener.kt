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
            // The screen's fence, load and unload point pages read the car from its intent.
            intent.putExtra("vkey", bean.vkey).putExtra("carNum", bean.carNum)
            v.tvTopCarNum.text = bean.carNum
            getRequest()
        }
    }
}
