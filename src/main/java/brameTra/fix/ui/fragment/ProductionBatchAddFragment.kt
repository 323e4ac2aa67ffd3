/*
 * Runs the form for adding one production record. initData reads its starting values from the host
 * activity's intent, and initView and initClick set up the labels and pickers. The driver, price,
 * job and shift pickers write their choices into the fields below. The work-minutes result sets
 * the date window labels. When a matching click event arrives, handleEvent checks the required
 * choices in a fixed order and submits them through the view model, whose reply either finishes
 * the activity or shows the error.
 */
package brameTra.fix.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.SelectCarNumGroup5DialogFragment
import com.dorrora.common.dialog.SelectDriver5DialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.accountTypeUserStr
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.ShiftManagement
import brameTra.base.BaseActivityCode
import brameTra.fix.dialog.JobPriceListDialogFragment
import brameTra.fix.vm.BatchPriceChangeVm
import brameTra.jobManger.model.Job
import brameTra.jobManger.view.JobSelectActivity
import brameTra.rptManger.model.JobPriceModel
import brameTra.shiftManagement.view.ShiftSelectActivity
import net.peldevia.bsms.databinding.FragmentProductionBatchAddBinding
import java.util.Locale

/**
 * Acts as the result listener for the driver dialog and the line price dialog, so both dialogs
 * write straight into this fragment's fields.
 */
