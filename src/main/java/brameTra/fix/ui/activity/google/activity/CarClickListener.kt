package brameTra.fix.ui.activity.google.activity

import com.dorrora.common.dialog.SelectCarNumGroup3DialogFragment
import com.dorrora.common.model.CarGroupMyBean

import net.peldevia.bsms.databinding.ActivityGoogleMapTrackBinding

class CarClickListener(private val activity: GoogleCarTrajectoryActivity) :
    SelectCarNumGroup3DialogFragment.IOnCarClickListener {
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        // The vkey must be set before getRequest, because the reload reads the newly chosen car.
        activity.mVKey = bean.vkey
        // The screen's fence, load and unload point pages read the car from its intent.
        activity.intent.putExtra("vkey", bean.vkey).putExtra("carNum", bean.carNum)
        (activity.v as ActivityGoogleMapTrackBinding).tvTopCarNum.text = bean.carNum
        activity.getRequest()
    }

}
