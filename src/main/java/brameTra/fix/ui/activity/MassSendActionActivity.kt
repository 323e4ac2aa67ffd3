/*
 * Lets the user type one message and send it to a group of recipients whose keys arrive as a
 * comma-separated "vkeys" extra. initView stores that string, shows the recipient count and
 * restyles the send button as the text switches between empty and non-empty. The send button calls
 * sendMsg, which rejects empty content and otherwise calls badgeGroupSendMessage. initData
 * observes mNoResultData and closes the screen on errorCode 0.
 */
package brameTra.fix.ui.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import brameTra.fix.vm.MessageVm
import net.peldevia.bsms.databinding.ActivityMassSendActionBinding

/**
 * 群发消息界面
 */
class MassSendActionActivity :
    BaseActivity<MessageVm, ActivityMassSendActionBinding>() {

    private var mVKeysStr: String? = null


    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_44))
        mVKeysStr = intent.getStringExtra("vkeys")
        // The count is the number of comma-separated parts: "a,b,c" gives 3, and an empty string
        // still gives 1. A missing extra passes null to the format.
        val size = mVKeysStr?.split(",")
        v.tvNum.text = String.format(getString(R.string.text_9_0_0_972),size?.size)

        v.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only emptiness decides the style. Empty text gets the gray background and dark text;
            // anything else, including whitespace-only text, gets the blue background and white
            // text.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    v.btnSend.setBackgroundResource(net.peldevia.bsms.R.drawable.bg_radius_gray_21)
                    v.btnSend.setTextColor(
                        ContextCompat.getColor(
                            this@MassSendActionActivity,
                            com.dorrora.common.R.color.color_43494E
                        )
                    )
                } else {
                    v.btnSend.setTextColor(
                        ContextCompat.getColor(
                            this@MassSendActionActivity,
                            com.dorrora.common.R.color.white
                        )
                    )
                    v.btnSend.setBackgroundResource(net.peldevia.bsms.R.drawable.bg_radius_blue_21)
                }
            }

        })
    }

    override fun initClick() {
        v.btnSend.setOnClickListener {
            sendMsg()
        }
    }

    /**
     * 发送信息
     */
    private fun sendMsg() {
        val content = v.etContent.text.toString()
        // Empty content only shows a toast and sends nothing. Whitespace is not trimmed, so spaces
        // alone count as content.
        if (content.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_669), 2)
            return
        }
        // The "vkeys" extra must be supplied; if it is absent, the forced non-null access throws
        // here.
        vm.badgeGroupSendMessage(mVKeysStr!!, content)
    }

    override fun initData() {
        vm.mNoResultData.observe(this) {
            when (it.errorCode) {
                0 -> {
                    // On success the server message is shown with type 1 before finish. Failures
                    // use type 2 and leave the screen and the typed text in place.
                    ToastUtil.showText(this, it.errorStr, 1)
                    finish()
                }
                else -> ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }


}
