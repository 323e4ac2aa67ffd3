/*
 * Shows a device diagnosis screen. initView fills in the car number, device id and model from the
 * intent extras. initData then requests the diagnosis for that device id on an IO thread and
 * passes a successful result to pageInfo on the main thread. pageInfo picks one of eight layouts
 * from the server's page code and sets the operation button's label. initClick later matches that
 * label against string resources to open renewal payment, place a phone call or open the wiring
 * tutorial, so what the button does depends on pageInfo having run first.
 */
package brameTra.fix.ui.activity.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.api.ApiService
import brameTra.fix.model.DiagnosisErrorBean
import brameTra.fix.ui.activity.renew.RenewPayActivity
import brameTra.fix.vm.MapVm
import brameTra.view.WebviewActivity
import net.peldevia.bsms.databinding.ActivityDiagnosisErrorBinding

/**
 * 设备诊断
 */
class DiagnosisErrorActivity : BaseActivity<MapVm, ActivityDiagnosisErrorBinding>() {
    /**
     * Assigned only when pageInfo handles page 3 and never cleared afterwards; while it is null or
     * empty, the tutorial button does nothing.
     */
    private var mWiringTutorial: String? = null
    /**
     * Filled in initView with CALL_PHONE and handed to applyPermissions before dialing.
     */
    private val permissionList = ArrayList<String>()
    /**
     * Holds the subscription to the diagnosis request started in initData.
     */
    private var mDisposable: Disposable? = null
    override fun initView() {
        // The same string resource is reused as the loading message in initData.
        setTitle(getString(R.string.text_9_5_0_30))
        permissionList.add(Manifest.permission.CALL_PHONE)
        // Extras are read as nullable strings, so a missing extra leaves the matching TextView
        // blank.
        val carNum = intent.getStringExtra("carNum")
        var product = intent.getStringExtra("product")
        val deviceId = intent.getStringExtra("deviceId")
        v.tvCarNum.text = carNum
        v.tvDeviceId.text = deviceId
        v.tvModel.text = product
    }

    override fun initClick() {
        v.btnOpera.setOnClickListener {
            // The action is chosen by the label pageInfo wrote, not by the page code; a label that
            // matches none of the three strings makes the click do nothing.
            val function = v.btnOpera.text.toString()

            if (function == getString(R.string.text_9_5_0_33)) {
                startActivity(Intent(this, RenewPayActivity::class.java))
            } else if (function == getString(R.string.text_9_5_0_36)) {
                callPhone()
            } else if (function == getString(R.string.text_9_5_0_39)) {
                // Skips navigation when page 3 arrived without a tutorial link, or when page 3 was
                // never shown.
                if (!mWiringTutorial.isNullOrEmpty()) {
                    val intent = Intent(this@DiagnosisErrorActivity, WebviewActivity::class.java)
                    // The keys title, url and isHide are how the web screen receives its title,
                    // address and flag.
                    intent.putExtra("title", getString(R.string.text_9_5_0_39))
                    intent.putExtra("url", mWiringTutorial)
                    intent.putExtra("isHide", true)
                    startActivity(intent)
                }
            }
        }


    }

