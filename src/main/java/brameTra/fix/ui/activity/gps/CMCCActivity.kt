/*
 * Shows the status of one device SIM card. initView reads the card number and ICCID from the
 * launching intent. initData sends three GpsVm requests keyed by that ICCID and observes one
 * LiveData per request. Each observer fills its own text view: on/off state, separation time, and
 * data-session details. All three requests read mIccIdStr, so initView must have stored it before
 * initData runs.
 */
package brameTra.fix.ui.activity.gps

import android.graphics.Color

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R

import brameTra.fix.vm.GpsVm

import net.peldevia.bsms.databinding.ActivityCmccBinding

/**
 * @describe 中国移动设置
 */

class CMCCActivity : BaseActivity<GpsVm, ActivityCmccBinding>() {

    //设备卡号码
    private var mSimNumStr: String? = null

    /**
     * ICCID taken from the "iccid" intent extra; if the extra is missing it stays null and is
     * passed as null to all three requests.
     */
    private var mIccIdStr: String? = null

    override fun initView() {
        setTitle(getString(R.string.customer_stories_37))
        //设备卡号码
        mSimNumStr = intent.getStringExtra("simNum")
        mIccIdStr = intent.getStringExtra("iccid")
        // Only the card number is shown; the ICCID is used just as the request key.
        v.tvCardNum.text = mSimNumStr
    }

    override fun initClick() {

    }

    override fun initData() {
        /**
         * 停机状态
         */
        vm.cmOnOffStatus(mIccIdStr, false)
        // Only the first result is read: status 1 gives the first text and color, and any other
        // status gives the second pair. A non-zero errorCode shows the server's errorStr instead.
        vm.mCMCC01Data.observe(this) {
            if (it.errorCode == 0) {
                val results = it.results
                // A null or empty results list on success leaves the text view unchanged.
                if (results != null && results.isNotEmpty()) {
                    if (results[0].status == 1) {
                        v.tvIsOn.setTextColor(Color.parseColor("#3AC25A"))
                        v.tvIsOn.text = getString(R.string.text_9_4_0_85)
                    } else {
                        v.tvIsOn.setTextColor(Color.parseColor("#EF5A5A"))
                        v.tvIsOn.text = getString(R.string.text_9_4_0_86)
                    }
                }
            } else {
                v.tvIsOn.setTextColor(Color.parseColor("#EF5A5A"))
                v.tvIsOn.text = it.errorStr
            }
        }
        /**
         * 分离状态
         */
        vm.cmCardBindStatus(mIccIdStr, false)
        vm.mCMCC02Data.observe(this) {
            if (it.errorCode == 0) {
                val results = it.results
                if (results != null && results.isNotEmpty()) {
                    // A non-empty sepTime is appended after the label. A null or empty sepTime
                    // falls to the else branch, which shows errorStr even though the call
                    // succeeded.
                    if (results[0].sepTime?.isNotEmpty() == true) {
                        v.tvSeparation.setTextColor(Color.parseColor("#EF5A5A"))
                        v.tvSeparation.text = StringUtil.contact(
                            getString(R.string.text_9_4_0_87),
                            results[0].sepTime
                        )
                    } else {
                        v.tvSeparation.setTextColor(Color.parseColor("#3AC25A"))
                        v.tvSeparation.text = it.errorStr
                    }
                }
            } else {
                v.tvSeparation.setTextColor(Color.parseColor("#3AC25A"))
                v.tvSeparation.text = it.errorStr
            }
        }
        /**
         * 流量卡状态
         */
        vm.cmSimSession(mIccIdStr, false)
        vm.mCMCC03Data.observe(this) {
            if (it.errorCode == 0) {
                val results = it.results
                if (results != null && results.isNotEmpty()) {
                    if (results[0].simSessionList?.isNotEmpty() == true) {
                        // Only the first session of the first result is shown, as four label/value
                        // lines: IP, APN, createDate under the "status:" label, and rat converted
                        // to a string.
                        val list = results[0].simSessionList?.get(0)
                        if (list != null) {
                            v.tvNetwork.setTextColor(Color.parseColor("#43494E"))
                            v.tvNetwork.text = StringUtil.contact(
                                "IP:",
                                list.ip,
                                "\n",
                                "APN:",
                                list.apnId,
                                "\n",
                                "status:",
                                list.createDate,
                                "\n",
                                "2G/4G:",
                                list.rat.toString()
                            )
                        }
                    }
                }
            } else {
                v.tvNetwork.setTextColor(Color.parseColor("#3AC25A"))
                v.tvNetwork.text = it.errorStr
            }
        }
    }
}
