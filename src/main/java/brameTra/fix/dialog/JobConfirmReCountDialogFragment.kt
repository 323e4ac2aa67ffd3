/*
 * Shows a centered dialog with a fixed date taken from the arguments and an editable load date,
 * and returns the chosen load date to an ActionListener. onActivityCreated reads the "date"
 * argument, fills the default load date via DateUtil.dateAddDays with an offset of -1, and binds
 * the buttons. Tapping the load date starts a date-picking activity through mStartActivity. Its
 * result replaces the load date unless DateUtil.isDateOneBigger reports it as later than the given
 * date. The confirm button passes the shown load date text to the listener and dismisses.
 */
package brameTra.fix.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.scene.R

class JobConfirmReCountDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Fixed reference date from the "date" argument. Both the default load date and the check on a
     * picked date depend on it.
     */
    private var mDateStr: String? = null
    /**
     * The load date currently shown. It is sent as the "dateFrom" extra when the picker is
     * launched.
     */
    private var mLoadDateStr: String? = null
    private var mTvLoadDate: TextView? = null

    override fun setWindowAttributes(win: Window?) {
        win?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val params = win?.attributes
        // Width is a fixed 315 dp, converted to pixels by DpUtil, instead of the full screen width
        // used by the bottom sheets.
        params?.width = DpUtil.dp2px(315)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        win?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the method returns here, before any view gets its text or a click
        // listener.
        val args = arguments ?: return
        mDateStr = args.getString("date")
        findViewById<TextView>(net.peldevia.bsms.R.id.tv_date).text = mDateStr
        mTvLoadDate = findViewById(net.peldevia.bsms.R.id.tv_load_time)
        mTvLoadDate?.setOnClickListener(this)
        // With no date, the load field keeps its layout text and mLoadDateStr stays null.
        if (!mDateStr.isNullOrEmpty()) {
            mLoadDateStr = DateUtil.dateAddDays(mDateStr, -1)
            mTvLoadDate?.text = mLoadDateStr
        }
        findViewById<TextView>(com.dorrora.carapply.R.id.btn_cancel).setOnClickListener(this)
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure).setOnClickListener(this)
    }

    // The picked load date must not be later than the given date
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val data = result.data
            // Registered in a property initializer so it exists before the fragment is created, as
            // AndroidX requires. A cancelled pick, an empty date or a missing reference date
            // leaves the load date unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                val date = data?.getStringExtra("dateFrom")
                if (!date.isNullOrEmpty()) {
                    if (!mDateStr.isNullOrEmpty()) {
                        if (DateUtil.isDateOneBigger(date, mDateStr)) {
                            ToastUtil.showText(
                                requireContext(),
                                getString(R.string.text_9_0_0_776), 3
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
                // Reads the text view rather than mLoadDateStr, so the value sent is exactly what
                // the user sees.
                val time = mTvLoadDate?.text.toString()
                if (time.isEmpty()) {
                    ToastUtil.showText(
                        requireContext(),
                        getString(com.dorrora.scene.R.string.text_8_15_0_39),
                        3
                    )
                    return
                }
                mListener?.onSureClick(time)
                this.dismiss()
            }

            net.peldevia.bsms.R.id.tv_load_time -> {
                val intent = Intent()
                intent.setClassName(
                    requireContext(),
                    "brameTra.widget.DateUtil.DatesActivity"
                )
                intent.putExtra("isSingle", true)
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
        return net.peldevia.bsms.R.layout.dialog_job_confirm_recount
    }

    private var mListener: ActionListener? = null

    interface ActionListener {
        fun onSureClick(dateFrom: String)
    }

    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }
}