    private fun callPhone() {
        val phoneNumber = "0000-00000000"
        // Dialing happens only inside the callback and only when allGranted is true; a partial or
        // refused grant leaves the click without effect.
        applyPermissions(
            this,
            permissionList,
            getString(R.string.text_9_0_0_1071),
            getString(R.string.text_9_0_0_1072),
            object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    if (allGranted) {
                        val call = Intent()
                        // ACTION_CALL places the call directly instead of opening the dialer,
                        // which is why CALL_PHONE is requested first.
                        call.action = Intent.ACTION_CALL
                        call.data = Uri.parse("tel:$phoneNumber")
                        startActivity(call)
                    }
                }
            })
    }

    override fun initData() {
        // With a null or empty device id no request is made, and the content stays as the layout
        // defines it.
        val deviceId = intent.getStringExtra("deviceId")
        if (!deviceId.isNullOrEmpty()) {
            val msg = getString(R.string.text_9_5_0_30)
            showLoading(msg)
            // The request is subscribed on the IO scheduler and observed on the main thread, so
            // pageInfo and the toast can touch views.
            mDisposable = RetrofitManager.getRetrofit().create(ApiService::class.java)
                .deviceDiagnostics(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An errorCode of 0 means success, but a success with null results only hides
                    // the loading dialog.
                    if (it.errorCode == 0) {
                        val results = it.results
                        if (results != null) {
                            pageInfo(results)
                        }
                    } else {
                        // Any non-zero code shows the server's message together with the code.
                        ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                    }
                    // The loading dialog is dismissed on both success branches, and the error
                    // callback dismisses it too.
                    dismissLoading()
                }, {
                    dismissLoading()
                    // A failed request only hides the loading dialog; nothing is shown to the
                    // user.
                    it.fillInStackTrace()
                })
        }
    }

    private fun pageInfo(data: DiagnosisErrorBean) {
        // The content container is revealed only once a result arrives.
        v.llContent.visibility = View.VISIBLE
        //判断页面是否展示电量
        val displayBattery = data.isDisplayBattery
        // The battery row appears only when the flag converts to exactly 1. For example, 1 shows
        // the battery value, while 0 or null hides the row.
        if (displayBattery != null && displayBattery.toInt() == 1) {
            v.llPower.visibility = View.VISIBLE
            v.tvPower.text = "${data.battery}"
        } else {
            v.llPower.visibility = View.GONE
        }
        val page = data.page
        // There is no else branch, so a page code outside 1 to 8 changes nothing beyond the
        // battery row and the container.
        when (page) {
            // Pages 1 to 3 show the operation button. Its label selects the click action: renewal
            // for 1, a phone call for 2 and the tutorial for 3.
            1 -> {
                //当前有续费订单
                v.tvResultTips.text = getString(R.string.text_9_5_0_27)
                v.tvResult.visibility = View.VISIBLE
                v.tvResult.text = getString(R.string.text_9_5_0_31)
                v.llOther.visibility = View.GONE
                v.llAdvice.visibility = View.VISIBLE
                v.tvAdvice.text = getString(R.string.text_9_5_0_32)
                v.btnOpera.visibility = View.VISIBLE
                v.btnOpera.text = getString(R.string.text_9_5_0_33)
            }
            2 -> {
                //定位服务到期   上线续费
                v.tvResultTips.text = getString(R.string.text_9_5_0_27)
                v.tvResult.visibility = View.VISIBLE
                // A null downTime is replaced by an empty string before formatting into the result
                // text.
                v.tvResult.text = String.format(getString(R.string.text_9_5_0_34), data.downTime ?: "")
                v.llOther.visibility = View.GONE
                v.llAdvice.visibility = View.VISIBLE
                v.tvAdvice.text = getString(R.string.text_9_5_0_35)
                v.btnOpera.visibility = View.VISIBLE
                v.btnOpera.text = getString(R.string.text_9_5_0_36)
            }
            3 -> {
                //接线异常，联系管理人员检修接线
                v.tvResultTips.text = getString(R.string.text_9_5_0_27)
                v.tvResult.visibility = View.VISIBLE
                v.tvResult.text = getString(R.string.text_9_5_0_37)
                v.llOther.visibility = View.GONE
                v.llAdvice.visibility = View.VISIBLE
                v.tvAdvice.text = getString(R.string.text_9_5_0_38)
                v.btnOpera.visibility = View.VISIBLE
                v.btnOpera.text = getString(R.string.text_9_5_0_39)
                //接线教程
                mWiringTutorial = data.wiringTutorial
            }
            // Pages 4 to 6 show a result and advice but hide the button, so no click action is
            // reachable.
            4 -> {
                //设备定位异常,请持续关注
                v.tvResultTips.text = getString(R.string.text_9_5_0_27)
                v.tvResult.visibility = View.VISIBLE
                v.tvResult.text = getString(R.string.text_9_5_0_37)
                v.llOther.visibility = View.GONE
                v.llAdvice.visibility = View.VISIBLE
                v.tvAdvice.text = getString(R.string.text_9_7_0_41)
                v.btnOpera.visibility = View.GONE
            }
            5 -> {
                //设备静止
                v.tvResultTips.text = getString(R.string.text_9_5_0_27)
                v.tvResult.visibility = View.VISIBLE
                v.tvResult.text = getString(R.string.text_9_5_0_40)
                v.llOther.visibility = View.GONE
                v.llAdvice.visibility = View.VISIBLE
                v.tvAdvice.text = getString(R.string.text_9_5_0_41)
                v.btnOpera.visibility = View.GONE
            }
            6 -> {
                //设备静止
                v.tvResultTips.text = getString(R.string.text_9_5_0_27)
                v.tvResult.visibility = View.VISIBLE
                v.tvResult.text = getString(R.string.text_9_5_0_40)
                v.llOther.visibility = View.GONE
                v.llAdvice.visibility = View.VISIBLE
                v.tvAdvice.text = getString(R.string.text_9_5_0_42)
                v.btnOpera.visibility = View.GONE
            }
            // Pages 7 and 8 use the alternate tips header, hide the result and advice rows, and
            // show the other-tips row instead.
            7 -> {
                //定位服务正常,关键文案  可能车辆未开机
                v.tvResultTips.text = getString(R.string.text_9_5_0_28)
                v.tvResult.visibility = View.GONE
                v.llOther.visibility = View.VISIBLE
                v.tvTipsOther.text = getString(R.string.text_9_5_0_43)
                v.llAdvice.visibility = View.GONE
                v.btnOpera.visibility = View.GONE
            }
            8 -> {
                //定位服务正常 距上次数据${0}分钟 设备处于休眠状态，不用担心
                v.tvResultTips.text = getString(R.string.text_9_5_0_28)
                v.tvResult.visibility = View.GONE
                v.llOther.visibility = View.VISIBLE
                // Unlike page 7, the text here is built from the response, adding sleepTime to the
                // resource string.
                v.tvTipsOther.text = StringUtil.contact(
                    getString(R.string.text_9_7_0_42),
                    data.sleepTime,
                )
                v.llAdvice.visibility = View.GONE
                v.btnOpera.visibility = View.GONE
            }
        }

    }
}
