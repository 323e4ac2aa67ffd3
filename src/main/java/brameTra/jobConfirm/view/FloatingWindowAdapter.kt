/*
 * Fills a floating window with a circular progress view that carries on a queue of recount
 * requests for one date, one request per key. onBindView reads the key list, start position and
 * date from a FloatWindowBean. reCountJob then calls itself from each success callback, so
 * requests run strictly one after another and each one advances the shared position. Tapping the
 * window removes it and reopens OutputResetDialogActivity at the current position, and onRemove
 * disposes the request in flight.
 */
package brameTra.jobConfirm.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorrora.common.CommonApp
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.widget.CircleProgress
import com.dorrora.common.widget.floatview.FloatingView
import com.dorrora.common.widget.floatview.FloatingWindow
import com.dorrora.scene.R
import android.content.Intent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.jobConfirm.model.FloatWindowBean

class FloatingWindowAdapter : FloatingView.FloatViewAdapter {

    private var mDisposable: Disposable? = null
    private var mVKeyList: ArrayList<String>? = null
    /**
     * Index of the next key to recount. The click handler and the request chain share it, so a tap
     * hands the dialog the position reached so far.
     */
    private var mPos: Int = 0
    private var mDateStr: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.view_output__progress_float_layout, container)
    }

    override fun <T> onBindView(itemView: View, data: T?) {
        if (data is FloatWindowBean) {
            val tvStatus = itemView.findViewById<TextView>(net.peldevia.bsms.R.id.tv_status)
            val progressBar = itemView.findViewById<CircleProgress>(R.id.circle_progress)
            mVKeyList = data.getvKeys() as ArrayList<String>?
            mPos = data.currentPos
            mDateStr = data.date
            // The listener is set before the empty checks, so even a window with no date or keys
            // can be tapped back into the dialog.
            itemView.setOnClickListener {
                FloatingWindow.getInstance(CommonApp.instance).removeView()
                val intent = Intent(itemView.context, OutputResetDialogActivity::class.java)
                intent.putExtra("tips", CommonApp.instance.getString(R.string.text_9_4_0_19))
                intent.putStringArrayListExtra("vkeys", mVKeyList)
                intent.putExtra("date", data.date)
                intent.putExtra("position", mPos)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                itemView.context.startActivity(intent)
            }
            // Without a date or keys, no progress is shown and no request is started.
            if (mDateStr.isNullOrEmpty() || mVKeyList.isNullOrEmpty()) return
            progressBar.setStatus(1)
            progressBar.setMaxProgress(mVKeyList!!.size)
            progressBar.setProgress(mPos)
            // A position already at or past the end, such as 5 with 5 keys, starts no request.
            if (mPos < mVKeyList!!.size) {
                reCountJob(mDateStr!!, mVKeyList!![mPos], mVKeyList!!, tvStatus, progressBar)
            }
        }
    }

    /**
     * 重新计算统计
     */
    @SuppressLint("CheckResult")
    private fun reCountJob(date: String, vkey: String, vkeys: ArrayList<String>, tvStatus: TextView, progressBar: CircleProgress) {
        val api = RetrofitManager.retrofit.create(ApiService::class.java)
        api
                .reCountJob(date, null, vkey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // This runs only on success. With 3 keys and mPos at 1, mPos becomes 2 and key
                    // 2 is requested; after key 2 succeeds, mPos becomes 3 and the window closes
                    // with a toast. The error callback is empty, so a failed request ends the
                    // chain with mPos left on the failed key.
                    mPos++
                    progressBar.setProgress(mPos)
                    if (mPos < vkeys.size) {
                        reCountJob(date, vkeys[mPos], vkeys, tvStatus, progressBar)
                    } else {
                        tvStatus.text = CommonApp.instance.getString(R.string.finish)
                        FloatingWindow.getInstance(CommonApp.instance).removeView()
                        ToastUtil.showText(CommonApp.instance, CommonApp.instance.getString(R.string.text_9_4_0_20), 1)
                    }
                }, {
                }).also {
                    // Only the latest subscription is kept, and it is the only live one because
                    // each request starts after the previous one finishes.
                    mDisposable = it
                }
    }

    /**
     * Disposing stops the whole chain, since the next request is started only from a success
     * callback.
     */
    override fun onRemove() {
        mDisposable?.dispose()
    }
}
