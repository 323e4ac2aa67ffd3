/*
 * Shows a centered dialog where the user picks a vehicle and a start and end time, then checks the
 * choice against the server before going on. Values come in through the fragment arguments
 * (isRoutePage, carNum, vkey, timeFrom, timeTo) and are later replaced by the car picker callback
 * and the single shared TimePicker callback, with isStartTime deciding which bound a picked time
 * fills. On confirm, sure() validates locally, requests the GPS track list, and only when enough
 * points come back either opens RouteAddActivity (isRoutePage 0) or hands the values to the
 * ActionListener. Callers must set arguments before showing it, and set a listener when
 * isRoutePage is non-zero.
 */
package brameTra.fix.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.widget.pickview.dialog.IGlobalDialogCreator
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date

import brameTra.fix.api.ApiService
import brameTra.fix.ui.activity.enclosure.route.RouteAddActivity

/**
 * 用于生成线路弹窗
 * 选择车辆和时间段
 */

class RouteTrackSelectDialogFragment : BaseDialogFragment(), View.OnClickListener, SelectCarNumGroup2DialogFragment.IOnCarClickListener, TimePicker.OnTimeSelectListener {

    /**
     * Which bound the next onTimeSelect result is written to; set just before the shared picker is
     * shown.
     */
    private var isStartTime = true
    private var mTvCarSelect: TextView? = null
    private var mTvTimeStart: TextView? = null
    private var mTvTimeEnd: TextView? = null

    /**
     * Kept as "yyyy-MM-dd HH:mm:ss" strings, the form written by onTimeSelect and sent as is to
     * the request and to the next screen.
     */
    private var mStartTimeStr: String? = null
    private var mEndTimeStr: String? = null

    private var mCarNum: String? = null
    private var mVKey: String? = null
    /**
     * 0 means confirm opens RouteAddActivity; any other value means confirm reports to mListener
     * instead.
     */
    private var mIsRoutePage: Int = 0
    private var mTimePicker: TimePicker? = null

    private var mListener: ActionListener? = null

