/*
 * Shows one vehicle's storage state in a centered dialog: the year, the expiry line, a delay
 * message and a coloured status badge. onActivityCreated reads "vkey", wires the close and more
 * buttons and passes the four text views to getData. getData fills them from the first result of
 * trackDelayDataDetail, delivered on the main thread. The subscription is kept in disposable and
 * disposed in onDestroyView. The more button opens the renewal activity and closes this dialog.
 */
package brameTra.fix.ui.fragment.storage

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.api.ApiService
import net.peldevia.bsms.R

class StorageTrackDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Set by getData and disposed in onDestroyView; stays null when there are no arguments.
     */
    private var disposable: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_storage_track
    }

    override fun canCancel(): Boolean {
        return false
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window?.attributes
        lp?.width = DpUtil.dp2px(300)
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments no buttons are wired and no request is made.
        val bundle = arguments ?: return
        val vkey = bundle.getString("vkey")
        // The views are looked up once and handed to getData, whose callback writes into them.
        val tvYear = findViewById<TextView>(R.id.tv_year)
        val tvTime = findViewById<TextView>(R.id.tv_time)
        val tvTimeDes = findViewById<TextView>(R.id.tv_time_des)
        val tvStatus = findViewById<TextView>(R.id.tv_status)
        findViewById<TextView>(R.id.btn_close).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_more).setOnClickListener(this)
        getData(vkey, tvYear, tvTime, tvTimeDes, tvStatus)
    }

    private fun getData(
        vkey: String?,
        tvYear: TextView,
        tvTime: TextView,
        tvTimeDes: TextView,
        tvStatus: TextView
    ) {
        disposable = RetrofitManager.getRetrofit()
            .create(ApiService::class.java)
            .trackDelayDataDetail(vkey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    if (!it.results.isNullOrEmpty()) {
                        // Only the first entry is shown; any others are ignored.
                        val bean = it.results!![0]
                        tvYear.text = bean.yearStr
                        // Status 3 shows a dash instead of a date; any other status appends
                        // dateFrom to the label.
                        if (bean.status == 3) {
                            tvTime.text = "存储到期：-"
                        } else {
                            tvTime.text = StringUtil.contact("存储到期：", bean.dateFrom)
                        }
                        tvTimeDes.text = bean.delayMsg
                        // Each status from 1 to 4 sets its own text, colour and background. Any
                        // other value, like an empty result or an error, leaves the badge as the
                        // layout defines it.
                        when (bean.status) {
                            4 -> {
                                tvStatus.text = "即将过期"
                                tvStatus.setTextColor(Color.parseColor("#EF5A5A"))
                                tvStatus.setBackgroundResource(R.drawable.bg_storage_time_will_out)
                            }
                            3 -> {
                                tvStatus.text = getString(R.string.text_9_0_0_308)
                                tvStatus.setTextColor(Color.parseColor("#43494E"))
                                tvStatus.setBackgroundResource(R.drawable.bg_storage_time_out)
                            }
                            2 -> {
                                tvStatus.text = "服务中"
                                tvStatus.setTextColor(Color.parseColor("#3AC25A"))
                                tvStatus.setBackgroundResource(R.drawable.bg_storage_time_in)
                            }
                            1 -> {
                                tvStatus.text = getString(R.string.text_9_0_0_309)
                                tvStatus.setTextColor(Color.parseColor("#3794FF"))
                                tvStatus.setBackgroundResource(R.drawable.bg_storage_time_not)
                            }
                        }
                    }
                } else {
                    // Only the toast is shown, and every text view keeps its layout text.
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                // Thrown errors, such as network failures, show only their message.
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> {
                dismiss()
            }
            R.id.btn_more -> {
                // The activity is named by a string, so a change to its class name breaks this
                // only at run time. The dialog closes once the activity is started.
                startActivity(Intent().setClassName(mContext, "brameTra.fix.ui.activity.StorageRenewalActivity"))
                dismiss()
            }
        }
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun onDestroyView() {
        // Disposing here stops a late response from writing into views that are being destroyed.
        disposable?.dispose()
        super.onDestroyView()
    }
}
