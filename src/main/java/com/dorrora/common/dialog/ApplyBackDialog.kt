/*
 * Shows a dialog whose labels are filled from a server detail request, sent once when the dialog
 * opens and again after each time pick. isReturn switches between two modes: it sets the request's
 * time type, the confirm text, and whether mileage or remark is the editable field. Picking a time
 * stores it in mReturnTime, shows it, and repeats the request with that time. Confirm passes the
 * mileage, the remark and mReturnTime to the confirm callback, then closes the dialog.
 */
package com.dorrora.common.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.base.BaseDialog
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.ruffian.library.widget.REditText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 退车申请
 */
class ApplyBackDialog(
        context: Activity,
        private val isReturn: Boolean = false,
        private val id: Int = 0,
        private val confirm: ((eMil: String?, remark: String?, returnTime: String?) -> Unit)) : BaseDialog(context) {

    private var mTvReturnTimeTips: TextView? = null
    private var mTvReturnTime: TextView? = null
    private var mTvEstimate: TextView? = null
    private var mTvActual: TextView? = null
    private var mTvError: TextView? = null
    private var mTvConfirm: TextView? = null
    private var mEdRemark: REditText? = null
    private var mEdMil: REditText? = null
    private var mTvRemark: TextView? = null

    override fun getLayoutID(): Int {
        return R.layout.apply_back_dialog
    }

    private var mTimeStartPicker: TimePicker? = null//开始时间选择
    /**
     * Sent with every detail request and handed to confirm. In return mode it stays null until the
     * server reply or the picker supplies it.
     */
    private var mReturnTime: String? = null

    override fun initView() {
        mTvReturnTimeTips = findViewById(R.id.tv_return_time_tips)
        mTvReturnTime = findViewById(R.id.tv_return_time)
        // Preselects the picker at the current mReturnTime, parsed with the same pattern that
        // getTime writes, before showing it.
        mTvReturnTime?.setOnClickListener {
            mTimeStartPicker?.setSelectedDate(DateUtil.getStringToDate(mReturnTime, "yyyy-MM-dd HH:mm"))
            mTimeStartPicker?.show()
        }
        // Outside return mode the time starts at the current time, so the first request already
        // carries it.
        if (!isReturn) {
            mReturnTime = DateUtil.getCurrentTime2()
            mTvReturnTime?.text = mReturnTime
        }
        mTvEstimate = findViewById(R.id.tv_estimate)
        mTvActual = findViewById(R.id.tv_actual)
        mTvError = findViewById(R.id.tv_error)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        mTvConfirm = findViewById<TextView>(R.id.tv_confirm)
        mEdRemark = findViewById<REditText>(R.id.ed_remark)
        mEdMil = findViewById(R.id.ed_mil)
        mTvRemark = findViewById(R.id.tv_remark)
        tvCancel.setOnClickListener { dismiss() }
        mTvConfirm?.setOnClickListener {
            val remark = mEdRemark?.text?.toString()
            val eMil = mEdMil?.text?.toString()
            // Empty mileage or remark text is passed to the callback as null, never as an empty
            // string.
            confirm.invoke(if (eMil.isNullOrEmpty()) null else eMil, if (remark.isNullOrEmpty()) null else remark, mReturnTime)
            dismiss()
        }
        // The picker is built first, then the first request is sent with whatever mReturnTime
        // holds at that moment.
        initStartTimePicker()
        getData()
    }

    private fun getData() {
        // isReturn chooses which of the two time types is requested, and the value is passed
        // through unchanged.
        val timeType: Int = if (isReturn) 7 else 6
        RetrofitManager.getRetrofit().create(CommonApiService::class.java)
                .carApprovalReturnDetail(id, timeType, mReturnTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Views update only for errorCode 0 with non-null results. Other codes toast
                    // errorStr, and a failed call toasts the exception message.
                    if (it.errorCode == 0) {
                        it.results?.let { results ->
                            var returnTimeTitle: String = context.getString(R.string.text_9_0_0_912)
                            var estimateTitle: String = context.getString(R.string.estimated_mileage)
                            var remarkTitle: String = context.getString(R.string.remarks)
                            val fieldList = it.extraInfo?.fieldList
                            // field titles configured by the server override the defaults
                            if (!fieldList.isNullOrEmpty()) {
                                // Ids other than 10, 13 and 15 are ignored. A later field with the
                                // same id overwrites an earlier one.
                                for (field in fieldList!!) {
                                    when (field.id) {
                                        10 -> returnTimeTitle = field.name
                                        13 -> estimateTitle = field.name
                                        15 -> remarkTitle = field.name
                                    }
                                }
                            }
                            mTvReturnTimeTips?.text = StringUtil.contact(returnTimeTitle, "：")
                            mTvActual?.text = StringUtil.contact(context.getString(R.string.text_9_0_0_913), results.actualKm)
                            // The error is actual minus estimate. For example, an estimate of 120
                            // and an actual of 135.5 show 15.5, and a negative value means fewer
                            // km than estimated.
                            mTvError?.text = getError(results.estimateKm.toDouble(), results.actualKm.toDouble()).toString()
                            if (isReturn) {
                                // The server's time is used only while none is set, so a time
                                // picked by the user is not replaced by later replies.
                                if (mReturnTime.isNullOrEmpty()) {
                                    mReturnTime = results.returnTime
                                    mTvReturnTime?.text = mReturnTime
                                }
                                mTvConfirm?.text = context.getString(R.string.confirm_return_vehicle)
                                mTvEstimate?.text = StringUtil.contact(estimateTitle, "(km)：")
                                // Return mode prefills an editable mileage field with the estimate
                                // and shows the remark read-only. The other mode shows the
                                // estimate as text and lets the user type a remark.
                                mEdMil?.visibility = View.VISIBLE
                                mEdRemark?.visibility = View.GONE
                                mTvRemark?.text = StringUtil.contact(remarkTitle, "：", results.remark)
                                mEdMil?.setText(results.estimateKm.toString())
                            } else {
                                mTvEstimate?.text = StringUtil.contact(estimateTitle, "(km)：", results.estimateKm)
                                mEdMil?.visibility = View.GONE
                                mTvRemark?.text = StringUtil.contact(remarkTitle, "：")
                                mEdRemark?.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        ToastUtil.showText(context, it.errorStr, 2)
                    }
                }, { ToastUtil.showText(context, it.message, 2) })
    }

    /**
     * 初始化开始时间选择框
     */
    private fun initStartTimePicker() {
        // Replaces the shared default dialog creator on BasePicker, so this affects every picker
        // created after this call; each picker gets a new dialog on its own context.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { DatePickerDialog(it) }
        // Each pick reruns getData, so the labels reflect the newly chosen time.
        mTimeStartPicker = TimePicker.Builder(context, 31, TimePicker.OnTimeSelectListener { _, date ->
            mReturnTime = getTime(date!!)
            mTvReturnTime?.text = mReturnTime
            getData()
        })
                .setContainsStarDate(true)
                .create()
    }

    private fun getTime(date: Date): String {
        // Uses the same pattern the click handler parses with, so a picked time can be fed back to
        // setSelectedDate.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return format.format(date)
    }

    override fun initData() {
        // Passes 315dp, converted to pixels, to BaseDialog's with().
        with(dp2px(context, 315f))
    }

    private fun dp2px(context: Context, dpValue: Float): Int {
        // Adding 0.5 rounds to the nearest pixel. For example, 315dp at density 2.75 is 866.25,
        // plus 0.5 gives 866.75, which truncates to 866.
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    private fun getError(estimatedMileage: Double, actualMileage: Double): Double {
        return actualMileage - estimatedMileage
    }
}