    /**
     * Holds the in-flight track request so a repeat confirm or view teardown can cancel it.
     */
    private var mDisposable: Disposable? = null

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val params = window?.attributes
        // Fixed width of 302 dp converted to pixels; the height follows the content.
        params?.width = DpUtil.dp2px(302)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments nothing below runs, so no field is filled, no view is looked up and no
        // click listener is set.
        val arguments = this.arguments ?: return
        mIsRoutePage = arguments.getInt("isRoutePage", 0)
        mCarNum = arguments.getString("carNum")
        mVKey = arguments.getString("vkey")
        mStartTimeStr = arguments.getString("timeFrom")
        mEndTimeStr = arguments.getString("timeTo")
        // The picker is built before any click listener exists, so a time click always finds
        // mTimePicker set.
        initDatePicker()
        mTvCarSelect = findViewById(net.peldevia.bsms.R.id.tv_car_select)
        mTvCarSelect?.setOnClickListener(this)
        mTvTimeStart = findViewById(com.dorrora.scene.R.id.tv_time_start)
        mTvTimeStart?.setOnClickListener(this)
        mTvTimeEnd = findViewById(com.dorrora.scene.R.id.tv_time_end)
        mTvTimeEnd?.setOnClickListener(this)
        findViewById<TextView>(com.dorrora.carapply.R.id.btn_cancel).setOnClickListener(this)
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure).setOnClickListener(this)
        mTvCarSelect?.setText(mCarNum)
        mTvTimeStart?.setText(mStartTimeStr)
        mTvTimeEnd?.setText(mEndTimeStr)
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.dorrora.carapply.R.id.btn_cancel -> dismiss()
            net.peldevia.bsms.R.id.btn_sure -> sure()
            net.peldevia.bsms.R.id.tv_car_select -> {
                // A new picker is built per click and shown as a child, so its onCarClick lands on
                // this dialog and it closes with it.
                val mDialogFragment = SelectCarNumGroup2DialogFragment()
                mDialogFragment.setOnCarClickListener(this)
                val args = Bundle()
                args.putString("vkey", mVKey)
                mDialogFragment.arguments = args
                mDialogFragment.show(childFragmentManager, "SelectCarNumGroup2DialogFragment")
            }
            com.dorrora.scene.R.id.tv_time_start -> {
                //开始时间
                isStartTime = true
                // Opens the picker on the currently stored start time, so reopening it continues
                // from the last valid choice.
                mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mStartTimeStr, ""))
                mTimePicker?.show()
            }
            com.dorrora.scene.R.id.tv_time_end -> {
                isStartTime = false
                mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mEndTimeStr, ""))
                mTimePicker?.show()
            }
        }
    }

    /**
     * Checks run in order (vehicle, start, end, order, span) and the first failure shows its toast
     * and stops, so at most one message appears per tap.
     */
    private fun sure() {
        if (mVKey.isNullOrEmpty()) {
            ToastUtil.showText(mContext, getString(com.dorrora.common.R.string.please_select_a_vehicle), 3)
            return
        }
        if (mStartTimeStr.isNullOrEmpty()) {
            ToastUtil.showText(mContext, getString(com.dorrora.carapply.R.string.please_select_a_start_time), 3)
            return
        }
        if (mEndTimeStr.isNullOrEmpty()) {
            ToastUtil.showText(mContext, getString(com.dorrora.carapply.R.string.select_end_time), 3)
            return
        }
        // Rejects the range when DateUtil.isTimeOneBigger2 returns true for start compared with
        // end.
        if (DateUtil.isTimeOneBigger2(mStartTimeStr, mEndTimeStr)) {
            ToastUtil.showText(mContext, getString(com.dorrora.carapply.R.string.text_9_0_0_568), 3)
            return
        }
        val dateStr2Timestamp = DateUtil.dateStr2Timestamp(mStartTimeStr)
        val dateStr2Timestamp1 = DateUtil.dateStr2Timestamp(mEndTimeStr)
        //时间跨度限制
        if (dateStr2Timestamp1 - dateStr2Timestamp > 172800) {
            ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_569), 3)
            return
        }

        // Cancels any earlier request first, so a second tap replaces it instead of running two in
        // parallel.
        mDisposable?.dispose()
        mDisposable = RetrofitManager.getRetrofit()
            .create(ApiService::class.java)
            .gpsTrackListDialog(null, 1, mVKey, mStartTimeStr, mEndTimeStr, 0, null, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.errorCode == 0) {
                        if (it.results != null) {
                            // The route goes ahead only with at least 10 track points; for example
                            // 9 results show the same toast as a null list and leave the dialog
                            // open.
                            if (it.results.size >= 10) {
                                if (mIsRoutePage == 0) {
                                    val intent = Intent(mContext, RouteAddActivity::class.java)
                                    intent.putExtra("vkey", mVKey)
                                    intent.putExtra("carNum", mCarNum)
                                    intent.putExtra("timeFrom", mStartTimeStr)
                                    intent.putExtra("timeTo", mEndTimeStr)
                                    startActivity(intent)
                                } else {
                                    // The checks at the top of sure() have already turned away
                                    // null or empty values before this request was made.
                                    mListener?.onSureClick(mVKey!!, mStartTimeStr!!, mEndTimeStr!!)
                                }
                                // Closes the dialog on both paths, only after a successful result
                                // with enough points.
                                dismiss()
                            } else {
                                ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_872), 3)
                            }
                        } else {
                            ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_872), 3)
                        }
                    } else {
                        ToastUtil.showTextApi(mContext, it.errorStr, it.errorCode)
                    }
                }, {
                    it.fillInStackTrace()
                }
            )
    }

    private fun initDatePicker() {
        // sDefaultDialogCreator is a static field on BasePicker, so this assignment also affects
        // other pickers; it is set before create() so this picker uses the DatePickerDialog.
        BasePicker.sDefaultDialogCreator = IGlobalDialogCreator { context -> DatePickerDialog(context!!) }
        // 31: 年月日时分秒
        mTimePicker = TimePicker.Builder(mContext, 31, this)
            .setContainsStarDate(true).create()
    }


    /**
     * Updates both the label and the stored key and number, so a later confirm sends the newly
     * picked vehicle.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        mTvCarSelect?.text = bean.carNum
        mVKey = bean.vkey
        mCarNum = bean.carNum
    }

    override fun onTimeSelect(picker: TimePicker?, date: Date?) {
        if (isStartTime) {
            val previousStart = mStartTimeStr
            mStartTimeStr = DateUtil.formatDateByFormat(date, "yyyy-MM-dd HH:mm:ss")
            //如果结束时间已经存在则和开始时间比较
            if (!mEndTimeStr.isNullOrEmpty()) {
                if (DateUtil.isTimeOneBigger2(mStartTimeStr, mEndTimeStr)) {
                    ToastUtil.showText(mContext, getString(com.dorrora.carapply.R.string.text_9_0_0_568), 3)
                    // Restoring the earlier start keeps the stored value matching the unchanged
                    // label after a rejected pick.
                    mStartTimeStr = previousStart
                } else {
                    mTvTimeStart?.setText(mStartTimeStr)
                }
            } else {
                mTvTimeStart?.setText(mStartTimeStr)
            }
        } else {
            mEndTimeStr = DateUtil.formatDateByFormat(date, "yyyy-MM-dd HH:mm:ss")
            // The order is only checked when a start exists; with no start yet any end is accepted
            // and shown.
            if (!mStartTimeStr.isNullOrEmpty()) {
                if (DateUtil.isTimeOneBigger2(mStartTimeStr, mEndTimeStr)) {
                    ToastUtil.showText(mContext, getString(com.dorrora.carapply.R.string.text_9_0_0_774), 3)
                } else {
                    mTvTimeEnd?.setText(mEndTimeStr)
                }
            } else {
                mTvTimeEnd?.setText(mEndTimeStr)
            }

        }
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun onDestroyView() {
        // Disposing here keeps the subscriber from showing toasts, starting an activity or
        // dismissing after the view is gone.
        mDisposable?.dispose()
        mDisposable = null
        super.onDestroyView()
    }

    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_route_track_select
    }

    /**
     * Needed only when isRoutePage is non-zero; without it a successful confirm just closes the
     * dialog.
     */
    fun setActionListener(listener: ActionListener) {
        mListener = listener
    }

    interface ActionListener {
        fun onSureClick(vkey: String, dateFrom: String, dateTo: String)
    }
}
