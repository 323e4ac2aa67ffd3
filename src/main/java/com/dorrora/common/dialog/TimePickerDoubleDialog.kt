/*
 * Bottom dialog for picking a start and an end time around a picker view supplied by the caller.
 * onCreate(picker) inflates the layout, inserts the picker view and stores the field views. The
 * Dialog onCreate then fills the two fields and registers on EventBus, and dismiss unregisters.
 * Picked values arrive as CLICK events with arg1 3 and go to whichever field is selected, while
 * tapping a field posts its current value with arg1 1 or 2. Confirm checks both times and their
 * order before passing them to the ActionListener.
 */
package com.dorrora.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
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
 * @className TimePickerDoubleDialog
 * @brief 开始-终止时间选择器dialog
 */
class TimePickerDoubleDialog(context: Context, mStartTime: String?, mEndTime: String?) : Dialog(context, R.style.dialog_pickerview), IPickerDialog
    , View.OnClickListener {
    // Set by onCreate(picker); onClick dereferences it with !!, so no click may be handled before
    // that call.
    private var picker: BasePicker? = null
    private var mBtnConfirm: TextView? = null
    var titleView: TextView? = null
        private set
    private var mBtnCancel: TextView? = null
    private var mTvTimeStart: TextView? = null
    private var mTvTimeEnd: TextView? = null
    private var mBtnDismiss: ImageView? = null
    // Current start and end values, seeded by the constructor, replaced by incoming events and
    // handed to the listener on confirm.
    private var mStartTime: String? = null
    private var mEndTime: String? = null
    private var mOnPickerChooseListener: OnPickerChooseListener? = null

    // Cancel is the btn_delete view; onClick compares views by identity through these getters.
    private val btnCancel: View?
        get() = mBtnCancel

    private val btnConfirm: View?
        get() = mBtnConfirm

    fun setOnPickerChooseListener(onPickerChooseListener: OnPickerChooseListener?) {
        mOnPickerChooseListener = onPickerChooseListener
    }

    // The field texts are set only if onCreate(picker) already found the views; otherwise the safe
    // calls skip them.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTvTimeStart?.text = mStartTime
        mTvTimeEnd?.text = mEndTime
        EventBus.getDefault().register(this)
    }

    override fun onCreate(picker: BasePicker) {
        this.picker = picker
        val dialog = LayoutInflater.from(picker.view().context).inflate(R.layout.dialog_time_picker_double, null) as LinearLayoutCompat
        mTvTimeStart = dialog.findViewById(R.id.tv_time_start)
        mTvTimeEnd = dialog.findViewById(R.id.tv_time_end)
        mTvTimeStart?.setOnClickListener(this)
        mTvTimeEnd?.setOnClickListener(this)
        mBtnDismiss = dialog.findViewById(R.id.btn_dismiss)
        mBtnDismiss?.setOnClickListener(this)
        // Start begins selected, so the first incoming value fills the start time.
        mTvTimeStart?.isSelected = true
        mBtnCancel = dialog.findViewById(R.id.btn_delete)
        mBtnConfirm = dialog.findViewById(R.id.btn_sure)
        titleView = dialog.findViewById(R.id.tv_title)
        mBtnCancel?.setOnClickListener(this)
        mBtnConfirm?.setOnClickListener(this)
        // Index 2 places the picker after the first two children of the inflated root, so the root
        // needs at least two children or addView throws.
        dialog.addView(picker.view(), 2)
        // Reads the shared companion flag at this moment, so changing it later affects only
        // dialogs built afterwards.
        setCanceledOnTouchOutside(sDefaultCanceledOnTouchOutside)
        val startTv = dialog.findViewById<TextView>(R.id.tv_time_start)
        val endTv = dialog.findViewById<TextView>(R.id.tv_time_end)
        setContentView(dialog)
        val dialogWindow = window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_dialog_anim)
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            dialogWindow.setLayout(-1, -2)
            dialogWindow.setGravity(Gravity.BOTTOM)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventMessage) {
        // Only CLICK events with arg1 3 carry a picked value; this dialog's own posts use 1 and 2,
        // so it ignores them here.
        if (event.code == EventCode.CLICK && event.arg1 == 3) {
            if (mTvTimeStart?.isSelected == true) {
                mStartTime = event.msg
                mTvTimeStart?.text = mStartTime
            }
            if (mTvTimeEnd?.isSelected == true) {
                mEndTime = event.msg
                mTvTimeEnd?.text = mEndTime
            }
        }
    }

    override fun dismiss() {
        // Confirm, cancel and the dismiss button all close through here, which pairs this
        // unregister with the register in onCreate(Bundle).
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    override fun showDialog() {
        show()
    }

    override fun onClick(v: View) {
        // While the picker reports it cannot select, every click here is ignored, the dismiss
        // button included.
        if (!picker!!.canSelected()) {
            return
        }
        if (v === btnConfirm) {
            // These checks stop only on an empty string; a null time goes on to the order check.
            if (mStartTime?.isEmpty() == true) {
                ToastUtil.showText(context, context.getString(R.string.select_start_time), 3)
                return
            }
            if (mEndTime?.isEmpty() == true) {
                ToastUtil.showText(context, context.getString(R.string.select_end_time), 3)
                return
            }
            // The listener is reached only after both checks and this comparison pass.
            if (DateUtil.isTimeOneBigger3(mStartTime, mEndTime)) {
                ToastUtil.showText(context, context.getString(R.string.text_9_0_0_813), 3)
                return
            }
            mListener?.onSureClickListener(mStartTime, mEndTime)
            dismiss()
        } else if (v === btnCancel) {
            // The dialog closes before onResetClickListener runs, so the reset happens with the
            // dialog already dismissed.
            dismiss()
            if (mListener != null) {
                mListener?.onResetClickListener()
            }
        } else if (v === mTvTimeStart) {
            // Posted before the selected check, so tapping an already selected start field posts
            // again. Nothing is posted while the start time is null.
            mStartTime?.let { EventBus.getDefault().post(EventMessage(EventCode.CLICK, it, 1)) }
            if (mTvTimeStart?.isSelected == true) {
                return
            }
            mTvTimeStart?.isSelected = true
            mTvTimeEnd?.isSelected = false
        } else if (v === mTvTimeEnd) {
            if (mTvTimeEnd?.isSelected == true) return
            mTvTimeStart?.isSelected = false
            mTvTimeEnd?.isSelected = true
            // Nothing is posted while the end time is null.
            mEndTime?.let { EventBus.getDefault().post(EventMessage(EventCode.CLICK, it, 2)) }
        } else if (v === mBtnDismiss) {
            dismiss()
        }
    }

    private var mListener: ActionListener? = null

    interface ActionListener {
        fun onResetClickListener()
        fun onSureClickListener(mStartTimeStr: String?, mEndTimeStr: String?)
    }

    fun setOnActionListener(mListener: ActionListener?) {
        this.mListener = mListener
    }

    // Shared by all instances and applied when each dialog runs onCreate(picker).
    companion object {
        /*默认是否可以取消*/
        var sDefaultCanceledOnTouchOutside = true
    }

    // Must stay below the property declarations: initializers run in source order, so the null
    // initializers above would otherwise overwrite the constructor values.
    init {
        this.mStartTime = mStartTime
        this.mEndTime = mEndTime
    }
}
