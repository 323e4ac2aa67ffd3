/*
 * Shows a car's track screen, titled with the car number from the intent, and lets the user share
 * the car's live location. Tapping the contact icon opens ShareTimeDialog with this activity as
 * its callback. Its sureShare asks MapVm for a share URL for the intent's vkey. The observer set
 * up in initData then shows ShareDialog when the reply's errorCode is 0.
 */
package brameTra.fix.ui.activity.here.activity

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.BaseConfig
import com.dorrora.scene.R
import brameTra.fix.vm.MapVm
import brameTra.view.OnSureShareInterface
import brameTra.widget.ShareDialog
import brameTra.widget.ShareTimeDialog
import net.peldevia.bsms.databinding.ActivityHereCarTrackBinding

class HereCarTrackActivity : BaseActivity<MapVm, ActivityHereCarTrackBinding>(),
    OnSureShareInterface {

    override fun initView() {
        val carNum = intent.getStringExtra("carNum")
        // If the carNum extra is missing, string concatenation puts the text null into the title.
        title = getString(R.string.track) + "(" + carNum + ")"
    }

    override fun initClick() {
        v.ivNewContact.setOnClickListener {
            val shareTimeDialog =
                ShareTimeDialog(this, this, 2, getString(R.string.text_9_0_0_1146))
            shareTimeDialog.setOnSureShareInterface(this)
            shareTimeDialog.show()
        }
    }


    override fun initData() {
        vm.mShareUrlData.observe(this) {
            when (it.errorCode) {
                // Any non-zero errorCode is ignored, and the user sees no message.
                0 -> {
                    val shareUrl = it.results.shareUrl
                    val shareDialog = ShareDialog(
                        this, this, shareUrl, resources.getString(R.string.my_real_time_location),
                        resources.getString(R.string.click_to_see_my_real_time_location),
                        "http://" + BaseConfig.API_HOST() + "/web/image/logo72.png"
                    )
                    shareDialog.show()
                }
            }

        }
    }

    override fun sureShare(item: Int) {
        val vkey = intent.getStringExtra("vkey")
        // If there is no vkey extra, no request is made and no share dialog appears.
        vkey?.let { vm.createShareUrl(it, item, false) }
    }
}
