package quasara.view.wechat

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState

// Ticks once per second, showing the remaining seconds on the verify-code button.
class CodeCountDownTimer internal constructor(
    millisecond: Long,
    private val buttonText: MutableState<String>,
    private val counting: MutableState<Boolean>
) : CountDownTimer(millisecond, 1000) {
    /**
     * Integer division truncates, so 4500 ms remaining shows as 4 seconds.
     */
    override fun onTick(millisUntilFinished: Long) {
        buttonText.value = "(${millisUntilFinished / 1000})重新获取"
        counting.value = true
    }

    /**
     * Restores the resend label and clears the counting flag so the button can be used again.
     */
    override fun onFinish() {
        buttonText.value = "重发验证码"
        counting.value = false
    }
}