class ProductionBatchAddFragment :
    BaseFragment<BatchPriceChangeVm, FragmentProductionBatchAddBinding>(),
    SelectDriver5DialogFragment.IOnDriverClickListener, JobPriceListDialogFragment.ActionListener {
    private var mCurrentDate: String? = null
    private var mId: Int? = null
    /**
     * Vehicle key. It comes from the intent, from the current user's bound vehicle, or from the
     * car dialog, and submitting stops while it is null or empty.
     */
    internal var mVkey: String? = null
    private var mCarNum: String? = null
    private var mUserKey: String? = null
    /**
     * Stays null until a job is returned from the job picker. A null value blocks submission.
     */
    private var mJobId: Int? = null
    /**
     * Line price id. Picking a new job resets it to null, so a price chosen for an earlier job is
     * never kept.
     */
    private var mPriceId: Int? = null
    private var mShipmentUnit: Int? = null
    private var mLoadingUnit: Int? = null
    private var mUnloadingUnit: Int? = null
    /**
     * Null means no shift has been chosen yet. initData keeps it null unless the intent carries a
     * shiftId extra.
     */
    private var mShiftId: Int? = null
    private var mHour = 0
    private var mMinute = 0
    /**
     * Sent to the price dialog as groupId, with 0 standing in for null.
     */
    internal var mCarGroupId: Int? = null
    private var mIntentType: Int? = null
    /**
     * 0 hides the driver and line price rows and skips the price check. It stays null when there
     * is no intent, so those rows then remain visible.
     */
    private var mIsAdmin: Int? = null
    private var mUserName: String? = null
    private var mShiftTitle: String? = null

    /**
     * Only account types 12, 13 and 14 change the vehicle label and hint. Any other type keeps the
     * layout's own text.
     */
    override fun initView() {
        when (BaseUser.currentUser.accountType) {
            12 -> {
                v.tvCar.text = getString(R.string.text_9_0_0_1022)
                v.tvCarNum.hint = getString(R.string.text_9_0_0_72)
            }

            13 -> {
                v.tvCar.text = getString(R.string.text_9_0_0_166)
                v.tvCarNum.hint = getString(R.string.text_9_0_0_73)
            }

            14 -> {
                v.tvCar.text = getString(R.string.text_9_0_0_1023)
                v.tvCarNum.hint = getString(R.string.text_9_0_0_74)
            }
        }
        v.tvDriver.text = accountTypeUserStr(requireContext())
        v.tvName.hint = StringUtil.contact(getString(R.string.select), accountTypeUserStr(requireContext()))
        // Hours, minutes and yield take digits only, which suits the later toInt parsing. The two
        // tonnage fields also accept a decimal point.
        v.etWorkingHours.inputType = InputType.TYPE_CLASS_NUMBER
        v.etWorkingMinute.inputType = InputType.TYPE_CLASS_NUMBER
        v.etYield.inputType = InputType.TYPE_CLASS_NUMBER
        v.etTon.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        v.etUnloadingTon.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    override fun initClick() {
        v.llCar.setOnClickListener {
            val fragment = SelectCarNumGroup5DialogFragment()
            // Picking a car replaces the vehicle key and the shown number. The group id changes
            // only when the dialog supplies a group, so a null group leaves the earlier one in
            // place.
            fragment.setOnCarClickListener(object :
                SelectCarNumGroup5DialogFragment.IOnCarClickListener {
                override fun onCarClick(
                    groupBean: CarGroupMyBean?,
                    childBean: CarGroupMyBean.CarSimpleListInfoList
                ) {
                    groupBean?.let {
                        mCarGroupId = it.groupId
                    }
                    v.tvCarNum.text = childBean.carNum
                    mVkey = childBean.vkey
                }
            })
            // Passes the current vehicle key to the dialog under "vkey".
            val bundle = Bundle()
            bundle.putString("vkey", mVkey)
            fragment.arguments = bundle
            fragment.show(childFragmentManager, "SelectCarNumDialogFragment")
        }
        v.llName.setOnClickListener {
            val fragment = SelectDriver5DialogFragment()
            fragment.setOnDriverClickListener(this)
            fragment.show(childFragmentManager, "SelectDriver4DialogFragment")
        }
        // The job and shift pickers share one launcher, and the result code tells the two results
        // apart.
        v.llJob.setOnClickListener {
            val intent = Intent(requireContext(), JobSelectActivity::class.java)
            mStartActivity.launch(intent)
        }
        v.llLinePrice.setOnClickListener {
            // The job, group and record ids each default to 0 when null, so the dialog always gets
            // all three ints.
            val fragment = JobPriceListDialogFragment()
            fragment.setOnItemClickListener(this)
            val bundle = Bundle()
            bundle.putInt("jobId", mJobId ?: 0)
            bundle.putInt("groupId", mCarGroupId ?: 0)
            bundle.putInt("jobLogId", mId ?: 0)
            fragment.arguments = bundle
            fragment.show(childFragmentManager, "JobPriceListDialogFragment")
        }

        v.llShift.setOnClickListener {
            val intent = Intent(requireContext(), ShiftSelectActivity::class.java)
            mStartActivity.launch(intent)
        }

    }

    /**
     * RESULT_OK is handled as a job result and BaseActivityCode.USER_SELECT as a shift result. Any
     * other code, such as a cancel, changes nothing.
     */
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val data = result.data
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // If the Job extra is missing, mJobId becomes null and the route labels are
                // cleared, so submission will stop at the job check.
                val job = data?.getParcelableExtra<Job>("Job")
                mJobId = job?.id
                // The old price may not belong to the new job, so both the id and its label are
                // cleared.
                mPriceId = null
                v.tvFrom.text = job?.bsName
                v.tvTo.text = job?.unloadingSite
                v.view.visibility = View.VISIBLE
                v.tvLinePrice.text = ""
            }

            BaseActivityCode.USER_SELECT -> {
                val shift = data?.getParcelableExtra<ShiftManagement>("ShiftManagement")
                v.tvShift.text = shift?.title
                mShiftId = shift?.id
            }
        }
    }

    override fun initData() {
        val intent: Intent? = activity?.intent
        intent?.let {
            mCurrentDate = it.getStringExtra("curDate")
            // Missing int extras default to 0, not null. mCarGroupId therefore starts as 0 when
            // absent, while mShiftId stays null when absent.
            mId = it.getIntExtra("id", 0)
            mVkey = it.getStringExtra("vkey")
            mUserKey = it.getStringExtra("userKey")
            // hasExtra keeps "no shift passed" as null, unlike the other int extras, which fall
            // back to 0.
            mShiftId = if (it.hasExtra("shiftId")) it.getIntExtra("shiftId", 0) else null
            mCarGroupId = it.getIntExtra("groupId", 0)
            mIntentType = it.getIntExtra("intentType", 0)
            mIsAdmin = it.getIntExtra("isAdmin", 0)
            mCarNum = it.getStringExtra("carNum")
            mUserName = it.getStringExtra("userName")
            mShiftTitle = it.getStringExtra("shiftTitle")
            val ton = it.getDoubleExtra("ton", 0.0)
            val unloadingTon = it.getDoubleExtra("unloadingTon", 0.0)
            v.etTon.setText(String.format(Locale.US, "%.2f", ton))
            v.etUnloadingTon.setText(String.format(Locale.US, "%.2f", unloadingTon))

        }

        v.tvDate.text = mCurrentDate
        // The user's car number and group are copied only when the user actually has a bound
        // vehicle key. Otherwise the intent's values stay.
        if (mVkey.isNullOrEmpty()) {
            // Fall back to the vehicle bound to the current user
            mVkey = BaseUser.currentUser.vkey
            if (!mVkey.isNullOrEmpty()) {
                mCarNum = BaseUser.currentUser.carNum
                mCarGroupId = BaseUser.currentUser.carBindGroupId
            }
        }
        if (mIsAdmin == 0) {
            v.llName.visibility = View.GONE
            v.llLinePrice.visibility = View.GONE
        }
        v.tvCarNum.text = mCarNum
        // An errorCode of 0 closes the host activity and shows the message with type 1. Any other
        // code keeps the form open and shows it with type 2.
        vm.mNoResultData.observe(this) { result ->
            if (result.errorCode == 0) {
                activity?.finish()
                ToastUtil.showText(requireContext(), result.errorStr, 1)
            } else {
                ToastUtil.showText(requireContext(), result.errorStr, 2)
            }
        }

        vm.getWorkMinutes()

        vm.mGetWorkMinutesData.observe(this) { workTimeBean ->
            if (workTimeBean.errorCode == 0) {
                workTimeBean.results?.let {
                    val workMinuteSet = it.workMinuteSet
                    // The start time is the current date's midnight plus workMinuteSet minutes,
                    // and the end time is 1439 minutes later. For example, 480 gives 08:00 to
                    // 07:59 on the next day, one day less a minute.
                    if (!mCurrentDate.isNullOrEmpty()) {
                        val minute = realTimestamp(
                            workMinuteSet,
                            mCurrentDate.toString(),
                            "yyyy-MM-dd"
                        )

                        // dateStr is parsed again with "yyyy-MM-dd HH:mm", so it must come back
                        // from getYMDHM in that form.
                        val dateStr = DateUtil.getYMDHM(minute)
                        val time = realTimestamp(1439, dateStr, "yyyy-MM-dd HH:mm")
                        v.tvTimeTips.text = StringUtil.contact(
                            getString(R.string.text_9_8_0_25),
                            dateStr,
                            " - ",
                            DateUtil.getYMDHM(time)
                        )
                        // Both the loading and unloading labels start at the window's start time.
                        v.tvBs.text = dateStr
                        v.tvUnloading.text = dateStr
                    }


                }

            }
        }

    }

    /**
     * Converts minutes to milliseconds and adds them to the parsed date's timestamp. For example,
     * 480 minutes adds 28,800,000 ms.
     */
    private fun realTimestamp(workMinute: Int, date: String, pattern: String): Long {
        return DateUtil.timestamp(date, pattern) + workMinute * 60 * 1000
    }

    /**
     * A null selection clears both the user key and the shown name.
     */
    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        mUserKey = car?.userKey
        v.tvName.text = car?.userName
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.CLICK -> {
                when (msg.msg) {
                    "产量新增" -> {
                        // Only arg1 == 1 submits. The checks run in order (vehicle, job, price for
                        // admins, shift), and the first failure shows a type-3 toast and returns.
                        val type = msg.arg1
                        if (type == 1) {
                            if (mVkey.isNullOrEmpty()) {

                                // Account type 13 gets its own missing-vehicle message.
                                if (BaseUser.currentUser.accountType == 13) {
                                    ToastUtil.showText(
                                        requireContext(),
                                        getString(R.string.text_9_0_0_167),
                                        3
                                    )
                                } else {
                                    ToastUtil.showText(
                                        requireContext(), getString(R.string.app_pda_15), 3
                                    )
                                }
                                return
                            }
                            if (mJobId == null) {
                                ToastUtil.showText(
                                    requireContext(),
                                    getString(R.string.please_select_loading_point_last), 3
                                )
                                return
                            }
                            // Non-admins have no line price row, so only an admin must pick one.
                            if (mIsAdmin != 0 && mPriceId == null) {
                                ToastUtil.showText(
                                    requireContext(),
                                    getString(R.string.text_9_0_0_689),
                                    3
                                )
                                return
                            }
                            if (mShiftId == null) {
                                ToastUtil.showText(
                                    requireContext(),
                                    getString(R.string.please_select_the_shift), 3
                                )
                                return
                            }

                            // Empty fields count as 0. The minutes sent are hours * 60 + minutes,
                            // so 2 h and 15 min gives 135.
                            var workingMinute = v.etWorkingHours.text.toString()
                            mHour = if (workingMinute.isEmpty()) 0 else workingMinute.toInt()
                            workingMinute = v.etWorkingMinute.text.toString()
                            mMinute = if (workingMinute.isEmpty()) 0 else workingMinute.toInt()
                            val time = mHour * 60

                            var isTon = false
                            // Tonnage is sent only when both tonnage rows are visible. onItemClick
                            // sets that from the chosen price's isShowTon.
                            if (v.llTon.isVisible && v.llUnloadingTon.isVisible) {
                                isTon = true
                            }

                            //产量
                            var depositReceipts = v.etYield.text.toString()
                            // An empty yield is sent as 0.
                            depositReceipts =
                                if (depositReceipts.isEmpty()) "0" else v.etYield.text.toString()

                            if (isTon) {
                                var endTon = v.etUnloadingTon.text.toString()
                                var starTon = v.etTon.text.toString()
                                starTon = if (starTon.isEmpty()) "0.00" else starTon
                                endTon = if (endTon.isEmpty()) "0.00" else endTon

                                // This needs mCurrentDate to have been set from the intent's
                                // "curDate" extra, because the !! throws if it is null. mUserKey
                                // can still be null when no driver was chosen and none came in the
                                // intent.
                                vm.getAddJobLogBatch(
                                    mVkey.toString(),
                                    mJobId ?: 0,
                                    mCurrentDate!!,
                                    mUserKey, starTon.toDouble(), mPriceId ?: 0, endTon.toDouble(),
                                    mShiftId ?: 0, time + mMinute, depositReceipts.toInt()
                                )
                            } else {
                                // When tonnage is hidden, both tonnage arguments are null rather
                                // than 0.
                                vm.getAddJobLogBatch(
                                    mVkey.toString(), mJobId ?: 0,
                                    mCurrentDate!!,
                                    mUserKey, null, mPriceId ?: 0, null,
                                    mShiftId ?: 0, time + mMinute, depositReceipts.toInt()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun lazyLoadData() {
    }

    /**
     * Stores the chosen price and its units, then shows or hides the tonnage rows and their
     * divider lines together. That visibility later decides whether tonnage values are submitted.
     */
    override fun onItemClick(item: JobPriceModel) {
        mPriceId = item.id
        mShipmentUnit = item.shipmentUnit
        mLoadingUnit = item.loadingUnit
        mUnloadingUnit = item.unloadingUnit
        v.tvLinePrice.text = item.jobPriceInfo
        if (item.isShowTon) {
            v.llTon.visibility = View.VISIBLE
            v.llUnloadingTon.visibility = View.VISIBLE
            v.line1.visibility = View.VISIBLE
            v.line2.visibility = View.VISIBLE
        } else {
            v.llTon.visibility = View.GONE
            v.llUnloadingTon.visibility = View.GONE
            v.line1.visibility = View.GONE
            v.line2.visibility = View.GONE
        }

    }

}
