/*
 * Lets the user build a personnel scheduling entry and submit it through CrewSchedulingVm. The
 * user picks an area from a dialog, start and end times from two pickers, and people from
 * SelectSchedulePeopleActivity, then types a detail text. When a SchedulingBean extra is passed,
 * initView fills in the area and detail and asks the view model for the people of the given order,
 * and the mPeopleData observer then seeds mUserList with the flagged entries. publish() checks the
 * m-prefixed fields in a fixed order before sending, and the mNoResultData observer closes the
 * screen when errorCode is zero.
 */
package brameTra.fix.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.dialog.SelectAreaDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SelectAreaBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.R
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import brameTra.fix.model.SchedulePeopleBean
import brameTra.fix.model.SchedulingBean
import brameTra.fix.vm.CrewSchedulingVm
import net.peldevia.bsms.databinding.ActivityEditSchedulingBinding

class EditSchedulingActivity : BaseActivity<CrewSchedulingVm, ActivityEditSchedulingBinding>(),  View.OnClickListener,
    SelectAreaDialogFragment.ActionListener {
    /**
     * Both times are held as strings in the yyyy-MM-dd HH:mm form that getTime writes and onClick
     * parses back, and null means no time has been chosen yet.
     */
    private var mStartTime: String? = null
    private var mEndTime: String? = null
    private var mAreaId: Int? = null
    private var mTimeStartPicker: TimePicker? = null
    private var mTimeEndPicker: TimePicker? = null
    /**
     * Chosen people come either from the picker screen result or from the mPeopleData observer,
     * and are sent as vkey to userKey pairs on publish.
     */
    private var mUserList: ArrayList<SchedulePeopleBean.SubList>? = null

    // Result code 101 carries the selected people
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        if (it.resultCode == 101) {
            mUserList = data?.getParcelableArrayListExtra("selectBean")
            // An empty or missing list from the result still replaces mUserList, but the button
            // text is rewritten only when there are names to show.
            if (mUserList?.isNotEmpty() == true) {
                val startNames = ArrayList<String>()
                for (bean in mUserList!!) {
                    startNames.add(bean.userName)
                }
                v.btnSchedulePerson.text = startNames.joinToString(",")
            }
        }
    }
    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_40))
        // Without this extra, mAreaId stays null and no people request is made; mOrderId is 0 when
        // the extra is absent.
        val schedulingBean = intent.getParcelableExtra<SchedulingBean>("SchedulingBean")
        val mOrderId = intent.getIntExtra("mOrderId", 0)
        if (schedulingBean != null) {
            mAreaId = schedulingBean.fenceId
            v.btnArea.text = schedulingBean.fenceName
            v.etDetail.setText(schedulingBean.taskDetail)
            vm.selectPersonnelSchedulingCarList2(mOrderId,false)
        }
        initStartTimePicker()
        initEndTimePicker()
    }

    override fun initClick() {
        v.btnArea.setOnClickListener(this)
        v.btnStartTime.setOnClickListener(this)
        v.btnEndTime.setOnClickListener(this)
        v.btnSchedulePerson.setOnClickListener(this)
        v.btnPublish.setOnClickListener(this)
    }

    private fun initStartTimePicker() {
        // sDefaultDialogCreator is a static on BasePicker, so it has to be set before create();
        // both init methods set the same DatePickerDialog creator.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { context: Context? ->
            DatePickerDialog(
                context!!
            )
        }
        mTimeStartPicker = TimePicker.Builder(this, 31) { _, date ->
            val lastStart = mStartTime
            mStartTime = getTime(date)
            if (mEndTime.isNullOrEmpty())
                v.btnStartTime.text = mStartTime
            else {
                // The comparison runs only once both times exist; when isTimeOneBigger(start, end)
                // returns true, the new start is dropped and a toast is shown.
                if (DateUtil.isTimeOneBigger(mStartTime, mEndTime)) {
                    ToastUtil.showText(this, getString(R.string.text_9_0_0_782), 3)
                    mStartTime = lastStart
                } else {
                    v.btnStartTime.text = mStartTime
                }
            }
        }.setContainsStarDate(true).create()
    }

    private fun initEndTimePicker() {
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { context: Context? ->
            DatePickerDialog(
                context!!
            )
        }
        mTimeEndPicker = TimePicker.Builder(this, 31) { _, date ->
            val lastEnd = mEndTime
            mEndTime = getTime(date)
            if (mStartTime.isNullOrEmpty()) {
                v.btnEndTime.text = mEndTime
            } else {
                // This uses the same start-then-end argument order as the start picker, so both
                // pickers reject under one shared rule, and this one restores lastEnd.
                if (DateUtil.isTimeOneBigger(mStartTime, mEndTime)) {
                    ToastUtil.showText(this, getString(R.string.text_9_0_0_786), 3)
                    mEndTime = lastEnd
                } else
                    v.btnEndTime.text = mEndTime
            }
        }.setContainsStarDate(true).create()
    }

    private fun getTime(date: Date): String {
        // This pattern must match the one passed to DateUtil.getStringToDate in onClick so the
        // stored string parses back into the picker; seconds are dropped.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return format.format(date)
    }

    override fun initData() {
        vm.mNoResultData.observe(this) {
            // On errorCode 0 the screen finishes and errorStr is toasted; any other code only
            // toasts errorStr with type 2.
            if (it.errorCode == 0) {
                finish()
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
        vm.mPeopleData.observe(this) {
            if (it.errorCode == 0) {
                if (it.results.isNullOrEmpty().not()) {
                    // Walks every group's subList and keeps entries with isSelect == 1 and a
                    // non-empty userKey, appending them to whatever mUserList already holds
                    // without removing duplicates.
                    for (bean in it.results) {
                        for (sub in bean.subList) {
                            if (sub.isSelect == 1) {
                                if (!sub.userKey.isNullOrEmpty()) {
                                    if (mUserList == null)
                                        mUserList = ArrayList()
                                    mUserList?.add(sub)
                                }
                            }
                        }
                    }
                    // If nothing qualifies, the button keeps its current text.
                    if (mUserList.isNullOrEmpty()) {
                        return@observe
                    }
                    val startNames = ArrayList<String>()
                    for (bean in mUserList!!) {
                        startNames.add(bean.userName)
                    }
                    v.btnSchedulePerson.text = startNames.joinToString(",")
                }
            }
        }
    }

    /**
     * The parameter v shadows the binding property v, so only the clicked view's id is read here;
     * the ids come from net.peldevia.bsms.R while the strings come from com.dorrora.scene.R.
     */
    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_area -> {
                getArea()
            }
            net.peldevia.bsms.R.id.btn_schedule_person -> {
                val intent = Intent(this, SelectSchedulePeopleActivity::class.java)
                // The current list, which may be null, is handed over under the same selectBean
                // key that the result is read from.
                intent.putParcelableArrayListExtra("selectBean", mUserList)
                mStartActivity.launch(intent)
            }
            net.peldevia.bsms.R.id.btn_start_time -> {
                // Preselects the last accepted time, parsed with the same pattern getTime uses.
                mTimeStartPicker?.setSelectedDate(DateUtil.getStringToDate(mStartTime, "yyyy-MM-dd HH:mm"))
                mTimeStartPicker?.show()
            }
            net.peldevia.bsms.R.id.btn_end_time -> {
                mTimeEndPicker?.setSelectedDate(DateUtil.getStringToDate(mEndTime, "yyyy-MM-dd HH:mm"))
                mTimeEndPicker?.show()
            }
            net.peldevia.bsms.R.id.btn_publish -> {
                publish()
            }
        }
    }

    private fun getArea() {
        val dialog = SelectAreaDialogFragment()
        dialog.setOnActionClickListener(this)
        dialog.show(supportFragmentManager, "SelectAreaDialogFragment")
    }

    /**
     * This is the callback registered in getArea, and the chosen fence id becomes the area sent on
     * publish.
     */
    override fun onItemClick(bean: SelectAreaBean) {
        mAreaId = bean.id
        v.btnArea.text = bean.fenceName
    }

    private fun publish() {
        // Checks run in the order area, start, end, people, detail, and the first failure toasts
        // and returns, so the non-null assertions below rely on them.
        if (mAreaId == null) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_543), 3)
            return
        }
        if (mStartTime.isNullOrEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_544), 3)
            return
        }
        if (mEndTime.isNullOrEmpty()) {
            ToastUtil.showText(this, getString(R.string.dispatch_29), 3)
            return
        }
        if (mUserList.isNullOrEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_100), 3)
            return
        }
        // LinkedHashMap keeps the selection order in the JSON, and two entries sharing a vkey keep
        // only the later userKey.
        val map = LinkedHashMap<String, String>()
        for (item in mUserList!!) {
            map[item.vkey] = item.userKey
        }

        val detail = v.etDetail.text.toString().trim()
        if (detail.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_139), 3)
            return
        }
        // Gson writes the map as one JSON object whose keys are vkeys and whose values are
        // userKeys.
        vm.personnelSchedulingAdd(mAreaId!!, mStartTime!!, mEndTime!!, Gson().toJson(map), detail)
    }
}
