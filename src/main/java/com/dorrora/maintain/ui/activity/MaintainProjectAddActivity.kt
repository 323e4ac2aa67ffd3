/*
 * Lets the user pick a maintenance project, set its distance or hour cycle and its year-month or
 * day time cycle, choose the start date of the current cycle, and return the filled-in project to
 * the caller. On start it loads the project list and selects the first entry through
 * onProjectClick. That call copies the project into mAddInfoBean, lays out the fields through
 * updatePage according to displayType, and asks the server how far the car has run since the
 * chosen date. Picking a new date through the launched picker activity repeats that request. The
 * confirm button checks the input, adjusts displayType to match the time mode in use, and finishes
 * with result code 100.
 */
package com.dorrora.maintain.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.CommonApiService
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.ProjectListV3Bean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DateUtil
import com.dorrora.maintain.R
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.databinding.ActivityMaintainProjectAddBinding
import com.dorrora.maintain.dialog.MaintainAskDialogFragment
import com.dorrora.maintain.dialog.MaintainProjectDialogFragment
import com.dorrora.maintain.modei.MaintainProjectInfoBean
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MaintainProjectAddActivity :
    BaseActivity<MaintainRemindViewModel, ActivityMaintainProjectAddBinding>(),
    View.OnClickListener, MaintainProjectDialogFragment.IOnProjectClickListener {
    /**
     * Runs when the date picker returns; on RESULT_OK it shows the returned "dateFrom" and, when a
     * "carKey" extra exists and the date is not empty, refreshes the run amount using the selected
     * project's unit. It is registered as a property initializer because registerForActivityResult
     * must be called before the activity reaches STARTED.
     */
    private val activityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it?.resultCode == RESULT_OK) {
                val intent = it.data
                mDataFrom = intent?.getStringExtra("dateFrom")
                v.tvRunTime.text = mDataFrom
                val key = this.intent.getStringExtra("carKey")
                if (!key.isNullOrEmpty()) {
                    if (mAddInfoBean != null) {
                        if (!mDataFrom.isNullOrEmpty()) {
                            getData(key, mDataFrom!!, mAddInfoBean!!.unit)
                        }
                    }
                }
            }
        }
    /**
     * The project being built for return; initView creates it empty, onProjectClick fills the
     * project fields, and the confirm handler adds the cycle values before it is put into the
     * result Intent.
     */
    private var mAddInfoBean: MaintainProjectInfoBean.ProjectListInfoV2? = null

    /**
     * 是否年月，true=年月，false=天数
     */
    private var isYearMonth = true

    /**
     * 增加项目后依然需要防止重复添加
     */
    private var mIds = arrayListOf<String>()

    /**
     * 项目初始的displayType值
     */
    private var mOriginalDisplayType: Int? = null

    /**
     * Starts as today's date; it is shown in tvRunTime and handed to the picker as its initial
     * value.
     */
    private var mDataFrom: String? = DateUtil.getCurrentDate()


    override fun initView() {
        setTitle(getString(R.string.text_8_16_0_38))
        mAddInfoBean = MaintainProjectInfoBean.ProjectListInfoV2()
        // Holds the IDs of projects the caller already has, so the confirm handler can refuse
        // duplicates; the caller must supply this extra, because `!!` throws when it is absent.
        mIds = intent.getStringArrayListExtra("projectIds")!!
        v.tvRunTime.text = mDataFrom
        getData()
    }

    /**
     * 获取周期运行
     */
    private fun getData(vkey: String, dateFrom: String, unit: Int) {
        // Asks for the amount run in the current cycle for the car identified by vkey, counted
        // from dateFrom in the given unit; on errorCode 0 the result replaces the text of etRunKm,
        // and failures are ignored.
        val observable = RetrofitManager.getRetrofit().create(ApiService::class.java)
            .getCycleWorkNum(vkey, dateFrom, unit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            if (it.errorCode == 0) {
                v.etRunKm.setText(it.results)
            }
        }, {})
    }

    /**
     * Loads the project list. When the list is empty nothing is selected, so projectId stays empty
     * and confirm shows the "select a project" toast.
     */
    private fun getData() {
        val observable = RetrofitManager.getRetrofit().create(CommonApiService::class.java)
            .getProjectListV3()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            {
                if (it.errorCode == 0) {
                    val results = it.results
                    if (!results.isNullOrEmpty()) {
                        // Selecting the first entry goes through the same path as a user choice
                        // from the dialog, so the layout and mAddInfoBean are set before the user
                        // touches anything.
                        onProjectClick(results[0])
                        val key = intent.getStringExtra("carKey")
                        if (!key.isNullOrEmpty()) {
                            // This request uses today's date rather than mDataFrom, together with
                            // the first project's unit.
                            val currentDate = DateUtil.getCurrentDate()
                            getData(key, currentDate, results[0].unit)
                        }
                    }
                } else {
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            }
        )
    }

    override fun initClick() {
        v.btnSure.setOnClickListener(this)
        v.tvRunTime.setOnClickListener(this)
        v.tvProject.setOnClickListener(this)
        v.btnAsk.setOnClickListener(this)
        v.btnAsk1.setOnClickListener(this)
        v.btnChange.setOnClickListener(this)
        // Digit-only input means the later toInt calls on these fields never see signs or decimal
        // points.
        v.etYear.inputType = InputType.TYPE_CLASS_NUMBER//输入数字
        v.etMonth.inputType = InputType.TYPE_CLASS_NUMBER
        v.etDay.inputType = InputType.TYPE_CLASS_NUMBER
        v.etKm.inputType = InputType.TYPE_CLASS_NUMBER
    }

    override fun initData() {

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_sure -> {
                // Checks run in a fixed order and each one stops at its first toast: project
                // chosen, not already added, some cycle value entered, start date present, then
                // the range limits of the active time mode.
                if (TextUtils.isEmpty(mAddInfoBean?.projectId)) {
                    ToastUtil.showText(this, getString(R.string.please_select_project), 3)
                    return
                }
                // A match against any ID in mIds aborts, so the same project cannot be added
                // twice.
                for (s in mIds) {
                    if (mAddInfoBean?.projectId == s) {
                        ToastUtil.showText(this, getString(R.string.text_9_0_0_567), 3)
                        return
                    }
                }
                val km = v.etKm.text.toString()
                // When llTime is hidden (displayType 1 or 2), the time fields count as empty, so
                // only the distance or hour value can satisfy the check below.
                val year = if (v.llTime.visibility == View.VISIBLE) v.etYear.text.toString() else ""
                val month = if (v.llTime.visibility == View.VISIBLE) v.etMonth.text.toString() else ""
                val day = if (v.llTime.visibility == View.VISIBLE) v.etDay.text.toString() else ""

                if (isYearMonth) {
                    // In year-month mode the entry is rejected only when distance, year and month
                    // are all blank; any one of them is enough to pass.
                    if (km.isEmpty() && year.isEmpty() && month.isEmpty()) {
                        ToastUtil.showText(this, getString(R.string.text_9_0_0_561), 3)
                        return
                    }
                } else {
                    if (km.isEmpty() && day.isEmpty()) {
                        ToastUtil.showText(this, getString(R.string.text_9_0_0_561), 3)
                        return
                    }
                }
                if (v.tvRunTime.text.toString().isEmpty()) {
                    ToastUtil.showText(this, getString(R.string.text_8_13_08), 3)
                    return
                }
                if (isYearMonth) {
                    // Limits: year up to 10 and month up to 11. For example, year "1" and month
                    // "6" pass, year "0" and month "0" pass only if etKm has text, and year "11"
                    // is refused.
                    val yearNum = if (year.isEmpty()) 0 else year.toInt()
                    if (yearNum > 10) {
                        ToastUtil.showText(this, getString(R.string.text_9_0_0_558), 3)
                        return
                    }
                    val monthNum = if (month.isEmpty()) 0 else month.toInt()
                    if (monthNum > 11) {
                        ToastUtil.showText(this, getString(R.string.text_9_0_0_559), 3)
                        return
                    }
                    if (yearNum <= 0 && monthNum <= 0) {
                        if (km.isEmpty()) {
                            ToastUtil.showText(this, getString(R.string.text_9_0_0_560), 3)
                            return
                        }
                    }
                    // Maps a project that started as day-based (4, 6, 8) to its year-month
                    // counterpart (3, 5, 7), so the saved type matches the fields that were
                    // filled; year-month types keep the value set in onProjectClick.
                    when (mOriginalDisplayType) {
                        4 -> {
                            //天数修改为年月或年月+公里或年月+时数
                            mAddInfoBean?.displayType = 3
                        }

                        6 -> {
                            //天数+公里修改为年月+公里或年月+公里+时数
                            mAddInfoBean?.displayType = 5
                        }

                        8 -> {
                            //天数+时数修改为年月+时数或年月+时数+公里
                            mAddInfoBean?.displayType = 7
                        }
                    }
                    // Day is cleared so that only the year-month cycle is stored.
                    mAddInfoBean?.cycleTimeYear = yearNum
                    mAddInfoBean?.cycleTimeMonth = monthNum
                    mAddInfoBean?.cycleTimeDay = 0
                } else {
                    // In day mode the limit is 500 days, and a zero or blank day is accepted only
                    // if etKm has text.
                    val dayNum = if (day.isEmpty()) 0 else day.toInt()
                    if (dayNum > 500) {
                        ToastUtil.showText(this, getString(R.string.text_9_0_0_562), 3)
                        return
                    }
                    if (dayNum <= 0) {
                        if (km.isEmpty()) {
                            ToastUtil.showText(this, getString(R.string.text_9_0_0_563), 3)
                            return
                        }
                    }
                    mAddInfoBean?.cycleTimeYear = 0
                    mAddInfoBean?.cycleTimeMonth = 0
                    mAddInfoBean?.cycleTimeDay = dayNum
                    // The reverse mapping: year-month types 3, 5 and 7 become day types 4, 6 and
                    // 8.
                    when (mOriginalDisplayType) {
                        3 -> {
                            //年月修改为天数或天数+公里或天数+时数
                            mAddInfoBean?.displayType = 4
                        }

                        5 -> {
                            //年月+公里修改为天数+公里或天数+公里+时数
                            mAddInfoBean?.displayType = 6
                        }

                        7 -> {
                            //年月+时数修改为天数+时数或天数+时数+公里
                            mAddInfoBean?.displayType = 8
                        }
                    }
                }


                // etKm and etRunKm hold either kilometres or hours, depending on displayType.
                // Types 1, 5 and 6 store km/workKm, types 2, 7 and 8 store hour/workHour, and
                // types 3 and 4 store neither. For example, type 7 with "300" sets hour to 300.
                val kmNum = if (km.isEmpty()) 0 else km.toInt()
                val runKm = v.etRunKm.text.toString()
                val workKmNum = if (runKm.isEmpty()) 0 else runKm.toInt()
                when (mAddInfoBean!!.displayType) {
                    1, 5, 6 -> {
                        mAddInfoBean?.km = kmNum
                        mAddInfoBean?.workKm = workKmNum
                    }

                    2, 7, 8 -> {
                        mAddInfoBean?.hour = kmNum
                        mAddInfoBean?.workHour = workKmNum
                    }
                }
                // The cycle start date is taken from the displayed text, and the remind switch is
                // always turned on for a newly added project.
                mAddInfoBean?.cycleWorkDate = v.tvRunTime.text.toString()
                mAddInfoBean?.carMaintRemindSwitch = 1
                val intent = Intent()
                intent.putExtra("ProjectBean", mAddInfoBean)
                // The result code is 100 rather than RESULT_OK, so the caller has to check for
                // 100.
                setResult(100, intent)
                finish()
            }

            R.id.tv_run_time -> {
                val intent = Intent()
                // Opens the picker by class name in single-date mode, seeded with mDataFrom; its
                // answer arrives in activityResult.
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", true)
                intent.putExtra("dateFrom", mDataFrom)
                activityResult.launch(intent)
            }

            R.id.tv_project -> {
                // Passes the current projectId to the dialog in its arguments; the user's choice
                // comes back through onProjectClick because this activity is registered as the
                // listener.
                val maintainProjectDialogFragment = MaintainProjectDialogFragment()
                maintainProjectDialogFragment.setOnProjectClickListener(this)
                val bundle = Bundle()
                if (mAddInfoBean != null) {
                    bundle.putString("projectId", mAddInfoBean?.projectId)
                }
                maintainProjectDialogFragment.arguments = bundle
                maintainProjectDialogFragment.show(
                    supportFragmentManager, "MaintainProjectDialogFragment"
                )
            }

            R.id.btn_ask -> {
                // Both help buttons share askDialog and differ only in the title and body text
                // they pass.
                askDialog(
                    "保养周期说明",
                    "保养周期是指汽车保养的间隔里程或时间，科学地确定各类保养作业的间隔里程、时间，不仅能使汽车经常保持良好的技术状况，还能使您节省保养费用和修理费用,如大众汽车保养周期为7500公里或者是6个月"
                )
            }

            R.id.btn_ask_1 -> {
                askDialog(
                    "本周期运行说明",
                    "本周期运行是指汽车保养周期内行驶的运行与时长，如保养周期为7500公里或者是6个月，已行驶2000公里或者是6个月为周期内运行"
                )
            }

            R.id.btn_change -> {
                // Swaps the year-month and day inputs and the button label, then flips
                // isYearMonth, which decides which validation branch confirm uses and which
                // displayType mapping applies. llTime is left unchanged.
                if (isYearMonth) {
                    v.llYearMonth.visibility = View.GONE
                    v.llDay.visibility = View.VISIBLE
                    v.btnChange.text = getString(R.string.text_9_0_0_244)
                } else {
                    v.llYearMonth.visibility = View.VISIBLE
                    v.llDay.visibility = View.GONE
                    v.btnChange.text = getString(R.string.text_9_0_0_243)
                }
                isYearMonth = !isYearMonth
            }
        }
    }

    //显示提示dialog
    private fun askDialog(tips: String, content: String) {
        // Title and body travel in the fragment's arguments under "tips" and "content".
        val maintainAskDialogFragment = MaintainAskDialogFragment()
        val bundle = Bundle()
        bundle.putString("tips", tips)
        bundle.putString("content", content)
        maintainAskDialogFragment.arguments = bundle
        maintainAskDialogFragment.show(supportFragmentManager, "MaintainAskDialogFragment")
    }

    /**
     * Called by the dialog and by the list loader. The incoming displayType is kept in
     * mOriginalDisplayType before confirm can change mAddInfoBean's copy, which the mapping on
     * confirm relies on.
     */
    override fun onProjectClick(bean: ProjectListV3Bean) {
        mOriginalDisplayType = bean.displayType
        v.tvProject.text = bean.projectName
        mAddInfoBean?.projectId = bean.projectId.toString()
        mAddInfoBean?.projectName = bean.projectName
        mAddInfoBean?.unit = bean.unit
        mAddInfoBean?.displayType = bean.displayType
        // Numbers are converted to strings before display, so a zero value appears as "0" rather
        // than blank.
        updatePage(
            bean.displayType,
            bean.km.toString(),
            bean.hour.toString(),
            bean.cycleTimeYear.toString(),
            bean.cycleTimeMonth.toString(),
            bean.cycleTimeDay.toString(),
            bean.workHour.toString(),
            bean.workKm.toString()
        )
        // Refreshes the run amount for the new project's unit, using whatever date is currently
        // shown.
        val key = intent.getStringExtra("carKey")
        val str = v.tvRunTime.text.toString()
        if (!key.isNullOrEmpty() && mAddInfoBean != null && str.isNotEmpty()) {
            getData(key, str, mAddInfoBean!!.unit)
        }

    }


    /**
     * 刷新页面
     */
    private fun updatePage(
        displayType: Int, km: String, hour: String, year: String, month: String, day: String,
        workHour: String, workKm: String
    ) {
        // Each displayType selects a layout: 1 is distance only, 2 is hours only, 3 is year-month,
        // 4 is days, 5 is year-month plus distance, 6 is days plus distance, 7 is year-month plus
        // hours, and 8 is days plus hours. Types 3 to 8 also set isYearMonth, while 1, 2 and any
        // other value leave it as it was.
        when (displayType) {
            // llTime is hidden here and in case 2, which makes confirm ignore the year, month and
            // day fields.
            1 -> {
                v.llKm.visibility = View.VISIBLE
                v.etKm.setText(km)
                v.tvUnit.text = getString(R.string.kilometer)
                v.llTime.visibility = View.GONE
                v.llTimeRun.visibility = View.VISIBLE
                v.tvUnitRun.text = getString(R.string.kilometer)
                v.etRunKm.setText(workKm)
            }

            2 -> {
                v.llKm.visibility = View.VISIBLE
                v.etKm.setText(hour)
                v.tvUnit.text = getString(R.string.sign_hour)
                v.llTime.visibility = View.GONE
                v.llTimeRun.visibility = View.VISIBLE
                v.tvUnitRun.text = getString(R.string.sign_hour)
                // 本周期运行时数
                v.etRunKm.setText(workHour)
            }

            // Pure time types (3 and 4) hide both the distance row and the run-amount row, so
            // etRunKm is not refreshed from the bean.
            3 -> {
                isYearMonth = true
                v.llKm.visibility = View.GONE
                v.llTime.visibility = View.VISIBLE
                v.llYearMonth.visibility = View.VISIBLE
                v.llDay.visibility = View.GONE
                v.etYear.setText(year)
                v.etMonth.setText(month)
                v.tvDes.text = getString(R.string.text_9_0_0_239)
                v.btnChange.text = getString(R.string.text_9_0_0_243)
                v.llTimeRun.visibility = View.GONE
            }

            4 -> {
                isYearMonth = false
                v.llKm.visibility = View.GONE
                v.llTime.visibility = View.VISIBLE
                v.llYearMonth.visibility = View.GONE
                v.llDay.visibility = View.VISIBLE
                v.etDay.setText(day)
                v.tvDes.text = getString(R.string.text_9_0_0_239)
                v.btnChange.text = getString(R.string.text_9_0_0_244)
                v.llTimeRun.visibility = View.GONE
            }

            // In combined types the description reads "or", because either the distance limit or
            // the time limit ends the cycle.
            5 -> {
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
                v.llTimeRun.visibility = View.VISIBLE
                v.tvUnitRun.text = getString(R.string.kilometer)
                v.etRunKm.setText(workKm)
            }

            // Same as type 5 but with the day input shown, and the toggle button labelled for
            // switching back to year-month.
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
                v.llTimeRun.visibility = View.VISIBLE
                v.tvUnitRun.text = getString(R.string.kilometer)
                v.etRunKm.setText(workKm)
            }

            // Uses the hour value and the hour unit in both the cycle row and the run row.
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
                v.llTimeRun.visibility = View.VISIBLE
                v.tvUnitRun.text = getString(R.string.sign_hour)
                // 本周期运行时数
                v.etRunKm.setText(workHour)
            }

            // Days plus hours; like type 7 but with the day input shown instead of year and month.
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
                v.llTimeRun.visibility = View.VISIBLE
                v.tvUnitRun.text = getString(R.string.sign_hour)
                // 本周期运行时数
                v.etRunKm.setText(workHour)
            }
        }
    }
}
