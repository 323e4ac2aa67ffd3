/*
 * A dialog that recounts job statistics for one date key by key and shows count/total progress; it
 * can also hand the remaining keys to a floating window. onCreate reads the date, key list and
 * start position from the intent and starts reCountJob, which chains itself from each success
 * callback. Once overlay permission is granted, the confirm button closes the dialog and passes
 * the current position to a FloatingWindowAdapter in a new floating view. onDestroy disposes the
 * pending request so the chain stops.
 */
package brameTra.jobConfirm.view

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorrora.common.CommonApp
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.HorizontalProgressBar
import com.dorrora.common.widget.floatview.FloatingView
import com.dorrora.common.widget.floatview.FloatingWindow
import com.dorrora.scene.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.base.BaseCenterDialogActivity
import brameTra.fix.api.ApiService
import brameTra.jobConfirm.model.FloatWindowBean

class OutputResetDialogActivity : BaseCenterDialogActivity(), View.OnClickListener {
    private var mDisposable: Disposable? = null
    private var mVKeyList: ArrayList<String>? = null
    private var mPos = 0
    private var mDateStr: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.dialog_output_reset)
        // The dialog is fixed at 315 dp wide, and its height wraps its content.
        window.setLayout(DpUtil.dp2px(315), ViewGroup.LayoutParams.WRAP_CONTENT)
        super.onCreate(savedInstanceState)
        findViewById<TextView>(com.dorrora.inventory.R.id.tv_tips).text = intent.getStringExtra("tips")
        findViewById<TextView>(com.dorrora.carapply.R.id.btn_cancel).setOnClickListener(this)
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure).setOnClickListener(this)
        val progressBar = findViewById<HorizontalProgressBar>(R.id.progressBar)
        val tvProgress = findViewById<TextView>(R.id.tv_progress)

        mVKeyList = intent.getStringArrayListExtra("vkeys")
        mPos = intent.getIntExtra("position", 0)
        mDateStr = intent.getStringExtra("date")
        // A missing date or an empty key list leaves the dialog open with no progress and no
        // request, but both buttons are already wired.
        if (mDateStr.isNullOrEmpty() || mVKeyList.isNullOrEmpty()) return
        progressBar.max = mVKeyList!!.size
        progressBar.progress = mPos
        // For position 2 of 5 keys, this shows "2/5".
        tvProgress.text = StringUtil.contact(mPos.toString(), "/", mVKeyList!!.size.toString())
        if (mPos < mVKeyList!!.size) {
            reCountJob(mDateStr!!, mVKeyList!![mPos], mVKeyList!!, progressBar, tvProgress)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    /**
     * 重新计算统计
     */
    @SuppressLint("CheckResult")
    private fun reCountJob(date: String, vkey: String, vkeys: ArrayList<String>, progressBar: HorizontalProgressBar, tvProgress: TextView) {
        val api = RetrofitManager.retrofit.create(ApiService::class.java)
        api
                .reCountJob(date, null, vkey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each success advances the shared position. For example, after 4 of 5 keys
                    // the position is 4, so confirming now makes the floating window recount only
                    // the last key. The error callback is empty, so a failure halts progress at
                    // the current key.
                    mPos++
                    progressBar.progress = mPos
                    tvProgress.text = StringUtil.contact(mPos.toString(), "/", vkeys.size.toString())
                    if (mPos < vkeys.size) {
                        reCountJob(date, vkeys[mPos], vkeys, progressBar, tvProgress)
                    } else {
                        // The dialog closes only after every key has been recounted.
                        ToastUtil.showText(this, getString(R.string.text_9_4_0_20), 1)
                        finish()
                    }
                }, {
                }).also {
                    mDisposable = it
                }
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.dorrora.carapply.R.id.btn_cancel -> {
                finish()

            }
            net.peldevia.bsms.R.id.btn_sure -> {
                // 判断权限
                //悬浮窗权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                    //没有权限  进行申请
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    // This opens the system overlay settings page for this package. The dialog
                    // stays open, so the user can tap confirm again after granting permission.
                    intent.data = Uri.parse("package:$packageName")
                    startActivity(intent)
                } else {
                    // Finishing leads to onDestroy, which disposes this dialog's request. The new
                    // float is built from mPos, so it starts at the first key without a confirmed
                    // success, and any existing floating view is removed before the new one is
                    // bound.
                    finish()
                    val bean = FloatWindowBean(mDateStr, mPos, mVKeyList)
                    FloatingWindow.getInstance(CommonApp.instance).removeView()
                    showFloat(bean)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Wraps the data in a new FloatingView with a fresh adapter and binds it to the FloatingWindow
     * obtained with the application instance rather than this activity, so it stays up after the
     * dialog finishes.
     */
    private fun <T> showFloat(data: T) {
        FloatingView(CommonApp.instance).apply {
            this.setAdapter(FloatingWindowAdapter(), data)
            FloatingWindow.getInstance(CommonApp.instance).bindView(this)
        }
    }

}
