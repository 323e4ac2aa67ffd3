/*
 * Shows the details of one command log entry. It reads an integer "id" from the launching intent,
 * defaulting to 0, and asks InstructionVm to load that entry through gpsCmdLogDetail. It then
 * observes mInstructionDetailData, sets the status label's text and colour from the status code,
 * and copies the other fields into their text views.
 */
package brameTra.fix.ui.activity

import android.graphics.Color
import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.R
import brameTra.fix.vm.InstructionVm
import net.peldevia.bsms.databinding.ActivityInstructionDetailBinding

/**
 * description：指令详情
 */
class InstructionDetailActivity : BaseActivity<InstructionVm, ActivityInstructionDetailBinding>() {


    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_47))
    }

    override fun initClick() {

    }

    override fun initData() {
        val id = intent.getIntExtra("id", 0)

        vm.gpsCmdLogDetail(id, false)

        // The observer is bound to this activity's lifecycle, so updates stop reaching the views
        // once the activity is destroyed.
        vm.mInstructionDetailData.observe(this) {
            // A non-zero errorCode leaves every view unchanged, with no message shown.
            if (it.errorCode == 0) {
                with(it.results) {
                    // Only codes 1 to 4 are handled, and any other value leaves tvStatus's text
                    // and colour as they were.
                    when (status) {
                        1 -> {
                            //发送成功
                            v.tvStatus.text = getString(R.string.sent_successfully)
                            v.tvStatus.setTextColor(Color.parseColor("#3ac25a"))
                        }
                        2 -> {
                            v.tvStatus.text = getString(R.string.text_9_0_0_48)
                            v.tvStatus.setTextColor(Color.parseColor("#EF5A5A"))
                        }
                        3 -> {
                            v.tvStatus.text = getString(R.string.text_9_0_0_49)
                            v.tvStatus.setTextColor(Color.parseColor("#6F7C86"))
                        }
                        4 -> {
                            v.tvStatus.text = getString(R.string.text_9_0_0_50)
                            v.tvStatus.setTextColor(Color.parseColor("#3794FF"))
                        }
                    }

                    // These assignments run for every successful result, whichever status branch
                    // was taken.
                    v.tvOperaName.text = cmdName
                    v.tvSendType.text = typeStr
                    v.tvSendTime.text = modifyTime
                    v.tvCarNum.text = carNum
                    v.tvImei.text = deviceId
                    v.tvPerson.text = userName
                }
            }
        }
    }
}
