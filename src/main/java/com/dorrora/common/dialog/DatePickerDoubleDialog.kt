/*
 * Provides a bottom dialog for choosing a start and an end date around a supplied picker view, and
 * returns both strings through ActionListener. onCreate(picker) must run before the dialog is
 * shown, because it inflates the layout and stores the views that the Bundle onCreate fills with
 * the initial times. Picked values arrive as EventBus messages between onCreate and dismiss and go
 * to whichever of the two text views is selected. Tapping a text view switches the selection and
 * posts its current time, and confirm checks the pair before reporting it.
 */
package com.dorrora.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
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
 * mStartTime and mEndTime hold the raw strings that are checked and returned; the text views show
 * them after DateUtil.stringToDateChina formatting.
 */
class DatePickerDoubleDialog(context: Context, private var mStartTime: String?, private var mEndTime: String?) : Dialog(context, R.style.dialog_pickerview), IPickerDialog, View.OnClickListener {
    private var mTvTimeStart: TextView? = null
    private var mTvTimeEnd: TextView? = null
    private var mBtnDismiss: ImageView? = null
    private var mListener: ActionListener? = null
    private var picker: BasePicker? = null
    private var mOnPickerChooseListener: OnPickerChooseListener? = null
    private var mBtnCancel: TextView? = null
    private var mBtnConfirm: TextView? = null
    private var titleView: TextView? = null

    fun getTitleView(): TextView? {
        return titleView
    }

    private fun getBtnCancel(): View? {
        return mBtnCancel
    }

    private fun getBtnConfirm(): View? {
        return mBtnConfirm
    }

    fun setOnPickerChooseListener(onPickerChooseListener: OnPickerChooseListener?) {
        mOnPickerChooseListener = onPickerChooseListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If onCreate(picker) has not stored the views yet, these ?. calls leave the texts unset.
        mTvTimeStart?.text = DateUtil.stringToDateChina(mStartTime)
        mTvTimeEnd?.text = DateUtil.stringToDateChina(mEndTime)
        EventBus.getDefault().register(this)
    }

    override fun onCreate(picker: BasePicker) {
        this.picker = picker

        val parent = LayoutInflater.from(picker.view().context).inflate(R.layout.dialog_date_picker_double, null) as LinearLayoutCompat

        mTvTimeStart = parent.findViewById(R.id.tv_time_start)
        mTvTimeEnd = parent.findViewById(R.id.tv_time_end)
        mTvTimeStart?.setOnClickListener(this)
        mTvTimeEnd?.setOnClickListener(this)
        mBtnDismiss = parent.findViewById(R.id.btn_dismiss)
        mBtnDismiss?.setOnClickListener(this)

        // The start view begins selected, so the first picked value from an event goes to the
        // start time.
        mTvTimeStart?.isSelected = true


        mBtnCancel = parent.findViewById(R.id.btn_delete)
        mBtnConfirm = parent.findViewById(R.id.btn_sure)
        titleView = parent.findViewById(R.id.tv_title)
        mBtnCancel?.setOnClickListener(this)
        mBtnConfirm?.setOnClickListener(this)

        // The picker view is inserted at child index 2 of the inflated layout, right after its
        // first two children.
        parent.addView(picker.view(), 2)
        // The companion flag is read here, so a change to it affects only dialogs built
        // afterwards, and it is shared by every instance.
        setCanceledOnTouchOutside(sDefaultCanceledOnTouchOutside)
        parent.findViewById<View>(R.id.tv_time_start)
        parent.findViewById<View>(R.id.tv_time_end)
        super.setContentView(parent)
        val window = window
        if (window != null) {
            window.setWindowAnimations(R.style.picker_dialog_anim)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.BOTTOM)
        }

    }

    //点击事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(messageBean: EventMessage) {
        // Only CLICK messages with arg1 3 carry a picked time. For example, with the end view
        // selected, such a message replaces mEndTime with msg and redisplays it, and the start
        // time stays as it was.
        if (messageBean.code == EventCode.CLICK) {
            if (messageBean.arg1 == 3) {
                if (mTvTimeStart != null && mTvTimeStart!!.isSelected) {
                    mStartTime = messageBean.msg
                    val timeStart = mStartTime
                    mTvTimeStart?.text = DateUtil.stringToDateChina(timeStart)
                }
                if (mTvTimeEnd != null && mTvTimeEnd!!.isSelected) {
                    mEndTime = messageBean.msg
                    val timeEnd = mEndTime
                    mTvTimeEnd?.text = DateUtil.stringToDateChina(timeEnd)
                }
            }
        }
    }

    override fun dismiss() {
        // Unregistering here pairs with the registration in the Bundle onCreate, so events stop
        // once the dialog closes.
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    override fun showDialog() {
        show()
    }

    override fun onClick(v: View) {
        // While the picker reports it cannot select, every click is ignored, including close and
        // cancel.
        if (!picker!!.canSelected())
            return
        val btnConfirm = getBtnConfirm()
        if (v == btnConfirm) {
            // An empty start or end string blocks confirmation with a toast and keeps the dialog
            // open; a null one passes these checks and goes on to DateUtil.isTimeOneBigger.
            if (mStartTime != null && mStartTime!!.isEmpty()) {
                ToastUtil.showText(context, context.getString(R.string.Please_select_a_start_date), 3)
                return
            }
            if (mEndTime != null && mEndTime!!.isEmpty()) {
                ToastUtil.showText(context, context.getString(R.string.text_9_0_0_554), 3)
                return
            }

            // A true result is shown as an error toast and the listener is not called.
            if (DateUtil.isTimeOneBigger(mStartTime, mEndTime)) {
                ToastUtil.showText(context, context.getString(R.string.text_9_0_0_555), 3)
                return
            }
            mListener?.onSureClickListener(mStartTime, mEndTime)

            dismiss()

        } else if (v == getBtnCancel()) {
            // Cancel closes the dialog before telling the listener to reset; the times held here
            // are left unchanged.
            dismiss()
            this.mListener?.onResetClickListener()

        } else if (v == mTvTimeStart) {
            // Posts the start time with arg 1 even when start is already selected, unlike the end
            // branch, which posts only on a switch; nothing is posted while the start time is null.
            mStartTime?.let { EventBus.getDefault().post(EventMessage(EventCode.CLICK, it, 1)) }
            if (mTvTimeStart!!.isSelected)
                return
            mTvTimeStart?.isSelected = true
            mTvTimeEnd?.isSelected = false
        } else if (v == mTvTimeEnd) {
            // A tap on the end view while it is already selected does nothing; otherwise the
            // selection moves to the end and its current time is posted with arg 2.
            if (mTvTimeEnd!!.isSelected)
                return
            mTvTimeStart?.isSelected = false
            mTvTimeEnd?.isSelected = true
            mEndTime?.let { EventBus.getDefault().post(EventMessage(EventCode.CLICK, it, 2)) }
        } else if (v == mBtnDismiss) {
            //关闭该对话框
            dismiss()
        }
    }

    fun setOnActionListener(mListener: ActionListener?) {
        this.mListener = mListener
    }


    interface ActionListener {
        fun onSureClickListener(mStartTimeStr: String?, mEndTimeStr: String?)

        fun onResetClickListener()

    }


    companion object {
        /**
         * 设置对话框是否在界面外侧点击dismiss，默认true
         */
        var sDefaultCanceledOnTouchOutside = true
    }
}
