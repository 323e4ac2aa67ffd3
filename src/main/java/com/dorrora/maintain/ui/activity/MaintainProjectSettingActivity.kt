/*
 * Lets the user set up a maintenance reminder for a chosen project on a list of selected vehicle
 * keys: a mileage or hour interval, a time interval (years and months, or days) and a start date.
 * When a project arrives, either through a project id extra or from the selection dialog,
 * onProjectClick runs: it stores the project in mAddInfoBean and calls updatePage, which shows the
 * input panels for the project's displayType. onClick then checks the inputs and sets the
 * displayType from the active time panel. It either submits through batchSetCarMaintProjectV3 or
 * passes the bean on to a car setup screen. Car selection and date picking share one result
 * launcher, so the result code decides which state it updates.
 */
package com.dorrora.maintain.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.ProjectListV3Bean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.R
import com.dorrora.maintain.databinding.ActivityMaintainProjectSettingBinding
import com.dorrora.maintain.dialog.MaintainAskDialogFragment
import com.dorrora.maintain.dialog.MaintainProjectDialogFragment
import com.dorrora.maintain.modei.MaintainCommitRealRunHourBean
import com.dorrora.maintain.modei.MaintainCommitRealRunKmBean
import com.dorrora.maintain.modei.MaintainProjectInfoBean
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

/**
 * 保养项目 设置
 */
