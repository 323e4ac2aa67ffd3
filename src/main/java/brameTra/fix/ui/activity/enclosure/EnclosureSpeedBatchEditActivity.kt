/*
 * Applies one overspeed value to many fences at once, taking their ids as a comma-separated
 * "fenceIds" extra. Save checks the input and sends the ids and value to fenceOverspeedEdit. On
 * success it posts FINISH_ENCLOSURE_SELECT so the tab screen closes as well, then finishes.
 */
package brameTra.fix.ui.activity.enclosure

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.databinding.ActivityEnclosureSpeedEditBatchBinding
import org.greenrobot.eventbus.EventBus

class EnclosureSpeedBatchEditActivity : BaseActivity<FenceVm, ActivityEnclosureSpeedEditBatchBinding>() {

    override fun initView() {
        title = getString(com.dorrora.scene.R.string.customer_stories_47)

        val fenceIds = intent.getStringExtra("fenceIds")
        // The count shown is the number of comma-separated ids, for example "3,7,9" gives 3; a
        // missing extra formats a null count.
        val list = fenceIds?.split(",")
        v.tvName.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_970), list?.size)
    }

    override fun initClick() {
        v.btnSave.setOnClickListener {
            update()
        }
    }

    private fun update() {
        val carOverspeed = v.etCarOverspeed.getText().toString()
        if (carOverspeed.isEmpty()){
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.please_enter_the_overspeed_value), 3)
            return
        }
        val fenceIds = intent.getStringExtra("fenceIds")
        // Without ids no request is sent and the user gets no message.
        if (!fenceIds.isNullOrEmpty()) {
            vm.fenceOverspeedEdit(fenceIds,carOverspeed.toInt())
        }
    }

    override fun initData() {
        vm.mFenceTaskAddData.observe(this){
            if (it.errorCode == 0) {
                // Closes EnclosureSelectActivity as well, so the user lands past the selection
                // screens.
                EventBus.getDefault().post(
                    EventMessage(
                        EventCode.FINISH_ENCLOSURE_SELECT
                    )
                )

                finish()
            }

            // The server message is shown for success and failure alike.
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }
}
