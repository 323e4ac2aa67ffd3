/*
 * Turns an hour count, a minute count and a unit price into a total price, and packs the whole
 * form into a params bean. Three TextWatchers recompute the total field whenever one of those
 * inputs changes, each reading the other two fields straight from the binding. Picking a start or
 * end time in the inherited time picker writes the span into the hour and minute fields, which
 * fires the watchers, so the total follows the chosen span. commitParams reads these views plus
 * selection state held by the base class, and clear resets both so the form can be filled again.
 */
package brameTra.fix.ui.fragment.ticket.workshift

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.widget.pickview.picker.TimePicker
import java.util.Date
import brameTra.fix.model.TicketWorkShiftHourParamsBean
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentTicketWorkShiftHourBinding
import java.util.Locale

/**
 * 按时计费打印单
 */
class TicketWorkShiftHourFragment : BaseTicketPrintWorkShiftFragment<TicketVm, FragmentTicketWorkShiftHourBinding>() {


    override fun initView() {
        super.initView()
        initDatePicker(30)
        v.tvDate.text = DateUtil.getCurrentDate()
        v.etHour.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val hourStr = s.toString()
                val priceStr = v.etUnitPrice.text.toString()
                if (hourStr.isNotEmpty()) {
                    // When hours are present but the price is blank, the total field is left as it
                    // was rather than cleared.
                    if (priceStr.isNotEmpty()) {
                        val minuteStr = v.etMinute.text.toString()
                        val totalPrice = if (minuteStr.isEmpty()) {
                            hourStr.toDouble() * priceStr.toDouble()
                        } else {
                            (hourStr.toDouble() + minuteStr.toDouble() / 60) * priceStr.toDouble()
                        }
                        v.etTotalPrice.setText(String.format(Locale.US, "%.2f", totalPrice))
                    }
                } else {
                    // With hours cleared, the total falls back to minutes alone, or goes blank
                    // when minutes or price is empty.
                    val minuteStr = v.etMinute.text.toString()
                    if (minuteStr.isEmpty()) {
                        v.etTotalPrice.setText("")
                    } else {
                        if (priceStr.isEmpty()) {
                            v.etTotalPrice.setText("")
                        } else {
                            val totalPrice = minuteStr.toDouble() / 60 * priceStr.toDouble()
                            v.etTotalPrice.setText(String.format(Locale.US, "%.2f", totalPrice))
                        }
                    }
                }
            }
        })

        v.etMinute.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                var minuteStr = s.toString()
                var priceStr = v.etUnitPrice.text.toString()
                if (minuteStr.isNotEmpty()) {
                    // Minutes are capped at 59. The setText call re-enters this watcher with "59",
                    // which passes the check, so it recurses only once; setSelection(2) puts the
                    // cursor after both digits.
                    if (minuteStr.toInt() >= 60) {
                        v.etMinute.setText("59")
                        // The local copy is updated too, so this pass prices 59 minutes instead of
                        // the typed value.
                        minuteStr = "59"
                        v.etMinute.setSelection(2)
                    }
                    if (priceStr.isNotEmpty()) {
                        val hourStr = v.etHour.text.toString()
                        val totalPrice =
                            if (hourStr.isEmpty()) {
                                minuteStr.toDouble() / 60 * priceStr.toDouble()
                            } else {
                                (hourStr.toDouble() + minuteStr.toDouble() / 60) * priceStr.toDouble()
                            }
                        v.etTotalPrice.setText(String.format(Locale.US, "%.2f", totalPrice))
                    }
                } else {
                    val hourStr = v.etHour.text.toString()
                    if (hourStr.isEmpty()) {
                        v.etTotalPrice.setText("")
                    } else {
                        if (priceStr.isEmpty()) {
                            v.etTotalPrice.setText("")
                        } else {
                            val totalPrice = hourStr.toDouble() * priceStr.toDouble()
                            v.etTotalPrice.setText(String.format(Locale.US, "%.2f", totalPrice))
                        }
                    }
                }
            }
        })

        v.etUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val priceStr = s.toString()
                if (priceStr.isNotEmpty()) {
                    val hourStr = v.etHour.text.toString()
                    val minuteStr = v.etMinute.text.toString()
                    // Blank hour or minute counts as 0 here, so entering a price with no duration
                    // shows 0.00, while the other two watchers leave the total blank in that case.
                    val hour = if (hourStr.isEmpty()) 0 else hourStr.toInt()
                    val minute = if (minuteStr.isEmpty()) 0 else minuteStr.toInt()
                    val totalPrice = (hour + minute.toDouble() / 60) * priceStr.toDouble()
                    v.etTotalPrice.setText(String.format(Locale.US, "%.2f", totalPrice))
                } else {
                    v.etTotalPrice.setText("")
                }
            }
        })
    }

    /**
     * Sets isStartTime, which onTimeSelect reads to know which bound to update, and preselects
     * that bound's stored time before showing the picker.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_end_time -> {
                isStartTime = false
                mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mEndTimeStr, ""))
                mTimePicker?.show()
            }

            R.id.tv_start_time -> {
                isStartTime = true
                mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mStartTimeStr, ""))
                mTimePicker?.show()
            }
        }
    }

    /**
     * Returns null after a toast when a company is required (voteCompanySwitch == 1) but none is
     * chosen, or when no vkey is set; otherwise every field is filled from the current views and
     * state.
     */
    fun commitParams(): TicketWorkShiftHourParamsBean? {
        val params = TicketWorkShiftHourParamsBean()
        if (voteCompanySwitch == 1) {
            if (mCompanyId == null) {
                if (context != null) ToastUtil.showText(
                    context,
                    getString(com.dorrora.scene.R.string.text_9_0_0_574),
                    3
                )
                return null
            }
        }
        if (mVKey.isNullOrEmpty()) {
            if (context != null) ToastUtil.showText(
                context,
                getString(com.dorrora.scene.R.string.app_pda_15),
                3
            )
            return null
        }
        params.votesCompany = mCompanyId
        params.companyName = mCompanyName
        params.vkey = mVKey
        params.loadPointId = mLoadId
        params.unLoadPointId = mUnLoadPointId
        // The date is always taken as today, not from the tvDate text shown on screen.
        params.date = DateUtil.getCurrentDate()
        val startTime = v.tvStartTime.text.toString()
        // Blank time labels are sent as null rather than as empty strings.
        params.startTime = startTime.ifEmpty { null }
        val endTime = v.tvEndTime.text.toString()
        params.endTime = endTime.ifEmpty { null }

        val hour = v.etHour.text.toString()
        val minute = v.etMinute.text.toString()
        // Duration is sent in whole minutes: hour "2" and minute "30" give 2 * 60 + 30 = 150; a
        // zero total becomes null.
        val totalM = (if (hour.isEmpty()) 0 else hour.toInt()) * 60 + (if (minute.isEmpty()) 0 else minute.toInt())
        params.minutes = if (totalM == 0) null else totalM

        val priceStr = v.etUnitPrice.text.toString()
        params.price = if (priceStr.isEmpty()) null else priceStr.toDouble()

        val totalPriceStr = v.etTotalPrice.text.toString()
        // The total is sent as displayed, already rounded to two decimals by the watchers.
        params.totalPrice = if (totalPriceStr.isEmpty()) null else totalPriceStr.toDouble()

        params.remark = v.etRemark.text.toString()
        // Picture names are sent as one comma-separated string.
        params.images = mPicAdapter.picNames.joinToString(",") { it }
        return params
    }

    /**
     * Resets both the inherited selection state and its labels, so a later commitParams fails its
     * vkey check until a new selection is made.
     */
    fun clear() {
        mCarNumStr = null
        mVKey = null
        mTvCarNum?.text = ""

        mTvGroupName?.text = ""
        mTvGroupName?.visibility = View.GONE

        mLoadId = null
        mLoadNameStr = null
        mTvLoad?.text = ""

        mUnLoadPointId = null
        mUnLoadNameStr = null
        mTvUnload?.text = ""

        mStartTimeStr = null
        mTvStartTime?.text = ""
        mEndTimeStr = null
        mTvEndTime?.text = ""

        // Clearing these fires the watchers, which blank the total as well; it is cleared again
        // explicitly below.
        v.etHour.setText("")
        v.etMinute.setText("")

        v.etUnitPrice.setText("")
        v.etTotalPrice.setText("")
        v.etRemark.setText("")

        // The list is emptied and then gets one fresh UploadBean, so the adapter ends with exactly
        // one entry.
        mPicList.clear()
        mPicAdapter.setList(mPicList)
        mPicList.add(UploadBean())
        mPicAdapter.setList(mPicList)
    }

    override fun lazyLoadData() {

    }

    /**
     * A pick is stored outright when the other bound is unset. Otherwise it is stored only when
     * isTimeOneBigger2 returns false for (start, end); if not, a toast is shown and the state is
     * left unchanged.
     */
    override fun onTimeSelect(picker: TimePicker?, date: Date?) {
        var selectTime = DateUtil.formatDateByFormat(date, "yyyy-MM-dd HH:mm:ss")
        var days = ""
        var hour = ""
        var mins = ""
        if (isStartTime) {
            if (mEndTimeStr.isNullOrEmpty()) {
                mStartTimeStr = selectTime
                mTvStartTime?.text = DateUtil.stringToDateMDHM(mStartTimeStr)
            } else {
                if (!DateUtil.isTimeOneBigger2(selectTime, mEndTimeStr)) {
                    mStartTimeStr = selectTime
                    mTvStartTime?.text = DateUtil.stringToDateMDHM(mStartTimeStr)
                    // SubtractValueHM returns the span as "days-hours-minutes"; for example
                    // "1-3-20" puts 1 * 24 + 3 = 27 in the hour field and 20 in the minute field.
                    selectTime = DateUtil.SubtractValueHM(mEndTimeStr, mStartTimeStr)!!
                    val times = selectTime.split("-")
                    days = times[0]
                    hour = times[1]
                    mins = times[2]
                    // These setText calls fire the hour and minute watchers, so the total price is
                    // recomputed from the new span.
                    v.etHour.setText((days.toInt() * 24 + hour.toInt()).toString())
                    v.etMinute.setText(mins)
                } else {
                    ToastUtil.showText(mContext, getString(com.dorrora.carapply.R.string.text_9_0_0_568), 3)
                }
            }
        } else {
            if (mStartTimeStr.isNullOrEmpty()) {
                mEndTimeStr = selectTime
                mTvEndTime?.text = DateUtil.stringToDateMDHM(mEndTimeStr)
            } else {
                // Mirrors the start-time branch with the roles swapped: the new end time must not
                // come before the stored start time.
                if (!DateUtil.isTimeOneBigger2(mStartTimeStr, selectTime)) {
                    mEndTimeStr = selectTime
                    mTvEndTime?.text = DateUtil.stringToDateMDHM(mEndTimeStr)
                    selectTime = DateUtil.SubtractValueHM(mEndTimeStr, mStartTimeStr)!!
                    val times = selectTime.split("-")
                    days = times[0]
                    hour = times[1]
                    mins = times[2]
                    v.etHour.setText((days.toInt() * 24 + hour.toInt()).toString())
                    v.etMinute.setText(mins)
                } else {
                    ToastUtil.showText(mContext, getString(com.dorrora.carapply.R.string.text_9_0_0_774), 3)
                }
            }
        }
    }
}
