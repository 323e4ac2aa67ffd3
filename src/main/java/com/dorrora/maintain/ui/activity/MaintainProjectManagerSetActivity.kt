/*
 * Sets up one maintenance project's cycle for a batch of vehicles, then either submits it or hands
 * it to the next screen. initView reads the comma-separated vehicle keys and asks the view model
 * for the project detail. When that detail arrives, projectSelect fills the shared mAddInfoBean
 * and records the loaded displayType, and updatePage picks which input rows to show. On the next
 * button the inputs are validated and folded back into mAddInfoBean. The shared state is
 * isYearMonth, set by updatePage and flipped by the change button, together with
 * mOriginalDisplayType, which must already be loaded.
 */
package com.dorrora.maintain.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.ProjectListV3Bean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.R
import com.dorrora.maintain.databinding.ActivityMaintainProjectManagerSetBinding
import com.dorrora.maintain.dialog.MaintainAskDialogFragment
import com.dorrora.maintain.modei.MaintainCommitRealRunHourBean
import com.dorrora.maintain.modei.MaintainCommitRealRunKmBean
import com.dorrora.maintain.modei.MaintainProjectInfoBean
import com.dorrora.maintain.modei.MaintainProjectManageBean
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import com.google.gson.Gson

class MaintainProjectManagerSetActivity : BaseActivity<MaintainRemindViewModel, ActivityMaintainProjectManagerSetBinding>(),
    View.OnClickListener {

    /**
     * Payload built across the whole screen: created in initView, filled by projectSelect and the
     * next-button handler, then serialized with Gson or passed as a Parcelable.
     */
    private var mAddInfoBean: MaintainProjectInfoBean.ProjectListInfoV2? = null
    /**
     * True means the year/month inputs are active and false means the day input is. It is set by
     * updatePage for display types 3 to 8, left as is for 1 and 2, flipped by btn_change, and
     * decides both the validation branch and which displayType variant is written.
     */
    private var isYearMonth: Boolean = false
    /**
     * displayType as loaded from the server, kept apart because onClick overwrites
     * mAddInfoBean.displayType. It stays null until the detail arrives, and then the mapping
     * when-blocks match nothing.
     */
    private var mOriginalDisplayType: Int? = null
    /**
     * Vehicle keys from the "vkeys" extra. It stays null when that extra is missing or empty, and
     * the next button then refuses to continue.
     */
    private var mListCarStrList: ArrayList<String>? = null
    /**
     * Cycle start date, defaulting to the current date and replaced by the date picker's result.
     * It is also forwarded to the next screen.
     */
    private var mTimeStr: String? = DateUtil.getCurrentDate()
    /**
     * Registered as a field initializer, so registration happens before the activity reaches
     * STARTED, which the Activity Result API requires.
     */
    private var mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The picker returns the chosen date under the same "dateFrom" key it was launched
            // with on the tv_run_time click.
            mTimeStr = result.data?.getStringExtra("dateFrom")
            v.tvRunTime.text = mTimeStr
        }
    }

    override fun initView() {
        setTitle(getString(R.string.text_8_4_01))
        mAddInfoBean = MaintainProjectInfoBean.ProjectListInfoV2()
        val bean = intent?.getParcelableExtra<MaintainProjectManageBean>("MaintainProjectManageBean")
        val strList = intent.getStringExtra("vkeys")
        // split keeps every part unchanged. For example, "a,b,c" gives three keys, "a,,b" also
        // gives three including an empty one, and duplicates are kept, so the count shown is the
        // raw part count.
        if (strList?.isNotEmpty() == true) {
            val split = strList.split(",")
            if (mListCarStrList == null) {
                mListCarStrList = ArrayList()
            }
            split.forEach {
                mListCarStrList?.add(it)
            }
            // account type 13: vessel accounts count boats instead of cars
            if (BaseUser.currentUser.accountType == 13) {
                v.tvCars.text = StringUtil.contact(
                    "已选", mListCarStrList?.size.toString(), "只船"
                )
            } else {
                v.tvCars.text = StringUtil.contact(
                    "已选", mListCarStrList?.size.toString(), "辆车"
                )
            }
        }
        // The detail is requested only when a bean was passed; the id comes from it. Without it no
        // project is set, and the next button stops at the please_select_project check.
        bean?.apply {
            vm.maintainProjectDetail2(bean.id, false)
        }
    }

    override fun initClick() {
        v.btnNext.setOnClickListener(this)
        v.btnAsk.setOnClickListener(this)
        v.btnChange.setOnClickListener(this)
        v.tvRunTime.setOnClickListener(this)
        // The number-only input type is what lets onClick call toInt on these fields without
        // further parsing checks.
        v.etYear.setInputType(InputType.TYPE_CLASS_NUMBER)
        v.etMonth.setInputType(InputType.TYPE_CLASS_NUMBER)
        v.etDay.setInputType(InputType.TYPE_CLASS_NUMBER)
        v.etKm.setInputType(InputType.TYPE_CLASS_NUMBER)
    }

    override fun initData() {
        v.tvRunTime.text = mTimeStr
        // Result of the batch save: on errorCode 0 the screen shows the message and closes;
        // otherwise it shows the message and stays for another try.
        vm.mSerMaintainProjectData.observe(this) {
            if (it.errorCode == 0) {
                ToastUtil.showText(this@MaintainProjectManagerSetActivity, it.errorStr, 1)
                finish()
            } else {
                ToastUtil.showText(this@MaintainProjectManagerSetActivity, it.errorStr, 2)
            }
        }
        // Project detail result: a successful response with non-null results drives projectSelect;
        // a null results body is silently ignored.
        vm.mMaintainProjectDetailData2.observe(this) {
            if (it.errorCode == 0) {
                it.results?.apply {
                    projectSelect(this)
                }
            } else {
                ToastUtil.showTextApi(this@MaintainProjectManagerSetActivity, it.errorStr, it.errorCode)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_next -> {
                // Checks run in a fixed order: vehicles, project, a required cycle value, start
                // time, then ranges. The first failure shows a toast and returns without touching
                // mAddInfoBean.
                if (mListCarStrList.isNullOrEmpty()) {
                    ToastUtil.showText(this, this.getString(R.string.please_select_a_vehicle), 3);
                    return
                }
                if (TextUtils.isEmpty(mAddInfoBean?.projectId)) {
                    ToastUtil.showText(this, this.getString(R.string.please_select_project), 3);
                    return
                }
                val km = this.v.etKm.text.toString()
                val year = this.v.etYear.text.toString()
                val month = this.v.etMonth.text.toString()
                val day = this.v.etDay.text.toString()
                // A mileage or hour value alone is enough in either mode; only when it is empty
                // must the active time input be filled.
                if (isYearMonth) {
                    if (km.isEmpty() && year.isEmpty() && month.isEmpty()) {
                        ToastUtil.showText(this, this.getString(R.string.text_9_0_0_561), 3);
                        return
                    }
                } else {
                    if (km.isEmpty() && day.isEmpty()) {
                        ToastUtil.showText(this, this.getString(R.string.text_9_0_0_561), 3);
                        return
                    }
                }
                if (TextUtils.isEmpty(this.v.tvRunTime.text.toString())) {
                    ToastUtil.showText(this, this.getString(R.string.text_8_13_08), 3);
                    return
                }
                // Allowed ranges are year 0–10 and month 0–11. For example, year "2" with an empty
                // month passes (2, 0). Year "0" and month "0" with empty km reach the third check
                // and are rejected.
                if (isYearMonth) {
                    var year1 = if (year.isEmpty()) 0 else year.toInt()
                    if (year1 > 10) {
                        ToastUtil.showText(this, this.getString(R.string.text_9_0_0_558), 3);
                        return
                    }
                    val month1 = if (month.isEmpty()) 0 else month.toInt()
                    if (month1 > 11) {
                        ToastUtil.showText(this, this.getString(R.string.text_9_0_0_559), 3);
                        return
                    }
                    if (year1 <= 0 && month1 <= 0 && km.isEmpty()) {
                        ToastUtil.showText(this, this.getString(R.string.text_9_0_0_560), 3);
                        return
                    }
                    // Maps the loaded type to its year/month variant: 3/4→3, 5/6→5, 7/8→7. So a
                    // project loaded as 6 (km plus days) and switched to year/month is saved as 5.
                    // Types 1 and 2 keep their displayType.
                    when (mOriginalDisplayType) {
                        3, 4 -> {
                            mAddInfoBean?.displayType = 3
                        }
                        5, 6 -> {
                            mAddInfoBean?.displayType = 5
                        }
                        7, 8 -> {
                            mAddInfoBean?.displayType = 7
                        }
                    }
                    mAddInfoBean?.cycleTimeYear = year1
                    mAddInfoBean?.cycleTimeMonth = month1
                    // Day is zeroed so that only one time unit is sent with the cycle.
                    mAddInfoBean?.cycleTimeDay = 0
                } else {
                    // Day mode allows up to 500 days; zero days is accepted only when a mileage or
                    // hour value is given.
                    var day1 = if (day.isEmpty()) 0 else day.toInt()
                    if (day1 > 500) {
                        ToastUtil.showText(this, this.getString(R.string.text_9_0_0_562), 3);
                        return
                    }
                    if (day1 <= 0 && km.isEmpty()) {
                        ToastUtil.showText(this, this.getString(R.string.text_9_0_0_563), 3);
                        return
                    }
                    mAddInfoBean?.cycleTimeYear = 0
                    mAddInfoBean?.cycleTimeMonth = 0
                    mAddInfoBean?.cycleTimeDay = day1
                    // Maps to the day variant, the even member of each pair: 3/4→4, 5/6→6, 7/8→8.
                    when (mOriginalDisplayType) {
                        3, 4 -> {
                            mAddInfoBean?.displayType = 4
                        }
                        5, 6 -> {
                            mAddInfoBean?.displayType = 6
                        }
                        7, 8 -> {
                            mAddInfoBean?.displayType = 8
                        }
                    }
                }
                // The single etKm field holds mileage or hours depending on the type. For types 1,
                // 5 and 6 it goes to km; for 2, 7 and 8 it goes to hour. For example, type 8 with
                // "200" sets hour = 200. Types 3 and 4 store neither.
                var kmV = if (km.isEmpty()) 0 else km.toInt()
                when (mAddInfoBean!!.displayType) {
                    1, 5, 6 -> mAddInfoBean?.km = kmV
                    2, 7, 8 -> mAddInfoBean?.hour = kmV
                }
                mAddInfoBean?.cycleWorkDate = this.v.tvRunTime.text.toString()
                // The reminder switch is always turned on for the saved cycle.
                mAddInfoBean?.carMaintRemindSwitch = 1
                // The branch depends on the button label that projectSelect set: "sure" appears
                // only for types 3/4, which submit directly. Every other type goes on to the
                // vehicle setup screen, so the label and this comparison must stay in step.
                if (this.v.btnNext.text.toString() == this.getString(R.string.sure)) {
                    // unit 1 wraps each key in the km variant of the per-vehicle bean, and any
                    // other unit uses the hour variant. Only vkey is set on each one before both
                    // lists are serialized.
                    if (mAddInfoBean?.unit == 1) {
                        val carInfos = ArrayList<MaintainCommitRealRunKmBean>()
                        mListCarStrList?.forEach {
                            val commitRealRunBean = MaintainCommitRealRunKmBean()
                            commitRealRunBean.vkey = it
                            carInfos.add(commitRealRunBean)
                        }
                        vm.batchSetCarMaintProjectV3(Gson().toJson(mAddInfoBean), Gson().toJson(carInfos))
                    } else {
                        val carInfos = ArrayList<MaintainCommitRealRunHourBean>()
                        mListCarStrList?.forEach {
                            val commitRealRunBean = MaintainCommitRealRunHourBean()
                            commitRealRunBean.vkey = it
                            carInfos.add(commitRealRunBean)
                        }
                        vm.batchSetCarMaintProjectV3(Gson().toJson(mAddInfoBean), Gson().toJson(carInfos))
                    }
                } else {
                    // Forwards the filled project bean, the vehicle keys and the start date to the
                    // vehicle-level setup screen.
                    val intent = Intent()
                        .setClassName(this, "brameTra.maintain.MaintainCarSetActivity")
                        .putExtra("MaintainProjectInfoBean", mAddInfoBean as Parcelable?)
                    if (!mListCarStrList.isNullOrEmpty()) {
                        intent.putStringArrayListExtra("carKeys", mListCarStrList)
                    }
                    intent.putExtra("time", mTimeStr)
                    startActivity(intent)
                }


            }
            R.id.btn_ask -> {
                askDialog(
                    "保养周期说明",
                    "保养周期是指汽车保养的间隔里程或时间，科学地确定各类保养作业的间隔里程、时间，不仅能使汽车经常保持良好的技术状况，还能使您节省保养费用和修理费用,如大众汽车保养周期为7500公里或者是6个月"
                )
            }
            // Only swaps which inputs are visible and the toggle label. The displayType change
            // itself is applied later, when the next button is pressed.
            R.id.btn_change -> {
                if (isYearMonth) {
                    this.v.llYearMonth.visibility = View.GONE
                    this.v.llDay.visibility = View.VISIBLE
                    this.v.btnChange.text = this.getString(R.string.text_9_0_0_244)
                } else {
                    this.v.llYearMonth.visibility = View.VISIBLE
                    this.v.llDay.visibility = View.GONE
                    this.v.btnChange.text = this.getString(R.string.text_9_0_0_243)
                }
                isYearMonth = !isYearMonth
            }
            // Opens the single-date picker, seeded with the current start date. The result comes
            // back through mStartActivity.
            R.id.tv_run_time -> {
                val intent = Intent().setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", true)
                intent.putExtra("dateFrom", mTimeStr)
                mStartActivity.launch(intent)
            }
        }
    }

    /**
     * Shows the help dialog, passing the title and body through fragment arguments under "tips"
     * and "content".
     */
    private fun askDialog(tips: String, content: String) {
        val newFragment: DialogFragment = MaintainAskDialogFragment()
        val args = Bundle()
        args.putString("tips", tips)
        args.putString("content", content)
        newFragment.arguments = args
        newFragment.show(this.supportFragmentManager, "MaintainAskDialogFragment")
    }


    /**
     * Closes this screen when a FINISH_ACTIVITY event arrives and ignores every other event code.
     */
    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.FINISH_ACTIVITY -> {
                finish()
            }
            else -> {}
        }
    }

    /**
     * Copies the loaded project into mAddInfoBean and the header. It keeps the original
     * displayType for the later mapping and chooses between direct submit and the next step.
     */
    private fun projectSelect(bean: ProjectListV3Bean) {
        v.tvProject.text = StringUtil.contact(this.getString(R.string.text_9_0_0_245), bean.projectName)
        mOriginalDisplayType = bean.displayType
        mOriginalDisplayType = bean.displayType
        mAddInfoBean?.projectId = bean.projectId.toString()
        mAddInfoBean?.projectName = bean.projectName
        mAddInfoBean?.unit = bean.unit
        // Starts as the loaded type; onClick may replace it with the year/month or day variant
        // before saving.
        mAddInfoBean?.displayType = bean.displayType
        // Types 3 and 4 are time-only cycles. They show the start-time row and submit directly
        // from this screen, while all other types hide it and continue to the next step.
        if (bean.displayType == 3 || bean.displayType == 4) {
            v.btnNext.text = this@MaintainProjectManagerSetActivity.getString(R.string.sure)
            v.llStartTime.visibility = View.VISIBLE
        } else {
            v.btnNext.text = this@MaintainProjectManagerSetActivity.getString(R.string.next_step)
            v.llStartTime.visibility = View.GONE
        }
        // Numbers are passed as strings so they can be set straight into the edit fields. For
        // example, km 5000 becomes "5000".
        updatePage(bean.displayType, bean.km.toString(), bean.hour.toString(), bean.cycleTimeYear.toString(), bean.cycleTimeMonth.toString(), bean.cycleTimeDay.toString())
    }


    /**
     * Each branch sets row visibility, fills the matching inputs and sets isYearMonth, except
     * types 1 and 2, which leave isYearMonth unchanged. Any type outside 1–8 changes nothing on
     * screen.
     */
    private fun updatePage(displayType: Int, km: String, hour: String, year: String, month: String, day: String) {
        when (displayType) {
            // Mileage only: the shared value field shows km with the kilometre unit, and the time
            // rows are hidden.
            1 -> {//单里程（km）
                v.llKm.visibility = View.VISIBLE
                v.etKm.setText(km)
                v.tvUnit.text = this.getString(R.string.kilometer)
                v.llTime.visibility = View.GONE
            }
            // Hours only: the same value field shows hour with the hour unit.
            2 -> {//单小时（h）
                v.llKm.visibility = View.VISIBLE
                v.etKm.setText(hour)
                v.tvUnit.text = this.getString(R.string.sign_hour)
                v.llTime.visibility = View.GONE
            }
            // Time as years and months only; the value field is hidden.
            3 -> {//单日期年月
                isYearMonth = true
                v.llKm.visibility = View.GONE
                v.llTime.visibility = View.VISIBLE
                v.llYearMonth.visibility = View.VISIBLE
                v.llDay.visibility = View.GONE
                v.etYear.setText(year)
                v.etMonth.setText(month)
                v.tvDes.text = this.getString(R.string.text_9_0_0_239)
                v.btnChange.text = this.getString(R.string.text_9_0_0_243)
            }
            4 -> {//单日期天数
                isYearMonth = false
                v.llKm.visibility = View.GONE
                v.llTime.visibility = View.VISIBLE
                v.llYearMonth.visibility = View.GONE
                v.llDay.visibility = View.VISIBLE
                v.etDay.setText(day)
                v.tvDes.text = this.getString(R.string.text_9_0_0_239)
                v.btnChange.text = this.getString(R.string.text_9_0_0_244)
            }
            // Value and time rows are both shown, joined by the "or" label, since either limit may
            // trigger maintenance.
            5 -> {//里程加年月
                isYearMonth = true
                v.llKm.visibility = View.VISIBLE
                v.etKm.setText(km)
                v.tvUnit.text = this.getString(R.string.kilometer)
                v.llTime.visibility = View.VISIBLE
                v.llYearMonth.visibility = View.VISIBLE
                v.llDay.visibility = View.GONE
                v.etYear.setText(year)
                v.etMonth.setText(month)
                v.tvDes.text = this.getString(R.string.or)
                v.btnChange.text = this.getString(R.string.text_9_0_0_243)
            }
            6 -> {//里程加天数
                isYearMonth = false
                v.llKm.visibility = View.VISIBLE
                v.etKm.setText(km)
                v.tvUnit.text = this.getString(R.string.kilometer)
                v.llTime.visibility = View.VISIBLE
                v.llYearMonth.visibility = View.GONE
                v.llDay.visibility = View.VISIBLE
                v.etDay.setText(day)
                v.tvDes.text = this.getString(R.string.or)
                v.btnChange.text = this.getString(R.string.text_9_0_0_244)
            }
            7 -> {//小时加年月
                isYearMonth = true
                v.llKm.visibility = View.VISIBLE
                v.etKm.setText(hour)
                v.tvUnit.text = this.getString(R.string.sign_hour)
                v.llTime.visibility = View.VISIBLE
                v.llYearMonth.visibility = View.VISIBLE
                v.llDay.visibility = View.GONE
                v.etYear.setText(year)
                v.etMonth.setText(month)
                v.tvDes.text = this.getString(R.string.or)
                v.btnChange.text = this.getString(R.string.text_9_0_0_243)
            }
            8 -> {//小时加天数
                isYearMonth = false
                v.llKm.visibility = View.VISIBLE
                v.etKm.setText(hour)
                v.tvUnit.text = this.getString(R.string.sign_hour)
                v.llTime.visibility = View.VISIBLE
                v.llYearMonth.visibility = View.GONE
                v.llDay.visibility = View.VISIBLE
                v.etDay.setText(day)
                v.tvDes.text = this.getString(R.string.or)
                v.btnChange.text = this.getString(R.string.text_9_0_0_244)
            }
        }

    }


}
