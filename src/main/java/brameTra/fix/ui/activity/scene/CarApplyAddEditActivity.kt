/*
 * Add/edit screen for a car-use application. Startup reads a process bean from the intent, builds
 * two time pickers and asks the view model for application detail by that bean's id. Clicks open
 * selection dialogs for driver, approver, car number and purpose. The two times are kept as
 * formatted strings, and each picker checks its choice against the other stored time before
 * accepting it, so once both are set the start never comes after the end by DateUtil's comparison.
 */
package brameTra.fix.ui.activity.scene

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.dialog.SelectApproverDialogFragment
import com.dorrora.common.dialog.SelectCarNumGroupDialogFragment
import com.dorrora.common.dialog.SelectDriverDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.ApproverBean
import com.dorrora.common.model.CarApplyProcessSetBean
import com.dorrora.common.model.CarSelect2Bean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import brameTra.carApproval.model.PurposeSelect
import brameTra.fix.dialog.SelectUseFragment

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityCarApplyAddEditBinding

class CarApplyAddEditActivity :
    BaseActivity<CarApplyViewModel, ActivityCarApplyAddEditBinding>(),
    View.OnClickListener,SelectDriverDialogFragment.IOnDriverClickListener,
    SelectCarNumGroupDialogFragment.IOnCarClickListener {

    /**
     * Text from getTime, or null until the start picker accepts a value; the start picker reads it
     * to preselect, and the end picker's check reads it.
     */
    private var mStartTime:String?=null
    private var mEndTime:String?=null
    /**
     * Stays null if the intent has no "processBean" extra, in which case initData passes a null
     * id.
     */
    private var mCurrentProcessData: CarApplyProcessSetBean?=null
    /**
     * Id of the purpose last chosen in SelectUseFragment; it is passed back into that dialog on
     * the next open so it can show the current choice.
     */
    private var mUseId:Int?=null;
    private var mTimeStartPicker: TimePicker? = null
    private var mTimeEndPicker: TimePicker? = null


    override fun initView() {
        // initData reads this bean's id, so it must be set by the time initData runs.
        mCurrentProcessData=intent.getParcelableExtra<CarApplyProcessSetBean>("processBean")
        initStartTimePicker()
        initEndTimePicker()
    }

    override fun initClick() {
        getV().btnSelectUser.setOnClickListener(this)
        getV().cacUse.setOnClickListener(this)
        getV().cacApprove.setOnClickListener(this)
        getV().btnDriver.setOnClickListener(this)
        getV().cacCarNum.setOnClickListener(this)
        getV().tvStartTime.setOnClickListener(this)
        getV().tvEndTime.setOnClickListener(this)
        getV().btnLocateDeparture.setOnClickListener(this)
        getV().btnLocateDestination.setOnClickListener(this)
    }

    override fun initData() {
        getVm().getCarApplyDetail(null,0,mCurrentProcessData?.id,0,false);
    }


    /**
     * Each branch builds a new dialog per click; only the purpose and time branches change this
     * activity's state.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_driver->{
                val dialogFragment=SelectDriverDialogFragment()
                dialogFragment.setOnDriverClickListener(this)
                dialogFragment.show(supportFragmentManager,"SelectDriverDialogFragment")
            }
            // Same approver dialog as cac_approve with the same modelId; only the isApprove
            // argument differs (2 here, 1 there).
            R.id.btn_select_user->{
                val dialogFragment=SelectApproverDialogFragment()
                dialogFragment.setOnActionListener(object :SelectApproverDialogFragment.ActionListener{
                    override fun onApproverClick(bean: ApproverBean.SubList) {
                    }
                })

                val bundle=Bundle()
                bundle.putInt("modelId",2)
                bundle.putInt("isApprove",2)
                dialogFragment.arguments=bundle
                dialogFragment.show(supportFragmentManager,"SelectApproverDialogFragment")
            }
            R.id.cac_approve->{
                val dialogFragment=SelectApproverDialogFragment()
                dialogFragment.setOnActionListener(object :SelectApproverDialogFragment.ActionListener{
                    override fun onApproverClick(bean: ApproverBean.SubList) {
                    }
                })

                val bundle=Bundle()
                bundle.putInt("modelId",2)
                bundle.putInt("isApprove",1)
                dialogFragment.arguments=bundle
                dialogFragment.show(supportFragmentManager,"SelectApproverDialogFragment")
            }
            R.id.cac_car_num->{
                val dialogFragment=SelectCarNumGroupDialogFragment()
                dialogFragment.setOnCarClickListener(this)
                dialogFragment.show(supportFragmentManager,"SelectCarNumGroupDialogFragment")
            }
            R.id.cac_use->{
                val dialogFragment=SelectUseFragment()
                dialogFragment.setOnUseClickListener(object : SelectUseFragment.IOnUseClickListener{
                    override fun onUseClick(bean:PurposeSelect?) {
                        // A null bean sets mUseId to null, so the next open sends 0.
                        getV().cacUse.setData(bean?.purpose)
                        mUseId=bean?.id
                    }
                })
                val bundle=Bundle()
                // Bundle.putInt needs a non-null Int, so "no purpose yet" is sent as 0.
                bundle.putInt("useId",mUseId?:0)
                dialogFragment.arguments=bundle
                dialogFragment.show(supportFragmentManager,"SelectUseFragment")
            }
            R.id.tv_end_time->{
                // Preselects the last accepted end time; the picker is null, and the click does
                // nothing, if initView has not run.
                mTimeEndPicker?.setSelectedDate(DateUtil.getStringToDate(mEndTime, ""))
                mTimeEndPicker?.show()
            }
            R.id.tv_start_time->{
                mTimeStartPicker?.setSelectedDate(DateUtil.getStringToDate(mStartTime, ""))
                mTimeStartPicker?.show()
            }

        }
    }

    override fun onDriverClick(car: DriverGroupBean.SubList) {
    }

    override fun onCarClick(bean: CarSelect2Bean.GroupList.SubList) {
    }

    /**
     * 初始化日期选择器
     */
    private fun initStartTimePicker() {
        // sDefaultDialogCreator is a shared static field; both init methods assign an equivalent
        // creator, and the lambda ignores its context and uses this activity.
        BasePicker.sDefaultDialogCreator =
            BasePicker.IDialogCreator { context -> DatePickerDialog(this) }
        mTimeStartPicker = TimePicker.Builder(
            this, 31
        ) { picker, date ->
            val time = getTime(date)
            // With an end time set, a new start is stored only when isTimeOneBigger(time,
            // mEndTime) is false; otherwise a toast appears and the previous start stays.
            if (!TextUtils.isEmpty(mEndTime)) {
                if (DateUtil.isTimeOneBigger(time, mEndTime)) {
                    ToastUtil.showText(this,getString(com.dorrora.scene.R.string.text_9_0_0_793),3)
                } else {
                    mStartTime = time
                    getV().tvStartTime.setData(mStartTime)
                }
            } else {
                // No end time to compare against, so any picked start is accepted.
                mStartTime = time
                getV().tvStartTime.setData(mStartTime)
            }
        }
            .setContainsStarDate(true)
            .create()
    }

    private fun initEndTimePicker() {
        BasePicker.sDefaultDialogCreator =
            BasePicker.IDialogCreator { context -> DatePickerDialog(this) }
        mTimeEndPicker = TimePicker.Builder(
            this, 31
        ) { picker, date ->
            val time = getTime(date)
            // 已选开始时间时，开始时间不能晚于结束时间
            if (!TextUtils.isEmpty(mStartTime)) {
                // Same comparison as the start picker with arguments in the same order (start
                // first, end second), so both pickers reject the same pairs.
                if (DateUtil.isTimeOneBigger(mStartTime, time)) {
                    ToastUtil.showText(this,getString(com.dorrora.scene.R.string.text_9_0_0_794),3)
                } else {
                    mEndTime = time
                    getV().tvEndTime.setData(mEndTime)
                }
            } else {
                mEndTime = time
                getV().tvEndTime.setData(mEndTime)
            }
        }
            .setContainsStarDate(true)
            .create()
    }

    /**
     * Returns null for a null date; otherwise 24-hour text with seconds in the default locale,
     * which is the form the pickers store and later compare through DateUtil.
     */
    private fun getTime(date: Date?): String? {
        if (date == null) return null
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdf.format(date)
    }




}
