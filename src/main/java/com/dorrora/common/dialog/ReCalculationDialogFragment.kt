/*
 * Shows a non-cancellable progress dialog whose bar is driven by EventBus messages.
 * onActivityCreated reads the total from the arguments, binds the views and registers with the
 * default EventBus. Each REFRESH message updates the bar and the percentage text, and the confirm
 * button appears once the percentage reaches exactly 100. Confirm notifies the ActionListener and
 * dismisses the dialog; onDestroy unregisters from the bus.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import com.dorrora.common.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.utils.DpUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ReCalculationDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private var mListener: ActionListener? = null
    private lateinit var mTvTips: TextView
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mTvProgress: TextView
    private lateinit var mBtnSure: TextView
    private var mMaxProgress: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.dialog_recalculation
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        if (window != null) {
            window.setWindowAnimations(R.style.bottomToTopAnim)
        }
        val lp = window?.attributes
        lp?.width = DpUtil.dp2px(315)
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // arguments!! throws if the fragment has no bundle, while a missing key falls back to 1.
        mMaxProgress = arguments!!.getInt("totalProgress", 1)

        mTvTips = findViewById(R.id.tv_tips)
        mProgressBar = findViewById(R.id.progressbar)
        mProgressBar.max = mMaxProgress
        mTvProgress = findViewById(R.id.tv_progress)
        mBtnSure = findViewById(R.id.btn_sure)
        // The confirm button only becomes visible at 100%. Because canCancel returns false, this
        // button is the way the user closes the dialog.
        mBtnSure.setOnClickListener {
            mListener?.onSureClick()
            dismiss()
        }
        // Registering after the views are bound means no event can reach uninitialized lateinit
        // fields. This call must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    /**
     * The handler writes to views directly, so REFRESH must be posted from the main thread: with
     * no threadMode given, EventBus delivers the event on the posting thread.
     */
    @Subscribe
    fun onEventMainThread(msg: EventMessage) {
        if (msg.code == EventCode.REFRESH) {
            mProgressBar.progress = msg.arg1
            // Integer division truncates: with max 7 and arg1 5, 500 / 7 gives 71, shown as "71%".
            // Only an exact 100 triggers completion, for example when arg1 equals max.
            val i = msg.arg1 * 100 / mMaxProgress
            mTvProgress.text = "$i%"
            if (i == 100) {
                mTvTips.text = getString(R.string.customer_stories_51)
                mTvProgress.text = "100%"
                mProgressBar.progress = mMaxProgress
                mBtnSure.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_sure -> {
                mListener?.onSureClick()
                dismiss()
            }
        }
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    override fun canCancel(): Boolean {
        return false
    }

    interface ActionListener {
        fun onSureClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
