/*
 * Lets the user pick or edit one maintenance project for a car and hands it back to the calling
 * screen. The project comes in as a parcelable extra, and updatePage lays out its inputs by
 * displayType. The user then edits it through a project picker dialog, a date picker activity and
 * a toggle between year/month and day cycles. The dialog callback, the toggle and the confirm
 * handler all read and write mAddInfoBean, mOriginalDisplayType and isYearMonth. After a date or
 * project is chosen, getData asks the server for the run value of the current cycle; confirming
 * validates the input, writes it into the bean and finishes with result code 101.
 */
package com.dorrora.maintain.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.ProjectListV3Bean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DateUtil
import com.dorrora.maintain.R
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.databinding.ActivityMaintainProjectEditBinding
import com.dorrora.maintain.dialog.MaintainAskDialogFragment
import com.dorrora.maintain.dialog.MaintainProjectDialogFragment
import com.dorrora.maintain.modei.MaintainProjectInfoBean.ProjectListInfoV2
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The activity is its own click listener and also the project dialog's callback, so onClick and
 * onProjectClick both work on the fields below.
 */
class MaintainProjectEditActivity : BaseActivity<MaintainRemindViewModel, ActivityMaintainProjectEditBinding>(),
    View.OnClickListener,
    MaintainProjectDialogFragment.IOnProjectClickListener {
    /** displayType: 1 按行驶公里计算 2 按行驶小时计算 3 按时间计算  年/月  4  按时间计算  年/日  5 按行驶日期和里程  年/月 6 按行驶日期和里程  年/日 7 按行驶日期和小时   年/月  8 按行驶日期和小时   年/日  */
    private var mAddInfoBean: ProjectListInfoV2? = null
    /**
     * Holds the ids passed in as the projectIds extra. Confirming a project whose projectId equals
     * any of them is refused with a toast.
     */
    private var mIds = ArrayList<String>()

    // true 年/月 false 年/日
    private var isYearMonth = true

    //记录原始displayType
    private var mOriginalDisplayType: Int? = null

    /**
     * Holds only the latest getData subscription, which onDestroy disposes.
     */
    private var mDisposable: Disposable? = null

    /**
     * Receives the picked date and shows it. When the carKey extra, the bean and the date are all
     * present, it re-fetches the run value for that date using the bean's unit.
     */
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val dateFrom = it.data?.getStringExtra("dateFrom")
            v.tvRunTime.text = dateFrom
            val carKey = intent.getStringExtra("carKey")
            if (!carKey.isNullOrEmpty() && mAddInfoBean != null && !dateFrom.isNullOrEmpty()) {
                getData(carKey, dateFrom, mAddInfoBean!!.unit)
            }
        }
    }

    /**
     * Creates the API service and calls getCycleWorkNum on an IO thread, then handles the reply on
     * the main thread. When errorCode is 0, the results string replaces the run field text; other
     * codes and errors leave the field unchanged.
     */
    private fun getData(vkey: String?, dateFrom: String?, unit: Int) {
        val observable = RetrofitManager.getRetrofit().create(ApiService::class.java).let {
            it.getCycleWorkNum(vkey = vkey, cycleWorkDate = dateFrom,unit = unit)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe(
            {
                if (it.errorCode == 0) {
                    v.etRunKm.setText(it.results)
                }
            }, { }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending reply from writing into the binding after the activity is
        // destroyed.
        mDisposable?.dispose()
    }

    /**
     * Without a ProjectBean extra, an empty bean is created and the layout keeps its defaults.
     * Otherwise the inputs are filled from the bean, and its displayType is kept as the original.
     */
    override fun initView() {
        setTitle(getString(R.string.text_8_16_0_36))
        mAddInfoBean = intent.getParcelableExtra("ProjectBean")
        if (mAddInfoBean == null) {
            mAddInfoBean = ProjectListInfoV2()
        } else {
            v.tvProject.text = mAddInfoBean?.projectName
            mOriginalDisplayType = mAddInfoBean!!.displayType
            updatePage(
                mAddInfoBean!!.displayType,
                mAddInfoBean!!.km.toString(),
                mAddInfoBean!!.hour.toString(),
                mAddInfoBean!!.cycleTimeYear.toString(),
                mAddInfoBean!!.cycleTimeMonth.toString(),
                mAddInfoBean!!.cycleTimeDay.toString(),
                mAddInfoBean!!.workHour.toString(),
                mAddInfoBean!!.workKm.toString()
            )
            // A stored date that contains the year character is converted from the yyyy年MM月dd日
            // pattern to yyyy-MM-dd. Any other non-empty value is shown as it is.
            if (!TextUtils.isEmpty(mAddInfoBean?.cycleWorkDate)) {
                if (mAddInfoBean?.cycleWorkDate?.contains("年") == true) {
                    v.tvRunTime.text =
                        DateUtil.changeDateTimeFormat(
                            mAddInfoBean?.cycleWorkDate, "yyyy年MM月dd日", "yyyy-MM-dd"
                        )
                } else {
                    v.tvRunTime.text = mAddInfoBean?.cycleWorkDate
                }
            }
        }
        mIds = intent.getStringArrayListExtra("projectIds") as ArrayList<String>
    }

    /**
     * Shows and fills the inputs that belong to a displayType. Types 1, 5 and 6 put km into etKm
     * with a kilometre unit, while 2, 7 and 8 put hour into that same field with an hour unit.
     * Types 3 to 8 show the time row: odd types use year and month, even types use day. Types 3
     * and 4 hide the current-cycle run row. Any other value changes no view.
     */
    private fun updatePage(
        displayType: Int,
        km: String,
        hour: String,
        year: String,
        month: String,
        day: String,
        workHour: String?,
        workKm: String?
    ) {
        when (displayType) {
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
                v.etRunKm.setText(workHour)
            }
            3 -> {
                isYearMonth = true
                v.llKm.visibility = View.GONE
                v.llTime.visibility = View.VISIBLE
                v.llYearMonth.visibility = View.VISIBLE
                v.llDay.visibility = View.GONE
                v.etYear.setText(year)
                v.etMonth.setText(month)
                // Cycle-only types give the time row its own label, while the combined types 5 to
                // 8 use the or text between distance or hours and time.
                v.tvDes.text = getString(R.string.text_9_0_0_239)
                v.btnChange.text = getString(R.string.text_9_0_0_243)
                // 隐藏本周期运行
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
                // 隐藏本周期运行
                v.llTimeRun.visibility = View.GONE
            }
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
                v.etRunKm.setText(workHour)

            }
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
                v.etRunKm.setText(workHour)
            }
        }
    }

    override fun initData() {

    }

    /**
     * Besides the click listeners, the year, month, day and etKm fields take numeric input only;
     * the run field's input type is not set here.
     */
    override fun initClick() {
        v.btnSure.setOnClickListener(this)
        v.tvProject.setOnClickListener(this)
        v.tvRunTime.setOnClickListener(this)
        v.btnAsk.setOnClickListener(this)
        v.btnAsk1.setOnClickListener(this)
        v.btnChange.setOnClickListener(this)
        v.etYear.inputType = InputType.TYPE_CLASS_NUMBER
        v.etMonth.inputType = InputType.TYPE_CLASS_NUMBER
        v.etDay.inputType = InputType.TYPE_CLASS_NUMBER
        v.etKm.inputType = InputType.TYPE_CLASS_NUMBER
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_sure -> {
                // Checks run in order and stop at the first failure: a project must be chosen, it
                // must not be in mIds, a cycle value must exist, a run date must exist, and the
                // values must be in range.
                if (TextUtils.isEmpty(mAddInfoBean?.projectId)) {
                    ToastUtil.showText(this, getString(R.string.please_select_project), 3)
                    return
                }
                for (id in mIds) {
                    if (mAddInfoBean?.projectId == id) {
                        ToastUtil.showText(this, getString(R.string.text_9_0_0_567), 3)
                        return
                    }
                }
                val km = this.v.etKm.text.toString()
                val year = this.v.etYear.text.toString()
                val month = this.v.etMonth.text.toString()
                val day = this.v.etDay.text.toString()
                // At least one cycle value is needed: in year/month mode km, year or month; in day
                // mode km or day. Only the row that matches isYearMonth is checked.
                if (isYearMonth) { //年/月
                    if (TextUtils.isEmpty(km) && TextUtils.isEmpty(year) && TextUtils.isEmpty(month)) {
                        ToastUtil.showText(this, getString(R.string.text_9_0_0_561), 3)
                        return
                    }
                } else {  //年/日
                    if (TextUtils.isEmpty(km) && TextUtils.isEmpty(day)) {
                        ToastUtil.showText(this, getString(R.string.text_9_0_0_561), 3)
                        return
                    }
                }

                // A run start date is required, taken from the text the picker or initView put on
                // screen.
                if (TextUtils.isEmpty(this.v.tvRunTime.text.toString())) {
                    ToastUtil.showText(this, getString(R.string.text_8_13_08), 3)
                    return
                }

                if (isYearMonth) { //年/月

                    // Empty fields count as 0. Year may be at most 10 and month at most 11, so 1
                    // year 6 months passes and is stored as year 1, month 6, day 0.
                    var heiYear = if (year.isEmpty()) 0 else year.toInt()
                    if (heiYear > 10) {
                        ToastUtil.showText(this, getString(R.string.text_9_0_0_558), 3)
                        return
                    }
                    var heiMonth = if (month.isEmpty()) 0 else month.toInt()
                    if (heiMonth > 11) {
                        ToastUtil.showText(this, getString(R.string.text_9_0_0_559), 3)
                        return
                    }
                    // A zero year and zero month are accepted only when the km field has text, so
                    // the cycle keeps some limit.
                    if (heiYear <= 0 && heiMonth <= 0) {
                        if (km.isEmpty()) {
                            ToastUtil.showText(this, getString(R.string.text_9_0_0_560), 3)
                            return
                        }
                    }
                    //切换后要更新displayType
                    when (mOriginalDisplayType) {
                        // In year/month mode a day-based original turns into its twin: 4 to 3, 6
                        // to 5, 8 to 7. Since the mapping reads the original type, toggling twice
                        // leaves it unchanged, and types 1 and 2 are never remapped.
                        4 -> mAddInfoBean?.displayType = 3
                        6 -> mAddInfoBean?.displayType = 5
                        8 -> mAddInfoBean?.displayType = 7
                    }

                    // The unused unit is zeroed, so the bean stores only one kind of time cycle.
                    mAddInfoBean?.cycleTimeYear = heiYear
                    mAddInfoBean?.cycleTimeMonth = heiMonth
                    mAddInfoBean?.cycleTimeDay = 0
                } else { //年/日
                    var heiDay = 0
                    heiDay = if (day.isEmpty()) 0 else day.toInt()
                    // Day may be at most 500. Zero days are accepted only when the km field has
                    // text.
                    if (heiDay > 500) {
                        ToastUtil.showText(this, getString(R.string.text_9_0_0_562), 3)
                        return
                    }
                    if (heiDay <= 0) {
                        if (km.isEmpty()) {
                            ToastUtil.showText(this, getString(R.string.text_9_0_0_563), 3)
                            return
                        }
                    }
                    // Year and month are zeroed for day mode, the mirror of the year/month branch.
                    mAddInfoBean?.cycleTimeYear = 0
                    mAddInfoBean?.cycleTimeMonth = 0
                    mAddInfoBean?.cycleTimeDay = heiDay
                    //切换后要更新displayType
                    when (mOriginalDisplayType) {
                        // Reverse mapping for day mode: 3 to 4, 5 to 6, 7 to 8.
                        3 -> mAddInfoBean?.displayType = 4
                        5 -> mAddInfoBean?.displayType = 6
                        7 -> mAddInfoBean?.displayType = 8
                    }
                }
                // etKm holds distance or hours depending on the type. Its value goes to km for
                // types 1, 5 and 6 and to hour for 2, 7 and 8, and the run field goes to workKm or
                // workHour the same way. Types 3 and 4 save neither. For example, a type 6
                // remapped to 5 still stores a typed 7500 in km.
                val km1 = if (km.isEmpty()) 0 else km.toInt()
                val runKm = this.v.etRunKm.text.toString()
                val kmdiff = if (runKm.isEmpty()) 0 else runKm.toInt()
                when (mAddInfoBean!!.displayType) {
                    1, 5, 6 -> {
                        mAddInfoBean?.km = km1
                        mAddInfoBean?.workKm = kmdiff
                    }
                    2, 7, 8 -> {
                        mAddInfoBean?.hour = km1
                        mAddInfoBean?.workHour = kmdiff
                    }
                }
                // The date is saved exactly as shown, in the picker's form or as yyyy-MM-dd.
                mAddInfoBean?.cycleWorkDate = this.v.tvRunTime.text.toString()

                mAddInfoBean?.apply {
                    carMaintRemindSwitch = carMaintRemindSwitch!!
                }


                // The position extra (default 0) is returned unchanged next to the edited bean
                // under result code 101.
                val position = intent.getIntExtra("position", 0)
                val intent = Intent()
                intent.putExtra("position", position)
                intent.putExtra("ProjectBean", mAddInfoBean as Parcelable?)

                setResult(101, intent)
                finish()
            }
            // Opens a date activity by class name in single mode, passing the current text as
            // dateFrom. The picked date comes back through mStartActivity.
            R.id.tv_run_time -> {
                val intent = Intent()
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", true)
                intent.putExtra("dateFrom", this.v.tvRunTime.text.toString())
                mStartActivity.launch(intent)
            }

            // Opens the project picker with the current projectId in its arguments; the choice
            // comes back through onProjectClick.
            R.id.tv_project -> {
                val fragment = MaintainProjectDialogFragment()
                fragment.setOnProjectClickListener(this)
                val bundle = Bundle()
                mAddInfoBean?.let {
                    bundle.putString("projectId", it.projectId)
                }
                fragment.arguments = bundle
                fragment.show(supportFragmentManager,
                    "SelectProjectDialogFragment")
            }
            // Shows a fixed title and text that explain the maintenance cycle.
            R.id.btn_ask -> {
                val title = "保养周期说明"
                val content = "保养周期是指汽车保养的间隔里程或时间，科学地确定各类保养作业的间隔里程、时间，不仅能使汽车经常保持良好的技术状况，还能使您节省保养费用和修理费用,如大众汽车保养周期为7500公里或者是6个月"
                askDialog(title, content)
            }
            // Shows a fixed title and text that explain the run within the current cycle.
            R.id.btn_ask_1 -> {
                val title = "本周期运行说明"
                val content = "本周期运行是指汽车保养周期内行驶的运行与时长，如保养周期为7500公里或者是6个月，已行驶2000公里或者是6个月为周期内运行"
                askDialog(title, content)
            }
            R.id.btn_change -> {
                // Swaps the visible row between year/month and day without clearing either one.
                // The confirm step reads only the row that matches isYearMonth and zeroes the
                // other.
                if (isYearMonth) {
                    this.v.llYearMonth.visibility = View.GONE
                    this.v.llDay.visibility = View.VISIBLE
                    this.v.btnChange.text = getString(R.string.text_9_0_0_244)
                } else {
                    this.v.llYearMonth.visibility = View.VISIBLE
                    this.v.llDay.visibility = View.GONE
                    this.v.btnChange.text = getString(R.string.text_9_0_0_243)
                }
                isYearMonth = !isYearMonth
            }
        }
    }

    /**
     * Passes the title and text to the ask dialog as the tips and content arguments.
     */
    private fun askDialog(tips: String, content: String) {
        val fragment = MaintainAskDialogFragment()
        val bundle = Bundle()
        bundle.putString("tips", tips)
        bundle.putString("content", content)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "MaintainAskDialogFragment")
    }

    /**
     * Copies the picked project's id, name, unit and displayType into the current bean and resets
     * mOriginalDisplayType, so later toggles map from the new type. The inputs are refilled from
     * the picked project's values.
     */
    override fun onProjectClick(bean: ProjectListV3Bean) {
        v.tvProject.text = bean.projectName
        mOriginalDisplayType = bean.displayType
        mAddInfoBean?.projectId = bean.projectId.toString()
        mAddInfoBean?.projectName = bean.projectName
        mAddInfoBean?.unit = bean.unit
        mAddInfoBean?.displayType = bean.displayType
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

        // The run value is re-fetched only when the carKey extra and a run date are both already
        // present. Otherwise it keeps the workKm or workHour that updatePage just set.
        val carKey = intent.getStringExtra("carKey")
        val runTime = v.tvRunTime.text.toString()
        if (!carKey.isNullOrEmpty() && mAddInfoBean != null && runTime.isNotEmpty()) {
            getData(carKey, runTime, mAddInfoBean!!.unit)
        }
    }
}
