/*
 * Builds the parameters for a work-shift ticket that is measured in days. The user picks start and
 * end dates with one shared time picker, and the days field is filled from the gap between those
 * dates. Text watchers keep the total price equal to days times unit price. The date strings,
 * picker, `isStartTime` flag and selection fields come from the base class. `onClick` sets
 * `isStartTime` before opening the picker, and `onTimeSelect` reads it to decide which date to
 * change. `commitParams` checks the form and packs it into a bean, and `clear` puts the form back
 * to its starting state.
 */
package brameTra.fix.ui.fragment.ticket.workshift

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DecimalDigitsInputFilter
import com.dorrora.common.widget.pickview.picker.TimePicker
import brameTra.fix.model.TicketWorkShiftDayParamsBean
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentTicketWorkShiftDayBinding
import java.util.Date
import java.util.Locale

class TicketWorkShiftDayFragment : BaseTicketPrintWorkShiftFragment<TicketVm, FragmentTicketWorkShiftDayBinding>() {

    /**
     * Both dates start as today, and the days field is seeded from `DateUtil.getGapCount` of those
     * two dates.
     */
    override fun initView() {
        super.initView()
        //初始化起始时间
        mStartTimeStr = DateUtil.getCurrentDate()
        mEndTimeStr = DateUtil.getCurrentDate()
        mTvStartTime?.text = mStartTimeStr
        mTvEndTime?.text = mEndTimeStr
        //默认天的数量
        v.etDays.setText(DateUtil.getGapCount(mEndTimeStr, mStartTimeStr).toString())
        //初始化日期选择控件
        initDatePicker(7)
        val textWatcher =  object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The total is recomputed only when both days and unit price are non-empty. For
            // example, days "2" and price "150.5" give "301.00". Clearing days leaves the last
            // total in place.
            override fun afterTextChanged(s: Editable?) {
                val toString = s.toString()
                if (toString.isNotEmpty()) {
                    val unitPrice: String = v.etUnitPrice.text.toString()
                    if (unitPrice.isNotEmpty()) {
                        val totalPrice = toString.toDouble() * unitPrice.toDouble()
                        v.etTotalPrice.setText(String.format(Locale.US, "%.2f", totalPrice))
                    }
                }
            }

        }
        v.etDays.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(1))
        v.etDays.addTextChangedListener(textWatcher)
        v.etUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val toString = s.toString()
                if (toString.isNotEmpty()) {
                    val days: String = v.etDays.text.toString()
                    if (days.isNotEmpty()) {
                        val totalPrice = days.toDouble() * toString.toDouble()
                        v.etTotalPrice.setText(String.format(Locale.US, "%.2f", totalPrice))
                    }
                }else{
                    // An empty unit price blanks the total, so `commitParams` then sends
                    // `totalPrice` as null.
                    v.etTotalPrice.setText("")
                }
            }
        })

    }

    override fun lazyLoadData() {
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // `isStartTime` must be set before `show()`, because `onTimeSelect` uses it to choose
        // which date the picked value replaces. The picker opens on the current value, parsed as
        // yyyy-MM-dd.
        when (v.id) {
            R.id.tv_start_time -> {
                isStartTime = true
                mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mStartTimeStr, "yyyy-MM-dd"))
                mTimePicker?.show()
            }
            R.id.tv_end_time -> {
                isStartTime = false
                mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mEndTimeStr, "yyyy-MM-dd"))
                mTimePicker?.show()
            }
        }
    }

     /**
      * Returns null after showing a toast in two cases: a company is required (`voteCompanySwitch
      * == 1`) but none is chosen, or the vehicle key is missing. Otherwise every field is copied
      * from the member state and the views. Empty date, price and total texts become null.
      */
     fun commitParams(): TicketWorkShiftDayParamsBean?{
         val ticketWorkShiftParamsBean = TicketWorkShiftDayParamsBean()
         //判断是否强制公司
         if (voteCompanySwitch == 1 && mCompanyId == null) {
             if (context != null) {
                 ToastUtil.showText(context, getString(com.dorrora.scene.R.string.text_9_0_0_574), 3)
             }
             return null
         }
         if (mVKey.isNullOrEmpty()) {
             if (context != null) {
                 ToastUtil.showText(context, getString(com.dorrora.scene.R.string.app_pda_15), 3)
             }
             return null
         }
         ticketWorkShiftParamsBean.votesCompany = mCompanyId
         ticketWorkShiftParamsBean.companyName = mCompanyName
         ticketWorkShiftParamsBean.vkey = mVKey
         ticketWorkShiftParamsBean.loadPointId = mLoadId
         ticketWorkShiftParamsBean.unLoadPointId = mUnLoadPointId
         ticketWorkShiftParamsBean.startTime = v.tvStartTime.text.toString().ifEmpty { null }
         ticketWorkShiftParamsBean.endTime = v.tvEndTime.text.toString().ifEmpty { null }
         val toString = v.etDays.text.toString()
         val doubleValue = toString.let {
             if (it.isNotEmpty()) {
                 it.toDouble()
             } else {
                 0.0
             }
         }
         // One day is 24 × 60 = 1440 minutes, so 1.5 days becomes 2160 minutes. `toInt()` drops
         // any fraction of a minute. An empty days field sends null rather than 0.
         val value = 24 * 60
         val minutes = doubleValue * value
         ticketWorkShiftParamsBean.minutes = if (toString.isEmpty()) null else minutes.toInt()
         ticketWorkShiftParamsBean.price = v.etUnitPrice.text.toString().ifEmpty { null }?.toDouble()
         ticketWorkShiftParamsBean.totalPrice = v.etTotalPrice.text.toString().ifEmpty { null }?.toDouble()
         ticketWorkShiftParamsBean.remark = v.etRemark.text.toString()
         // Picture names are joined with commas, and an empty list gives an empty string.
         ticketWorkShiftParamsBean.images = mPicAdapter.picNames.joinToString(separator = ",") { it }
         return ticketWorkShiftParamsBean
     }

     /**
      * Resets every selection and input to the same defaults that `initView` sets up, with both
      * dates back to today.
      */
     fun clear() {
         mCarNumStr = null
         mVKey = null
         mTvCarNum?.text = ""
         //工班
         mTvGroupName?.text = ""
         mTvGroupName?.visibility = View.GONE
         //装料点
         mLoadId = null
         mLoadNameStr = null
         mTvLoad?.text = ""
        //卸料点
        mUnLoadPointId = null
        mUnLoadNameStr = null
        mTvUnload?.text = ""
        //时间
        mStartTimeStr = DateUtil.getCurrentDate()
         mTvStartTime?.text = mStartTimeStr
         mEndTimeStr = DateUtil.getCurrentDate()
         mTvEndTime?.text = mEndTimeStr
         //默认天的数量
         v.etDays.setText(DateUtil.getGapCount(mEndTimeStr, mStartTimeStr).toString())
         //单价合计
         v.etUnitPrice.setText("")
         v.etTotalPrice.setText("")
         //备注
         v.etRemark.setText("")
         //图片
         mPicList.clear()
         // The picture list ends with exactly one new empty `UploadBean`.
         mPicAdapter.setList(mPicList)
         mPicList.add(UploadBean())
         mPicAdapter.setList(mPicList)
     }

    /**
     * The picked date is formatted as yyyy-MM-dd. If the other date is empty, the label is only
     * reset to its current value and the pick is discarded.
     */
    override fun onTimeSelect(picker: TimePicker?, date: Date?) {
        val ss = DateUtil.formatDateByFormat(date, "yyyy-MM-dd")
        if (isStartTime) {//开始时间
            if (mEndTimeStr.isNullOrEmpty()) {
                //结束时间为空
                mTvStartTime?.text = mStartTimeStr
            } else {//结束时间不为空
                // A start date for which `isTimeOneBigger4(ss, mEndTimeStr)` holds is rejected
                // with a toast, and the old start date is kept.
                if (DateUtil.isTimeOneBigger4(ss, mEndTimeStr)) {
                    //开始日期大于结束日期 不允许选择
                    ToastUtil.showText(mContext, getString(com.dorrora.carapply.R.string.text_9_0_0_568), 3)
                } else {
                    mStartTimeStr = ss
                    mTvStartTime?.text = mStartTimeStr
                    // Updating days fires the days watcher, which recomputes the total if a unit
                    // price is set.
                    v.etDays.setText(DateUtil.getGapCount(mEndTimeStr, mStartTimeStr).toString())
                }
            }
        } else {//结束时间
            if (mStartTimeStr.isNullOrEmpty()) {
                mTvEndTime?.text = mEndTimeStr
            } else {
                // The end date is rejected in the mirror case, where the current start date
                // compares bigger than the picked end date.
                if (DateUtil.isTimeOneBigger4(mStartTimeStr, ss)) {
                    ToastUtil.showText(mContext, getString(com.dorrora.carapply.R.string.text_9_0_0_774), 3)
                } else {
                    mEndTimeStr = ss
                    mTvEndTime?.text = mEndTimeStr
                    v.etDays.setText(DateUtil.getGapCount(mEndTimeStr, mStartTimeStr).toString())
                }
            }
        }
    }
}
