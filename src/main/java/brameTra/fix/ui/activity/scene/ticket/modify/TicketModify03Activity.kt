/*
 * Edits an existing ticket. It loads the ticket by the intent's id through TicketVm, fills in the
 * place, time range, duration and remark, then lets the user change them and submit with
 * votesUpdate. mTimeType is the shared switch: it picks which start/end pair is used
 * (mStartTime/mEndTime or mStartDate/mEndDate), how the duration is shown and how save() converts
 * it to minutes. Place and day-range changes come back through the single mStartActivity launcher,
 * while hour ranges come from a dialog picker through onSureClickListener. Picker scrolling goes
 * out as an EventBus CLICK message that handleEvent reacts to.
 */
package brameTra.fix.ui.activity.scene.ticket.modify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDoubleDialog
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DecimalDigitsInputFilter
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.dialog.IPickerDialog
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import brameTra.fix.ui.activity.scene.ticket.select.TicketPointSelectTbActivity
import brameTra.fix.vm.TicketVm
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.databinding.ActivityModify03Binding
import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own click handler, time-picker listener and double-date dialog listener, so every
 * picker callback lands in the methods below and writes to the same start/end fields.
 */
class TicketModify03Activity : BaseActivity<TicketVm, ActivityModify03Binding>(), View.OnClickListener, TimePicker.OnTimeSelectListener, TimePicker.OnScrollSelectedListener,
    DatePickerDoubleDialog.ActionListener{
    private var mTimePicker: TimePicker? = null
    private var mId = 0
    private var printType = 0
    private val df = DecimalFormat("0.0", DecimalFormatSymbols(Locale.ROOT))
    override fun initView() {
        // mId must be read here before initData passes it to votesUpdateDetail and later to
        // votesUpdate; a missing extra gives 0.
        mId = intent.getIntExtra("id",0)
        printType = intent.getIntExtra("printType",0)
    }

    override fun initClick() {
        getV().tvPlace.setOnClickListener(this)
        getV().tvTime.setOnClickListener(this)
        getV().btnSave.setOnClickListener(this)
        // Switching mode first clears both the duration field and the range label, then refills
        // them only from the range stored for the new mode, so hour and day ranges survive
        // switching back and forth.
        getV().rgTime.setOnCheckedChangeListener { group, checkedId ->
            getV().etTime.setText("")
            getV().tvTime.text = ""
            when (checkedId) {
                com.dorrora.carapply.R.id.rb_1 ->{
                    mTimeType = 1
                    getV().tvTimeTips.text = getString(com.dorrora.scene.R.string.text_9_0_0_1177)
                    getV().tvTime.hint = getString(com.dorrora.scene.R.string.dispatch_142)
                    getV().tvTimeUnit.text = getString(com.dorrora.scene.R.string.text_9_0_0_1170)
                    getV().etTime.hint = getString(com.dorrora.scene.R.string.text_9_0_0_1170)
                    if (!mStartTime.isNullOrEmpty()&&!mEndTime.isNullOrEmpty()){
                        getV().tvTime.text = StringUtil.contact(mStartTime, "\n", mEndTime)
                        // The three parts are used as days, hours and minutes. For "0-2-30" the
                        // count is 0*24+2 = 2, and the 30 minutes give 30/60, formatted by df as
                        // "0.5", so the field shows "2.5". The !! makes a null result throw.
                        val SubtractValueHM = DateUtil.SubtractValueHM(mEndTime, mStartTime)!!.split("-")
                        val count = SubtractValueHM[0].toInt()*24 + SubtractValueHM[1].toInt()
                        // Under one hour, the raw minute part is shown, the unit becomes minutes
                        // and the filter allows no decimals, which save() relies on when it calls
                        // toInt; for example "0-0-45" shows 45.
                        if (count < 1){
                            getV().etTime.setText(SubtractValueHM[2])
                            getV().tvTimeUnit.text = getString(com.dorrora.scene.R.string.minutes)
                            getV().etTime.hint = getString(com.dorrora.scene.R.string.minutes)
                            getV().etTime.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(0))
                        }else{
                            getV().etTime.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(1))
                            val valueOf = df.format(SubtractValueHM[2].toInt() / 60.toDouble())
                            val DoubleCount = count + valueOf.toDouble()
                            getV().etTime.setText(df.format(DoubleCount))
                            getV().tvTimeUnit.text = getString(com.dorrora.scene.R.string.text_9_0_0_1170)
                            getV().etTime.hint = getString(com.dorrora.scene.R.string.text_9_0_0_1170)
                        }
                    }
                }
                com.dorrora.carapply.R.id.rb_2 ->{
                    mTimeType = 2
                    getV().tvTimeTips.text = getString(com.dorrora.scene.R.string.text_9_4_0_44)
                    getV().tvTime.hint = getString(com.dorrora.scene.R.string.text_9_8_0_17)
                    getV().tvTimeUnit.text = getString(com.dorrora.common.R.string.day)
                    getV().etTime.hint = getString(com.dorrora.common.R.string.day)
                    if (!mStartDate.isNullOrEmpty()&&!mEndDate.isNullOrEmpty()){
                        getV().tvTime.text = StringUtil.contact(mStartDate, "\n", mEndDate)
                        // In day mode the duration shown is getGapCount of the end and start
                        // dates.
                        getV().etTime.setText(DateUtil.getGapCount(mEndDate,mStartDate).toString())
                    }
                }
            }
        }
    }


    private var mTimeType = 1//1小时2天

    /**
     * Hour mode keeps its range here and day mode keeps its range in mStartDate/mEndDate; save()
     * sends only the pair that matches mTimeType.
     */
    private var mStartTime :String?= null
    private var mEndTime :String? = null
    private var mStartDate :String?= null
    private var mEndDate :String? = null

    /**
     * Null means no place has been chosen; save() refuses to submit while it is null.
     */
    private var mPointId :Int?= null
    private var mPointType :Int?= 0//0无1装2卸
    /**
     * Copied from the loaded detail and sent back unchanged by votesUpdate.
     */
    private var mTicketType = 0

    override fun initData() {
        vm.votesUpdateDetail(mId)
        vm.mVotesUpdateDetailData.observe(this){
            it.results?.let {
                setTitle(StringUtil.contact(it.typeStr, getString(com.dorrora.scene.R.string.modify)))
                getV().tvTicketNumber.text = it.serialNumber
                //有bsId为装,有unloadId为卸,两者都有时以unloadId为准
                it.bsId?.let {id->
                    if (id != 0) {
                        mPointId = it.bsId
                        getV().tvPlace.text = it.bsName
                        mPointType= 1
                    }
                }
                it.unloadId?.let { id->
                    if (id != 0){
                        mPointId = it.unloadId
                        getV().tvPlace.text = it.unloadName
                        mPointType= 2
                    }
                }

                // dateType from the detail decides which of the two blocks below runs; any value
                // other than 1 or 2 fills neither.
                mTimeType = it.dateType
                if (mTimeType == 1) {
                    // Checking the button can fire the mode listener, which clears etTime and
                    // tvTime, so the text is filled after this call.
                    getV().rgTime.check(com.dorrora.carapply.R.id.rb_1)
                    // The stored duration is in minutes, so 150 shows "2.5". It is replaced below
                    // when both ends of the range are present.
                    getV().etTime.setText(String.format(Locale.US, "%.1f",it.duration/60f))
                    mStartTime = it.dateFrom
                    mEndTime = it.dateTo
                    // This "to" separator remains only if one end is missing; otherwise the
                    // newline form below replaces it.
                    getV().tvTime.text = StringUtil.contact(mStartTime, getString(com.dorrora.scene.R.string.to), mEndTime)

                    getV().tvTimeTips.text = getString(com.dorrora.scene.R.string.text_9_0_0_1177)
                    getV().tvTime.hint = getString(com.dorrora.scene.R.string.dispatch_142)
                    getV().tvTimeUnit.text = getString(com.dorrora.scene.R.string.text_9_0_0_1170)
                    getV().etTime.hint = getString(com.dorrora.scene.R.string.text_9_0_0_1170)
                    if (!mStartTime.isNullOrEmpty()&&!mEndTime.isNullOrEmpty()){
                        getV().tvTime.text = StringUtil.contact(mStartTime, "\n", mEndTime)
                        val SubtractValueHM = DateUtil.SubtractValueHM(mEndTime, mStartTime)!!.split("-")
                        val count = SubtractValueHM[0].toInt()*24 + SubtractValueHM[1].toInt()
                        if (count < 1){
                            getV().etTime.setText(SubtractValueHM[2])
                            getV().tvTimeUnit.text = getString(com.dorrora.scene.R.string.minutes)
                            getV().etTime.hint = getString(com.dorrora.scene.R.string.minutes)
                            getV().etTime.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(0))
                        }else{
                            getV().etTime.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(1))
                            val valueOf = df.format(SubtractValueHM[2].toInt() / 60.toDouble())
                            val DoubleCount = count + valueOf.toDouble()
                            getV().etTime.setText(df.format(DoubleCount))
                            getV().tvTimeUnit.text = getString(com.dorrora.scene.R.string.text_9_0_0_1170)
                            getV().etTime.hint = getString(com.dorrora.scene.R.string.text_9_0_0_1170)
                        }
                    }
                }
                if (mTimeType == 2) {
                    getV().rgTime.check(com.dorrora.carapply.R.id.rb_2)
                    // For days, 2880 minutes / 60 / 24 shows "2.0". It is replaced by getGapCount
                    // when both dates exist.
                    getV().etTime.setText(String.format(Locale.US, "%.1f",it.duration/60f/24f))
                    mStartDate = it.dateFrom
                    mEndDate = it.dateTo
                    getV().tvTime.text = StringUtil.contact(mStartDate, getString(com.dorrora.scene.R.string.to), mEndDate)

                    getV().tvTimeTips.text = getString(com.dorrora.scene.R.string.text_9_4_0_44)
                    getV().tvTime.hint = getString(com.dorrora.scene.R.string.text_9_8_0_17)
                    getV().tvTimeUnit.text = getString(com.dorrora.common.R.string.day)
                    getV().etTime.hint = getString(com.dorrora.common.R.string.day)
                    if (!mStartDate.isNullOrEmpty()&&!mEndDate.isNullOrEmpty()){
                        getV().tvTime.text = StringUtil.contact(mStartDate, "\n", mEndDate)
                        getV().etTime.setText(DateUtil.getGapCount(mEndDate,mStartDate).toString())
                    }
                }
                mTicketType = it.type
                getV().etRemark.setText(it.remark)
            }
        }
        vm.mCarGroupUpdateData.observe(this){
            // The screen finishes only on errorCode 0, but the toast with errorStr is shown in
            // either case.
            if (it.errorCode == 0){
                finish()
            }
            ToastUtil.showTextApi(this@TicketModify03Activity, it.errorStr, it.errorCode)
        }

    }

    override fun onClick(v: View) {
        when(v.id){
            net.peldevia.bsms.R.id.tv_place -> {
                val intent = Intent(this, TicketPointSelectTbActivity::class.java)
                // The selection screen answers with result code 1000, which mStartActivity
                // handles.
                mStartActivity.launch(intent)
            }
            net.peldevia.bsms.R.id.tv_time -> {
                if (mTimeType == 1) {
                    // Hour mode uses the dialog picker, whose confirmation arrives in
                    // onSureClickListener.
                    initDatePicker()
                }else{
                    // Day mode opens a range selection prefilled with the current dates; its
                    // RESULT_OK is handled in mStartActivity.
                    val intent = Intent(this, DatesActivity::class.java)
                    intent.putExtra("isSingle", false)
                    intent.putExtra("dateFrom", mStartDate)
                    intent.putExtra("dateTo", mEndDate)
                    mStartActivity.launch(intent)
                }
            }
            net.peldevia.bsms.R.id.btn_save -> save()
        }
    }

    /**
     * One launcher serves both screens and the result code tells them apart: RESULT_OK carries a
     * date range and 1000 carries a point.
     */
    private var mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK) {
            mStartDate = data?.getStringExtra("dateFrom")
            mEndDate = data?.getStringExtra("dateTo")
            getV().tvTime.text = StringUtil.contact(mStartDate, "\n", mEndDate)
            // The label is updated even when an end is missing; the duration is updated only when
            // both are present.
            if (mEndDate.isNullOrEmpty()||mStartDate.isNullOrEmpty())return@registerForActivityResult
            getV().etTime.setText(DateUtil.getGapCount(mEndDate,mStartDate).toString())
        }else if (result.resultCode == 1000){
            // The -1 default marks a missing extra and is turned into null, so save() rejects it.
            mPointId = data?.getIntExtra("pointId",-1)
            if (mPointId == -1) mPointId = null
            val pointName = data?.getStringExtra("pointName")
            // type decides which id slot save() fills; the default 0 leaves both slots null.
            mPointType = data?.getIntExtra("type",0)
            // mPointId and mPointType are already stored at this point; this check only decides
            // whether the label changes.
            if (mPointId == null||pointName.isNullOrEmpty())return@registerForActivityResult
            getV().tvPlace.text = pointName
        }
    }

    private fun save(){
        // The early return yields showText's result, so nothing below runs without a place.
        if (mPointId == null) return ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_8_0_07), 3)
        val tvTime = getV().etTime.text.toString()
        // Converts to minutes. With the minutes unit the value is taken as is (45 → 45); otherwise
        // it is hours times 60 (2.5 → 150). Day mode uses days times 1440 (2 → 2880). An empty
        // field gives null.
        val duration: Int? = if (mTimeType == 1) {
            // The unit is detected by comparing the label with the minutes string, which the range
            // code sets when a range is under one hour.
            if (getString(com.dorrora.scene.R.string.minutes) == getV().tvTimeUnit.text.toString()) {
                if (tvTime.isNotEmpty()) tvTime.toInt() else null
            } else {
                if (tvTime.isNotEmpty()) (tvTime.toDouble() * 60).toInt() else null
            }
        } else if (mTimeType == 2) {
            if (tvTime.isNotEmpty()) (tvTime.toDouble() * 24 * 60).toInt() else null
        } else {
            null
        }
        val remark: String = getV().etRemark.text.toString()
        val reason: String = getV().etReason.getText().toString()
        // A reason is required; the remark may be empty.
        if (reason.isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_10_0_55), 3)
            return
        }
        // The point id goes to the first slot for loading (type 1) and the second for unloading
        // (type 2). The range sent is the pair that matches mTimeType.
        vm.votesUpdate(mId,mTicketType, if (mPointType == 1)mPointId else null, if (mPointType == 2)mPointId else null,null
            , mTimeType, if (mTimeType == 1) mStartTime else mStartDate, if (mTimeType == 1) mEndTime else mEndDate, duration, remark, reason)
    }

    private fun initDatePicker() {
        val pickerDialog = DatePickerDoubleDialog(
            this, mStartTime ?: DateUtil.getCurrentTime2(), mEndTime ?: DateUtil.getCurrentTime2()
        )
        pickerDialog.setOnActionListener(this)
        // Sets a static creator on BasePicker so that the TimePicker built next shows this dialog.
        // It must be assigned before create() and stays set for later pickers.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { context: Context? -> pickerDialog as IPickerDialog }
        // A new picker is built on each open, replacing the previous reference that handleEvent
        // uses.
        mTimePicker =
            TimePicker.Builder(mContext, 31, this).setContainsStarDate(true).create()
        mTimePicker?.setOnScrollSelectedListener(this)
        mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mStartTime, "yyyy-MM-dd hh:mm"))
        mTimePicker?.show()
    }

    /**
     * 监听通讯管道
     */
    override fun handleEvent(msg: EventMessage) {
        // CLICK messages carry a "yyyy-MM-dd HH:mm" string, as posted by onSelectedStop, and move
        // the picker's selection to that date.
        if (msg.code === EventCode.CLICK) {
            mTimePicker?.setSelectedDate(DateUtil.getStringToDate(msg.msg, "yyyy-MM-dd HH:mm"))
        }
    }

    override fun onTimeSelect(picker: TimePicker, date: Date) {

    }

    override fun onSureClickListener(sDate: String?, eDate: String?) {
        // Stores the confirmed hour range and recomputes the duration the same way the mode
        // listener does, including the switch to minutes under one hour.
        mStartTime = sDate
        mEndTime = eDate
        getV().tvTime.text = StringUtil.contact(mStartTime, "\n", mEndTime)

        // For example, "1-0-0" gives a count of 24 and shows "24.0". A null result from
        // SubtractValueHM throws at the !!.
        val SubtractValueHM = DateUtil.SubtractValueHM(eDate, sDate)!!.split("-")
        val count = SubtractValueHM[0].toInt()*24 + SubtractValueHM[1].toInt()
        if (count < 1){
            getV().etTime.setText(SubtractValueHM[2])
            getV().tvTimeUnit.text = getString(com.dorrora.scene.R.string.minutes)
            getV().etTime.hint = getString(com.dorrora.scene.R.string.minutes)
            getV().etTime.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(0))
        }else{
            getV().etTime.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(1))
            val valueOf = df.format(SubtractValueHM[2].toInt() / 60.toDouble())
            val DoubleCount = count + valueOf.toDouble()
            getV().etTime.setText(df.format(DoubleCount))
            getV().tvTimeUnit.text = getString(com.dorrora.scene.R.string.text_9_0_0_1170)
            getV().etTime.hint = getString(com.dorrora.scene.R.string.text_9_0_0_1170)
        }
    }

    override fun onResetClickListener() {
    }

    override fun onSelectedStop(date: Date) {
        // Broadcasts the date where scrolling stopped under EventCode.CLICK, formatted with the
        // same pattern that handleEvent parses.
        EventBus.getDefault().post(
            EventMessage(
                EventCode.CLICK, DateUtil.formatDateByFormat(
                    date,
                    "yyyy-MM-dd HH:mm"
                ), 3
            )
        )
    }
}
