/*
 * Collects an SMS verification code and then asks the server to cancel a company. The resend
 * button and the sure button both call the view model with the intent's "mobile" extra, and the
 * sure button also sends the "companyKey" extra. Results come back through the view model's
 * LiveData, which is observed in initData. A successful code send starts a resend countdown. A
 * successful cancellation posts EventBus events and closes the screen. Both extras must be
 * present, because every `!!` read throws if one is missing.
 */
package brameTra.user.account

import android.os.CountDownTimer

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.response.BaseResult
import com.dorrora.scene.R

import brameTra.user.model.CancelCompanyBean

import net.peldevia.bsms.databinding.ActivityCancelCompanyCodeBinding

import org.greenrobot.eventbus.EventBus

class CancelCompanyCodeActivity : BaseActivity<CancelCompanyVm, ActivityCancelCompanyCodeBinding>(),
    TipsDialogFragment.IOnSureClickListener {
    /**
     * Runs for 60 s in 1 s ticks. Each tick disables the button and shows the whole seconds left,
     * so 59000 ms shows "59s". onFinish restores the label and enables the button again.
     */
    private val mTimerCount: CountDownTimer = object : CountDownTimer(60 * 1000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            v.btnCode.text = (millisUntilFinished / 1000).toString() + "s"
            v.btnCode.isEnabled = false
        }

        override fun onFinish() {
            v.btnCode.text = getString(R.string.get_verification_code)
            v.btnCode.isEnabled = true
        }
    }

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_232))
        val mobile = intent.getStringExtra("mobile")!!
        // Only an 11-character number is masked, keeping indices 0–2 and 7 onward: 13812345678
        // becomes 138****5678. Any other length leaves tvPhone untouched.
        if (mobile.length == 11) {
            val star = mobile.substring(0, 3) + "****" + mobile.substring(7)
            v.tvPhone.text = getString(R.string.text_9_0_0_1093) + star
        }
    }

    override fun initClick() {
        v.btnCode.setOnClickListener {
            vm.sendMsg(intent.getStringExtra("mobile")!!, 11, false)
        }
        v.btnSure.setOnClickListener {
            // An empty code shows a toast and sends no request.
            if (v.etCode.text.isNullOrEmpty()) {
                ToastUtil.showText(mContext, getString(R.string.enter_the_verification_code), 3)
                return@setOnClickListener
            }
            vm.cancelCompany(
                intent.getStringExtra("mobile")!!,
                v.etCode.text.toString(),
                intent.getStringExtra("companyKey")!!,
                false
            )
        }
    }

    override fun initData() {
        vm.mCodeData.observe(this) { result: BaseResult<Any, Any> ->
            if (result.errorCode == 0) {
                // The countdown starts only when the server reports errorCode 0, so a failed send
                // leaves the button enabled.
                mTimerCount.start()
                ToastUtil.showText(mContext, result.errorStr, 1)
            } else {
                ToastUtil.showText(mContext, result.errorStr, 2)
            }
        }
        vm.mCompanyData.observe(this) { result: BaseResult<CancelCompanyBean, Any> ->
            if (result.errorCode == 0) {
                // When isDeleteCompany is 1, FINISH_OUT_COMPANY is posted before FINISH_ACTIVITY,
                // and both are posted before finish().
                if (result.extraInfo.isDeleteCompany == 1) {
                    EventBus.getDefault().post(EventMessage(EventCode.FINISH_OUT_COMPANY, ""))
                }
                EventBus.getDefault().post(EventMessage(EventCode.FINISH_ACTIVITY, ""))
                finish()
            }
            // This toast runs on success and on failure, with the errorCode passed on to
            // showTextApi.
            ToastUtil.showTextApi(mContext, result.errorStr, result.errorCode)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks from writing to the views after the activity is destroyed.
        mTimerCount.cancel()
    }

    /**
     * Sends the same request as the sure button, but skips the empty-code check.
     */
    override fun onSureClick(position: Int) {
        vm.cancelCompany(
            intent.getStringExtra("mobile")!!,
            v.etCode.text.toString(),
            intent.getStringExtra("companyKey")!!,
            false
        )
    }
}
