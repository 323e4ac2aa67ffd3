/*
 * Shows a bottom-sheet dialog that lets the user pick a start month and an end month with one
 * shared picker view, and returns both values to an ActionListener. onCreate(picker) inflates the
 * layout and inserts the picker's view, and Dialog.onCreate writes the initial values into the two
 * tabs. Selection travels over EventBus: tapping a tab posts its current value, and an incoming
 * CLICK event with arg1 3 is written into whichever tab is selected. The dialog is registered with
 * EventBus in show() and unregistered in dismiss(), so the two calls must stay paired.
 */
package com.dorrora.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorrora.common.R
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.widget.pickview.dialog.IPickerDialog
import com.dorrora.common.widget.pickview.dialog.OnPickerChooseListener
import com.dorrora.common.widget.pickview.picker.BasePicker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mStartTime and mEndTime keep the raw strings; they are only formatted by
 * DateUtil.stringToDateChina6 for display and are passed to the listener unchanged.
 */
class MonthPickerDoubleDialog(context: Context, private var mStartTime: String?, private var mEndTime: String?) : Dialog(context, R.style.dialog_pickerview), IPickerDialog, View.OnClickListener {

    private var mListener: ActionListener? = null
    private var mTvTimeStart: TextView? = null
    private var mTvTimeEnd: TextView? = null
    private var mBtnDismiss: ImageView? = null
    private var mBtnCancel: TextView? = null
    private var mBtnConfirm: TextView? = null
    /**
     * Set in onCreate(picker), and onClick dereferences it with !!, so onCreate(picker) has to run
     * before any click arrives.
     */
    private var picker: BasePicker? = null
    private var mOnPickerChooseListener: OnPickerChooseListener? = null
    /**
     * Assigned in onCreate(picker), so callers can only set a title after that call has run.
     */
    var titleView: TextView? = null
        private set

    fun setOnPickerChooseListener(onPickerChooseListener: OnPickerChooseListener?) {
        mOnPickerChooseListener = onPickerChooseListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tabs exist only if onCreate(picker) ran before the first show(); otherwise these
        // null-checked calls do nothing.
        mTvTimeStart?.text = DateUtil.stringToDateChina6(mStartTime)
        mTvTimeEnd?.text = DateUtil.stringToDateChina6(mEndTime)
    }

    override fun show() {
        EventBus.getDefault().register(this)
        super.show()

    }

    override fun onCreate(picker: BasePicker) {
        this.picker = picker
        val view = View.inflate(picker.view().context, R.layout.dialog_month_picker_double, null) as LinearLayoutCompat
        mTvTimeStart = view.findViewById(R.id.tv_time_start)
        mTvTimeEnd = view.findViewById(R.id.tv_time_end)
        mTvTimeStart?.setOnClickListener(this)
        mTvTimeEnd?.setOnClickListener(this)
        mBtnDismiss = view.findViewById(R.id.btn_dismiss)
        mBtnDismiss?.setOnClickListener(this)
        // The start tab begins selected, so the first value the picker reports goes to the start
        // month.
        mTvTimeStart?.isSelected=true

        mBtnCancel = view.findViewById(R.id.btn_delete)
        mBtnConfirm = view.findViewById(R.id.btn_sure)
        titleView = view.findViewById(R.id.tv_title)
        mBtnCancel?.setOnClickListener(this)
        mBtnConfirm?.setOnClickListener(this)


        // The picker view is inserted at child index 2 of the inflated root, which places it
        // relative to the first two children of the layout.
        view.addView(picker.view(), 2)
        // The companion flag is read at this point, so any change to it must be made before
        // onCreate(picker) runs.
        setCanceledOnTouchOutside(sDefaultCanceledOnTouchOutside)
        setContentView(view)
        val window = window
        if (window != null) {
            window.setWindowAnimations(R.style.picker_dialog_anim)

            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            window.setGravity(Gravity.BOTTOM)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventMessage) {
        if (event.code == EventCode.CLICK) {
            when (event.arg1) {
                // Only arg1 3 is handled; tabs post arg1 1 and 2, so this dialog does not react to
                // its own posts.
                3 -> {
                    // Both checks are independent, but only one tab is selected at a time through
                    // onClick, so one field is updated.
                    if (mTvTimeStart?.isSelected == true) {
                        mStartTime = event.msg
                        mTvTimeStart?.text = DateUtil.stringToDateChina6(event.msg)
                    }
                    if (mTvTimeEnd?.isSelected == true) {
                        mEndTime = event.msg
                        mTvTimeEnd?.text = DateUtil.stringToDateChina6(event.msg)
                    }
                }
            }
        }
    }

    override fun dismiss() {
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    override fun showDialog() {
        show()
    }

    override fun onClick(v: View) {
        // All buttons, including dismiss, are ignored while the picker reports that it cannot
        // select.
        if (!picker!!.canSelected()) {
            return
        }
        if (v === btnConfirm) {
            // A null time gives null from isEmpty(), which is not true, so null values pass these
            // two checks.
            if (mStartTime?.isEmpty() == true) {
                ToastUtil.showText(context, context.getString(R.string.text_9_0_0_986), 3)
                return
            } else if (mEndTime?.isEmpty() == true) {
                ToastUtil.showText(context, context.getString(R.string.text_9_0_0_987), 3)
                return
            } else if (DateUtil.isMonthOneBigger(mStartTime, mEndTime)) {
                ToastUtil.showText(context, context.getString(R.string.text_9_0_0_988), 3)
                return
            }
            // selectStart tells the listener which tab was active when the user confirmed.
            mListener?.onSureClickListener(mStartTime, mEndTime, mTvTimeStart?.isSelected == true);
            dismiss();
        } else if (v === btnCancel) {
            // The dialog is dismissed before onResetClickListener runs, so EventBus is already
            // unregistered when the listener is called.
            dismiss();
            mListener?.onResetClickListener()
        } else if (v === mTvTimeStart) {
            // The start value is posted on every tap, even when the tab is already selected, so
            // the picker can move to that value.
            mStartTime?.let { EventBus.getDefault().post(EventMessage(EventCode.CLICK, it,1)) }
            if (mTvTimeStart?.isSelected == true) {
                return
            }
            mTvTimeStart?.isSelected=true
            mTvTimeEnd?.isSelected=false
        } else if (v === mTvTimeEnd) {
            // Unlike the start tab, the end value is posted only when selection moves to the end
            // tab.
            if (mTvTimeEnd?.isSelected == true) {
                return
            }
            mTvTimeStart?.isSelected=false
            mTvTimeEnd?.isSelected=true
            mEndTime?.let { EventBus.getDefault().post(EventMessage(EventCode.CLICK, it,2)) }
        } else if (v === mBtnDismiss) {
            dismiss()
        }
    }

    fun setOnActionListener(listener: ActionListener?) {
        this.mListener = listener
    }

    private val btnCancel: View?
        get() = mBtnCancel
    private val btnConfirm: View?
        get() = mBtnConfirm


    interface ActionListener {
        fun onSureClickListener(mStartTimeStr: String?, mEndTimeStr: String?, selectStart: Boolean)
        fun onResetClickListener()
    }

    companion object {
        /**
         * Shared across all instances; it only affects dialogs whose onCreate(picker) runs after
         * it is changed.
         */
        var sDefaultCanceledOnTouchOutside: Boolean = true
    }

}
