/*
 * Shows the current user's masked mobile number, sends a verification code to it and, after a
 * confirmation dialog, submits cancelUser with the entered code. Results come back through the
 * mCodeData and mUserData observers. A successful send starts a 60-second countdown that locks the
 * send button. A successful cancellation posts FINISH_ACTIVITY and closes the screen.
 */
package brameTra.user.account

import android.os.Bundle
import android.os.CountDownTimer

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser

import net.peldevia.bsms.databinding.ActivityCancelCompanyCodeBinding

import org.greenrobot.eventbus.EventBus

class CancelAccountCodeActivity : BaseActivity<CancelCompanyVm, ActivityCancelCompanyCodeBinding>(),
    TipsDialogFragment.IOnSureClickListener {

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_232))
        val phone = BaseUser.currentUser.mobile
        // The number is masked only when it has 11 characters, for example "12345678901" becomes
        // "123****8901". Other lengths leave tvPhone unchanged.
        if (phone.length == 11) {
            val mobiles = "${phone.substring(0, 3)}****${phone.substring(7)}"
            v.tvPhone.text = getString(com.dorrora.scene.R.string.text_9_0_0_1093) + mobiles
        }
    }

    override fun initClick() {
        v.btnCode.setOnClickListener {
            vm.sendMsg(BaseUser.currentUser.mobile, 10, false)
        }

        v.btnSure.setOnClickListener {

            // A blank code shows a toast and stops here, before any dialog is created.
            if (v.etCode.text.isNullOrEmpty()) {
                ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.enter_the_verification_code), 3)
                return@setOnClickListener
            }
            val dialog = TipsDialogFragment()
            dialog.setOnSureClickListener(this)
            val bundle = Bundle()
            bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_468))
            bundle.putInt("isDelete", 1)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "TipsDialogFragment")
        }

    }


    /**
     * The position argument is ignored. The code is read from etCode at the moment of
     * confirmation, not when the dialog opened.
     */
    override fun onSureClick(position: Int) {
        vm.cancelUser(BaseUser.currentUser.mobile, v.etCode.text.toString(), false)
    }

    override fun initData() {
        vm.mCodeData.observe(this) {
            if (it.errorCode == 0) {
                // The countdown starts only after a successful send, so a failed request leaves
                // the button usable.
                mTimerCount.start()
                ToastUtil.showText(mContext, it.errorStr, 1)
            } else {
                ToastUtil.showText(mContext, it.errorStr, 2)
            }
        }

        vm.mUserData.observe(this) {
            if (it.errorCode == 0) {
                // The event is posted before finishing, so any screen whose handleEvent reacts to
                // FINISH_ACTIVITY, as CancelCompanyActivity's does, can close too.
                EventBus.getDefault().post(EventMessage(EventCode.FINISH_ACTIVITY, ""))
                finish()
                ToastUtil.showText(mContext, it.errorStr, 1)
            } else {
                ToastUtil.showText(mContext, it.errorStr, 2)
            }
        }
    }

    /**
     * The timer ticks every second for 60 seconds, showing the remaining seconds on btnCode and
     * keeping it disabled. onFinish restores the label and enables it again.
     */
    private val mTimerCount: CountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            v.btnCode.text = (millisUntilFinished / 1000).toString() + "s"
            v.btnCode.isEnabled = false
        }

        override fun onFinish() {
            v.btnCode.text = getString(com.dorrora.scene.R.string.get_verification_code)
            v.btnCode.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks that would otherwise keep writing to btnCode after the activity
        // is destroyed.
        mTimerCount.cancel()
    }

}