class MaintainProjectSettingActivity :
    BaseActivity<MaintainRemindViewModel, ActivityMaintainProjectSettingBinding>(),
    View.OnClickListener, MaintainProjectDialogFragment.IOnProjectClickListener {
    /**
     * True while the year/month panel is shown and false while the day panel is shown. updatePage
     * sets it from the project type and btn_change flips it. onClick uses it to choose which
     * fields to check and which displayType to send.
     */
    private var isYearMonth = false
    /**
     * The bean that is sent or passed on. It is created in initView, filled by onProjectClick and
     * then changed by onClick just before it is submitted.
     */
    private var mAddInfoBean: MaintainProjectInfoBean.ProjectListInfoV2? = null
    /**
     * The start date. It starts from DateUtil.getCurrentDate(), the date picker result replaces
     * it, and it is passed back to the picker as dateFrom so that the picker opens on the current
     * choice.
     */
    private var mTimeStr: String? = DateUtil.getCurrentDate()
    /**
     * The selected vehicle keys, taken from the launching intent at first and later from the car
     * selection screen. The Next button refuses to go on while this list is null or empty.
     */
    private var mListCarStrList: ArrayList<String>? = null

    //原始的计算方式
    private var mOriginalDisplayType: Int? = null

    /**
     * One launcher serves both child screens. A result code of 100 brings back car keys, RESULT_OK
     * brings back a picked date, and any other code changes nothing.
     */
    private val mStartActivity = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            val resultCode = result.resultCode
                if (resultCode == 100) {
                    mListCarStrList = data?.getStringArrayListExtra("carKeys")
                    // accountType 13 switches the counter word on the label from vehicles (辆车) to
                    // boats (只船). The same check appears in initView.
                    if (BaseUser.currentUser.accountType == 13) {
                        v.tvCars.text = StringUtil.contact("已选", mListCarStrList?.size.toString(), "只船")
                    } else {
                        v.tvCars.text = StringUtil.contact("已选", mListCarStrList?.size.toString(), "辆车")
                    }
                } else if (result.resultCode == RESULT_OK) {
                    mTimeStr = data?.getStringExtra("dateFrom")
                    v.tvRunTime.text = mTimeStr
                }
        }

    override fun initView() {
        title = getString(R.string.text_8_4_18)
        // A fresh bean is created here so that the later null-safe assignments in onProjectClick
        // and onClick have an object to write into.
        mAddInfoBean = MaintainProjectInfoBean.ProjectListInfoV2()
        mListCarStrList = intent.getStringArrayListExtra("carKeys")
        if (BaseUser.currentUser.accountType == 13) {
            v.tvCars.text = StringUtil.contact("已选", mListCarStrList?.size.toString(), "只船")
        } else {
            v.tvCars.text = StringUtil.contact("已选", mListCarStrList?.size.toString(), "辆车")
        }
        val projectName = intent.getStringExtra("projectName")
        if (!projectName.isNullOrEmpty()) {
            v.tvProject.text = projectName
        }

        // This runs last, after the labels are set, because its result reaches onProjectClick,
        // which overwrites the project label with the loaded name.
        getProject()
    }

    // 传入了项目id时加载项目详情
    private fun getProject() {
        val projectId = intent.getStringExtra("projectId")
        if (!projectId.isNullOrEmpty()) {
            // The id extra must be numeric text, because toInt() is applied to it directly.
            // Nothing is requested when the extra is missing or empty.
            vm.maintainProjectDetail2(projectId.toInt(), false)
        }
    }

    override fun initClick() {
        with(v) {
            btnNext.setOnClickListener(this@MaintainProjectSettingActivity)
            tvProject.setOnClickListener(this@MaintainProjectSettingActivity)
            btnAsk.setOnClickListener(this@MaintainProjectSettingActivity)
            btnChange.setOnClickListener(this@MaintainProjectSettingActivity)
            tvCars.setOnClickListener(this@MaintainProjectSettingActivity)
            tvRunTime.setOnClickListener(this@MaintainProjectSettingActivity)
            // A number-only keyboard is set for every interval field, since onClick parses each
            // one with toInt().
            etYear.inputType = InputType.TYPE_CLASS_NUMBER
            etMonth.inputType = InputType.TYPE_CLASS_NUMBER
            etDay.inputType = InputType.TYPE_CLASS_NUMBER
            etKm.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    override fun initData() {
        v.tvRunTime.text = mTimeStr
        // A submit with errorCode 0 shows the message, closes this screen and posts
        // FINISH_ACTIVITY, so every screen that handles that event in handleEvent closes as well.
        vm.mSerMaintainProjectData.observe(this) { result ->
            if (result.errorCode == 0) {
                ToastUtil.showText(this, result.errorStr, 1)
                finish()
                EventBus.getDefault().post(EventMessage(EventCode.FINISH_ACTIVITY))
            } else {
                ToastUtil.showText(this, result.errorStr, 2)
            }
        }

        vm.mMaintainProjectDetailData2.observe(this) { result ->
            if (result.errorCode == 0) {
                val results = result.results
                if (results != null) {
                    // Project details that were loaded by id go through the same onProjectClick
                    // path as a project picked in the dialog, so both fill the form the same way.
                    onProjectClick(results)
                }
            } else {
                ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
            }
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.btn_next) {
            // Checks run in a fixed order: vehicles, project, at least one interval value, start
            // date, range limits, then that some value is non-zero. The first failure shows a
            // toast and stops the method.
            if (mListCarStrList.isNullOrEmpty()) {
                ToastUtil.showText(this@MaintainProjectSettingActivity, getString(R.string.please_select_a_vehicle), 3)
                return
            }

            if (TextUtils.isEmpty(mAddInfoBean?.projectId)) {
                ToastUtil.showText(this@MaintainProjectSettingActivity, getString(R.string.please_select_project), 3)
                return
            }
            val runKm = this.v.etKm.text.toString()
            val year = this.v.etYear.text.toString()
            val month = this.v.etMonth.text.toString()
            val day = this.v.etDay.text.toString()

            // The mileage/hour field counts as an interval value in both modes. In year/month mode
            // any one of km, year or month is enough; in day mode either km or day is enough.
            if (isYearMonth) {
                if (TextUtils.isEmpty(runKm) && TextUtils.isEmpty(year) && TextUtils.isEmpty(month)) {
                    ToastUtil.showText(this@MaintainProjectSettingActivity, getString(R.string.text_9_0_0_561), 3)
                    return
                }
            } else {
                if (TextUtils.isEmpty(runKm) && TextUtils.isEmpty(day)) {
                    ToastUtil.showText(this@MaintainProjectSettingActivity, getString(R.string.text_9_0_0_561), 3)
                    return
                }
            }

            if (TextUtils.isEmpty(this.v.tvRunTime.text.toString())) {
                ToastUtil.showText(this@MaintainProjectSettingActivity, getString(R.string.text_8_13_08), 3)
                return
            }
            // Limits: at most 10 years and at most 11 months, with an empty field read as 0. For
            // example, year "1", month "6" and km empty pass with 1 and 6, while month "12" is
            // rejected.
            if (isYearMonth) {
                val yearInt = if (year.isEmpty()) 0 else year.toInt()
                if (yearInt > 10) {
                    ToastUtil.showText(this@MaintainProjectSettingActivity, getString(R.string.text_9_0_0_558), 3)
                    return
                }
                val monthInt = if (month.isEmpty()) 0 else month.toInt()
                if (monthInt > 11) {
                    ToastUtil.showText(this@MaintainProjectSettingActivity, getString(R.string.text_9_0_0_559), 3)
                    return
                }
                // Both year and month at 0 with km empty is rejected even though the fields are
                // not empty. The same happens for entering "0" in every field.
                if (yearInt <= 0 && monthInt <= 0 && runKm.isEmpty()) {
                    ToastUtil.showText(this@MaintainProjectSettingActivity, getString(R.string.text_9_0_0_560), 3)
                    return
                }
                // The project's original type sets the family (time only, km plus time, or hour
                // plus time), and the active panel picks the year/month member of that family.
                // Types 1 and 2 and a null type keep the bean's current displayType.
                when(mOriginalDisplayType){
                    3, 4 ->{
                        mAddInfoBean?.displayType = 3
                    }
                    5, 6->{
                        mAddInfoBean?.displayType = 5
                    }
                    7, 8->{
                        mAddInfoBean?.displayType = 7
                    }
                }
                mAddInfoBean?.cycleTimeYear = yearInt
                mAddInfoBean?.cycleTimeMonth = monthInt
                mAddInfoBean?.cycleTimeDay = 0
            } else {
                // In day mode the day count may be at most 500. Years and months are reset to 0 so
                // that only one kind of time interval is sent.
                val dayInt = if (day.isEmpty()) 0 else day.toInt()
                if (dayInt > 500) {
                    ToastUtil.showText(this@MaintainProjectSettingActivity, getString(R.string.text_9_0_0_562), 3)
                    return
                }

                if (dayInt <= 0 && runKm.isEmpty()) {
                    ToastUtil.showText(this@MaintainProjectSettingActivity, getString(R.string.text_9_0_0_563), 3)
                    return
                }
                mAddInfoBean?.cycleTimeYear = 0
                mAddInfoBean?.cycleTimeMonth = 0
                mAddInfoBean?.cycleTimeDay = dayInt
                // Here the day member of each family is chosen. For example, a project of type 5
                // whose user switched to the day panel is sent as type 6 with cycleTimeDay set and
                // both year and month at 0.
                when(mOriginalDisplayType){
                    3, 4 ->{
                        mAddInfoBean?.displayType = 4
                    }
                    5, 6 ->{
                        mAddInfoBean?.displayType = 6
                    }
                    7, 8->{
                        mAddInfoBean?.displayType = 8
                    }
                }
            }


            //公里或者时间
            val runKmInt = if (runKm.isEmpty()) 0 else runKm.toInt()

            // The one numeric field goes to km or to hour according to the final displayType.
            // Types 3 and 4 set neither. An empty field stores 0.
            when (mAddInfoBean!!.displayType) {
                //公里数或者公里数+时间
                1, 5, 6 -> {
                    mAddInfoBean?.km = runKmInt
                }
                //小时数或者小时数+时间
                2, 7, 8 -> {
                    mAddInfoBean?.hour = runKmInt
                }
            }

            //时间
            mAddInfoBean?.cycleWorkDate = this.v.tvRunTime.text.toString()
            mAddInfoBean?.carMaintRemindSwitch = 1

            // The branch depends on the button label, which onProjectClick sets to "sure" only for
            // types 3 and 4. Changing that label text or its resource changes which path runs.
            if (this.v.btnNext.text.toString() == getString(R.string.sure)) {
                // unit 1 builds one km bean per vehicle key; any other unit builds hour beans.
                // Only vkey is set on each bean before the bean and the list are serialised to
                // JSON with Gson.
                if (mAddInfoBean?.unit == 1) {
                    val mVehicleKm: MutableList<MaintainCommitRealRunKmBean> = ArrayList()
                    for (key in mListCarStrList!!) {
                        val maintainCommitRealRunKmBean = MaintainCommitRealRunKmBean()
                        maintainCommitRealRunKmBean.vkey = key
                        mVehicleKm.add(maintainCommitRealRunKmBean)
                    }
                    vm.batchSetCarMaintProjectV3(Gson().toJson(mAddInfoBean), Gson().toJson(mVehicleKm))
                } else {
                    val mVehicleHour: MutableList<MaintainCommitRealRunHourBean> = ArrayList()
                    for (key in mListCarStrList!!) {
                        val maintainCommitRealRunHourBean = MaintainCommitRealRunHourBean()
                        maintainCommitRealRunHourBean.vkey = key
                        mVehicleHour.add(maintainCommitRealRunHourBean)
                    }
                    vm.batchSetCarMaintProjectV3(Gson().toJson(mAddInfoBean), Gson().toJson(mVehicleHour))
                }
            } else {
                // Mileage and hour projects continue on a further screen, which gets the filled
                // bean, the keys and the start date rather than a submission from here.
                val intent = Intent()
                intent.setClassName(this, "brameTra.maintain.MaintainCarSetActivity")
                intent.putExtra("MaintainProjectInfoBean", mAddInfoBean)
                if (!mListCarStrList.isNullOrEmpty()) {
                    intent.putStringArrayListExtra("carKeys", mListCarStrList as ArrayList<String>)
                }
                intent.putExtra("time", mTimeStr)
                startActivity(intent)
            }
        } else if (id == R.id.tv_project) {
            // The dialog gets the current projectId so that it can show the current choice. It
            // then calls back to onProjectClick on this activity.
            val projectFragment = MaintainProjectDialogFragment()
            projectFragment.setOnProjectClickListener(this)
            val bundle = Bundle()
            mAddInfoBean?.let { bundle.putString("projectId", it.projectId) }
            projectFragment.arguments = bundle
            projectFragment.show(supportFragmentManager, "MaintainProjectDialogFragment")
        } else if (id == R.id.btn_ask) {
            // The dialog text explains what a maintenance interval is and gives an example of 7500
            // km or 6 months.
            askDialog("保养周期说明", "保养周期是指汽车保养的间隔里程或时间，科学地确定各类保养作业的间隔里程、时间，不仅能使汽车经常保持良好的技术状况，还能使您节省保养费用和修理费用,如大众汽车保养周期为7500公里或者是6个月")
        } else if (id == R.id.btn_change) {
            // The panels and the button label are set for the mode being entered, and only then is
            // the flag flipped. The label texts match the ones updatePage sets for each mode.
            if (isYearMonth) {
                this.v.llYearMonth.visibility = View.GONE
                this.v.llDay.visibility = View.VISIBLE
                this.v.btnChange.text = resources.getString(R.string.text_9_0_0_244)
            } else {
                this.v.llYearMonth.visibility = View.VISIBLE
                this.v.llDay.visibility = View.GONE
                this.v.btnChange.text = resources.getString(R.string.text_9_0_0_243)
            }
            isYearMonth = !isYearMonth
        } else if (id == R.id.tv_cars) {
            // If there are keys already, they go to the car selection screen; the result comes
            // back through the shared launcher with code 100.
            val intent = Intent()
            intent.setClassName(this, "brameTra.maintain.MaintainCarsSetActivity")
            if (!mListCarStrList.isNullOrEmpty()) {
                intent.putStringArrayListExtra("carKeys", mListCarStrList as ArrayList<String>)
            }
            mStartActivity.launch(intent)
        } else if (id == R.id.tv_run_time) {
            // The date picker is asked for a single date. Its RESULT_OK result replaces mTimeStr
            // and the run time label.
            val intent = Intent()
            intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
            intent.putExtra("isSingle", true)
            intent.putExtra("dateFrom", mTimeStr)
            mStartActivity.launch(intent)
        }
    }

    /**
     * Shows MaintainAskDialogFragment with the given title and body passed as the "tips" and
     * "content" arguments.
     */
    private fun askDialog(tips: String, content: String) {
        val loginDialogFragment = MaintainAskDialogFragment()
        val bundle = Bundle()
        bundle.putString("tips", tips)
        bundle.putString("content", content)
        loginDialogFragment.arguments = bundle
        loginDialogFragment.show(supportFragmentManager, "MaintainAskDialogFragment")
    }

    /**
     * Responds to the FINISH_ACTIVITY event that a successful submit posts. Any other event code
     * is ignored.
     */
    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.FINISH_ACTIVITY) {
            finish()
        }
    }

    /**
     * Copies the project into the bean and keeps its displayType in mOriginalDisplayType, because
     * onClick later overwrites the bean's displayType. It also chooses the button label and
     * whether the start date row is shown.
     */
    override fun onProjectClick(bean: ProjectListV3Bean) {
        v.tvProject.text = bean.projectName
        mOriginalDisplayType = bean.displayType
        mAddInfoBean?.projectId = bean.projectId.toString()
        mAddInfoBean?.projectName = bean.projectName
        mAddInfoBean?.unit = bean.unit
        mAddInfoBean?.displayType = bean.displayType
        // Only time-only projects (3 and 4) show the start date row and submit directly. All other
        // types hide the row and lead to the next screen.
        if (bean.displayType != 3 && bean.displayType != 4) {
            v.btnNext.text = getString(R.string.next_step)
            v.llStartTime.visibility = View.GONE
        } else {
            v.btnNext.text = getString(R.string.sure)
            v.llStartTime.visibility = View.VISIBLE
        }
        // The project's stored interval values become text here, so the fields open filled with
        // what the project already holds.
        updatePage(bean.displayType, bean.km.toString(), bean.hour.toString(), bean.cycleTimeYear.toString(), bean.cycleTimeMonth.toString(), bean.cycleTimeDay.toString())
    }

    private fun updatePage(displayType: Int, km: String, hour: String, year: String, month: String, day: String) {
        // Each type shows a particular set of panels, fills them and sets isYearMonth to match.
        // The km field also holds hours for types 2, 7 and 8, with only the unit label changed. A
        // type outside 1 to 8 leaves the page as it was.
        when (displayType) {
            // 仅公里数
            1 -> {
                v.llKm.visibility = View.VISIBLE
                v.etKm.setText(km)
                v.tvUnit.text = getString(R.string.kilometer)
                v.llTime.visibility = View.GONE
            }

            // 仅小时数
            2 -> {
                v.llKm.visibility = View.VISIBLE
                v.etKm.setText(hour)
                v.tvUnit.text = getString(R.string.sign_hour)
                v.llTime.visibility = View.GONE
            }

            // 年月
            3 -> {
                // isYearMonth is set here as well as the panels, so that onClick checks the same
                // fields the user can see.
                isYearMonth = true
                v.llKm.visibility = View.GONE
                v.llTime.visibility = View.VISIBLE
                v.llYearMonth.visibility = View.VISIBLE
                v.llDay.visibility = View.GONE
                v.etYear.setText(year)
                v.etMonth.setText(month)
                v.tvDes.text = getString(R.string.text_9_0_0_239)
                v.btnChange.text = getString(R.string.text_9_0_0_243)
            }

            // 天
            4 -> {
                isYearMonth = false
                v.llKm.visibility = View.GONE
                v.llTime.visibility = View.VISIBLE
                v.llYearMonth.visibility = View.GONE
                v.llDay.visibility = View.VISIBLE
                v.etDay.setText(day)
                v.tvDes.text = getString(R.string.text_9_0_0_239)
                v.btnChange.text = getString(R.string.text_9_0_0_244)
            }

            // 公里数+年月
            5 -> {
                // Combined types show the km or hour row together with a time panel, and the
                // separator label reads "or" (R.string.or), so either value is enough.
                isYearMonth = true
                v.llKm.visibility = View.VISIBLE
                v.etKm.setText(km)
                v.tvUnit.text = getString(R.string.kilometer)
                v.llTime.visibility = View.VISIBLE
                v.llYearMonth.visibility = View.VISIBLE
                v.llDay.visibility = View.GONE
                v.etYear.setText(year)
                v.etMonth.setText(month)
                v.tvDes.text = getString(R.string.or)
                v.btnChange.text = getString(R.string.text_9_0_0_243)
            }

            // 公里数+日期
            6 -> {
                isYearMonth = false
                v.llKm.visibility = View.VISIBLE
                v.etKm.setText(km)
                v.tvUnit.text = getString(R.string.kilometer)
                v.llTime.visibility = View.VISIBLE
                v.llYearMonth.visibility = View.GONE
                v.llDay.visibility = View.VISIBLE
                v.etDay.setText(day)
                v.tvDes.text = getString(R.string.or)
                v.btnChange.text = getString(R.string.text_9_0_0_244)
            }

            // 小时+年月
            7 -> {
                isYearMonth = true
                v.llKm.visibility = View.VISIBLE
                v.etKm.setText(hour)
                v.tvUnit.text = getString(R.string.sign_hour)
                v.llTime.visibility = View.VISIBLE
                v.llYearMonth.visibility = View.VISIBLE
                v.llDay.visibility = View.GONE
                v.etYear.setText(year)
                v.etMonth.setText(month)
                v.tvDes.text = getString(R.string.or)
                v.btnChange.text = getString(R.string.text_9_0_0_243)
            }

            // 小时+日期
            8 -> {
                isYearMonth = false
                v.llKm.visibility = View.VISIBLE
                v.etKm.setText(hour)
                v.tvUnit.text = getString(R.string.sign_hour)
                v.llTime.visibility = View.VISIBLE
                v.llYearMonth.visibility = View.GONE
                v.llDay.visibility = View.VISIBLE
                v.etDay.setText(day)
                v.tvDes.text = getString(R.string.or)
                v.btnChange.text = getString(R.string.text_9_0_0_244)
            }
        }
    }


}
