/*
 * Shows a centered dialog with a fixed date and a pickable load date, and also collects loading
 * and unloading times and a checkbox state for an ActionListener. onActivityCreated reads "date",
 * "loadingTime" and "unloadingTime" from the arguments, derives the default load date with
 * DateUtil.dateAddDays(mDateStr, -1), and prefills both time fields. Tapping the load date starts
 * a date-picking activity, and its result is accepted only when DateUtil.isDateOneBigger returns
 * false against the given date. The confirm button checks the load date, parses the two times and
 * maps the checkbox to 1 or 0, then notifies the listener and dismisses.
 */
package brameTra.fix.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatCheckBox

import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.scene.R

class JobLogReCountDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private var mDateStr: String? = null
    private var mLoadDateStr: String? = null
    private var mTvLoadDate: TextView? = null
    /**
     * Free-text fields whose contents are parsed only when the confirm button is tapped.
     */
    private var mEtUnloadTime: EditText? = null
    private var mEtLoadTime: EditText? = null
    private var mCbSwitch: AppCompatCheckBox? = null

    override fun setWindowAttributes(win: Window?) {
        win?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val params = win?.attributes
        params?.width = DpUtil.dp2px(315)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        win?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments nothing below runs, so no view is filled and no button gets a
        // listener.
        val args = arguments ?: return
        mDateStr = args.getString("date")
        // Missing keys default to 0, so the fields then show "0". The confirm button sends that as
        // 0, not null.
        val loadingTime = args.getInt("loadingTime", 0)
        val unloadingTime = args.getInt("unloadingTime", 0)
        findViewById<TextView>(net.peldevia.bsms.R.id.tv_date).text = mDateStr
        mTvLoadDate = findViewById(net.peldevia.bsms.R.id.tv_load_time)
        mTvLoadDate?.setOnClickListener(this)
        if (!mDateStr.isNullOrEmpty()) {
            mLoadDateStr = DateUtil.dateAddDays(mDateStr, -1)
            mTvLoadDate?.text = mLoadDateStr
        }
        mEtLoadTime = findViewById(net.peldevia.bsms.R.id.et_load_time)
        mEtUnloadTime = findViewById(net.peldevia.bsms.R.id.et_unload_time)
        mEtLoadTime?.setText(loadingTime.toString())
        mEtUnloadTime?.setText(unloadingTime.toString())
        mCbSwitch = findViewById(net.peldevia.bsms.R.id.cb_switch)
        findViewById<TextView>(com.dorrora.carapply.R.id.btn_cancel).setOnClickListener(this)
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure).setOnClickListener(this)

    }

    // The picked load date must not be later than the given date
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val data = result.data
            // Callback registered at construction, as AndroidX requires. A cancelled pick, an
            // empty result or a missing reference date keeps the current load date.
            if (result.resultCode == Activity.RESULT_OK) {
                val date = data?.getStringExtra("dateFrom")
                if (!date.isNullOrEmpty()) {
                    if (!mDateStr.isNullOrEmpty()) {
                        if (DateUtil.isDateOneBigger(date, mDateStr)) {
                            ToastUtil.showText(
                                requireContext(), getString(R.string.text_9_0_0_776),
                                3
                            )
                        } else {
                            mLoadDateStr = date
                            mTvLoadDate?.text = date
                        }
                    }
                }
            }
        }

    override fun onClick(v: View) {
        when (v.id) {
            com.dorrora.carapply.R.id.btn_cancel -> {
                this.dismiss()
            }

            net.peldevia.bsms.R.id.btn_sure -> {
                // Taken from the visible text. An empty load date shows a toast and keeps the
                // dialog open without calling the listener.
                val time = mTvLoadDate?.text.toString()
                if (time.isEmpty()) {
                    ToastUtil.showText(
                        requireContext(),
                        getString(com.dorrora.scene.R.string.text_8_15_0_39),
                        3
                    )
                    return
                }
                val loadTime = mEtLoadTime?.text.toString()
                val unloadTime = mEtUnloadTime?.text.toString()
                // Checked maps to 1 and unchecked to 0, and this value is passed as isDelJobLog.
                val isSwitch = if (mCbSwitch?.isChecked == true) {
                    1
                } else {
                    0
                }
                mListener?.onSureClick(
                    time,
                    if (loadTime.isEmpty()) {
                        null
                    } else {
                        loadTime.toIntOrNull()
                    },
                    if (unloadTime.isEmpty()) {
                        null
                    } else {
                        unloadTime.toIntOrNull()
                    },
                    isSwitch
                )
                this.dismiss()
            }

            net.peldevia.bsms.R.id.tv_load_time -> {
                val intent = Intent()
                intent.setClassName(
                    requireContext(),
                    "brameTra.widget.DateUtil.DatesActivity"
                )
                intent.putExtra("isSingle", true)
                // The current load date is sent under "dateFrom", the same key that is read back
                // from the result.
                intent.putExtra("dateFrom", mLoadDateStr)
                mStartActivity.launch(intent)
            }
        }
    }


    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_job_log_recount
    }

    private var mListener: ActionListener? = null

    interface ActionListener {
        /**
         * isDelJobLog carries the checkbox state as 1 or 0. The two times are null when left empty
         * or when they cannot be parsed as an Int.
         */
        fun onSureClick(
            dateFrom: String,
            loadingTime: Int?,
            unloadingTime: Int?,
            isDelJobLog: Int
        )
    }

    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }
}
