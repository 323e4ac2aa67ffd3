/*
 * Edits one group's settings. initData requests the group detail through the view model and
 * observes both the detail and update results. The detail result fills the name, three yes/no
 * radio groups, the status switch, the rest-day label and the adapter's list. commit checks the
 * inputs and sends every value to carGroupUpdate, and a successful update closes the screen. mPid
 * and mHolidayVal are set from the detail result or the holiday picker and are read back only in
 * commit.
 */
package brameTra.fix.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.net.response.BaseResult

import androidx.recyclerview.widget.LinearLayoutManager

import brameTra.fix.adapter.GroupCarDetail2Adapter
import brameTra.fix.dialog.HolidayDialogFragment
import brameTra.fix.model.GroupCarDetailBean
import brameTra.fix.model.GroupManagementHeadBean
import brameTra.fix.vm.GroupManagementVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityCarGroupEditBinding

class GroupCarEditActivity : BaseActivity<GroupManagementVm, ActivityCarGroupEditBinding>(),
    View.OnClickListener, HolidayDialogFragment.ActionListener, GroupCarDetail2Adapter.ActionListener {
    /**
     * Read from the "holiday" extra. When it is null, no rest-day label is matched, and the picker
     * receives a null parcelable.
     */
    private var mHolidays: GroupManagementHeadBean? = null
    /**
     * Rest-day id sent on save. It stays 0 unless a detail match or the picker sets it.
     */
    private var mHolidayVal = 0
    /**
     * Filled from the detail result, so a save made before the detail arrives sends 0.
     */
    private var mPid = 0
    private lateinit var mAdapter: GroupCarDetail2Adapter
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.edit_group))
        getV().rvGroup.layoutManager = LinearLayoutManager(this)
        mAdapter = GroupCarDetail2Adapter(this)
        getV().rvGroup.adapter = mAdapter
        // Only the non-basic branch sets llCountJob visible. view1 is hidden in basic mode and is
        // not touched otherwise.
        if (BaseUser.currentUser.isBasicVersion) {
            getV().llCountJob.visibility = View.GONE
            getV().view1.visibility = View.GONE
        } else {
            getV().llCountJob.visibility = View.VISIBLE
        }
        // Every edit to etGroup filters the adapter's list by the full current text.
        getV().etGroup.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mAdapter.filter.filter(s.toString())
            }
        })
        getV().rbCountJobY.setOnClickListener {
            // The six handlers follow one pattern: format their own string resource with argument
            // 1, then pass the option's group and the id of the button just clicked. The button is
            // already checked when its click listener runs, so the dialog appears after the choice
            // has taken effect.
            val tips = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_475),1)
            showSwitch(tips, getV().rg01, R.id.rb_count_job_y)
        }
        getV().rbCountJobN.setOnClickListener {
            val tips = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_476),1)
            showSwitch(tips, getV().rg01, R.id.rb_count_job_n)
        }
        getV().rbCountAttnY.setOnClickListener {
            val tips = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_477),1)
            showSwitch(tips, getV().rg02, R.id.rb_count_attn_y)
        }
        getV().rbCountAttnN.setOnClickListener {
            val tips = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_478),1)
            showSwitch(tips, getV().rg02, R.id.rb_count_attn_n)
        }
        getV().rbMouthGasY.setOnClickListener {
            val tips = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_479),1)
            showSwitch(tips, getV().rg03, R.id.rb_mouth_gas_y)
        }
        getV().rbMouthGasN.setOnClickListener {
            val tips = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_480),1)
            showSwitch(tips, getV().rg03, R.id.rb_mouth_gas_n)
        }
    }

    /**
     * Only a cancel listener is set, so the new choice stays unless the user cancels. rg.check
     * does not fire click listeners, so reverting does not reopen the dialog. An id not listed in
     * the when block leaves the group unchanged.
     */
    private fun showSwitch(tips: String, rg: RadioGroup, checkedId: Int) {
        val tipsDialogFragment = TipsDialogFragment()
        tipsDialogFragment.setOnCancelClickListener(object : TipsDialogFragment.IOnCancelClickListener {
            override fun onCancelClick() {
                // On cancel, revert the radio group to the opposite option
                when(checkedId){
                    R.id.rb_count_attn_n -> {rg.check(R.id.rb_count_attn_y)}
                    R.id.rb_count_attn_y -> {rg.check(R.id.rb_count_attn_n)}
                    R.id.rb_count_job_n -> {rg.check(R.id.rb_count_job_y)}
                    R.id.rb_count_job_y -> {rg.check(R.id.rb_count_job_n)}
                    R.id.rb_mouth_gas_n -> {rg.check(R.id.rb_mouth_gas_y)}
                    R.id.rb_mouth_gas_y -> {rg.check(R.id.rb_mouth_gas_n)}
                }
            }
        })
        val bundle = Bundle()
        // The dialog receives the message text under the "tips" key.
        bundle.putString("tips",tips)
        tipsDialogFragment.arguments = bundle
        tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
    }

    override fun initClick() {
        getV().tvHolidayValue.setOnClickListener(this)
        getV().btnSave.setOnClickListener(this)
        // mAdapter is lateinit and is assigned in initView, so this line throws unless initView
        // has already run.
        mAdapter.setOnActionListener(this)
    }

    override fun initData() {
        mHolidays = intent.getParcelableExtra("holiday")
        // Uses id 0 when the "id" extra is missing. The same extra is sent again as a string in
        // commit.
        getVm().carGroupDetail(intent.getIntExtra("id", 0),false)
        val mCarGroupDetailData = getVm().mCarGroupDetailData
        mCarGroupDetailData.observe(
            this
        ) { result: BaseResult<Any, GroupCarDetailBean> ->
            if (result.errorCode == 0) {
                val result1 = result.results
                mPid = result1.pid
                getV().etName.setText(result1.groupName)
                // Each flag maps 0 to the No button and any other value to Yes. For example,
                // countJob = 2 checks rbCountJobY.
                if (result1.countJob == 0) {
                    getV().rbCountJobN.isChecked = true
                } else {
                    getV().rbCountJobY.isChecked = true
                }
                if (result1.countAttn == 0) {
                    getV().rbCountAttnN.isChecked = true
                } else {
                    getV().rbCountAttnY.isChecked = true
                }
                if (result1.countGasRate == 0) {
                    getV().rbMouthGasN.isChecked = true
                } else {
                    getV().rbMouthGasY.isChecked = true
                }
                // Only a status of exactly 1 turns the switch on.
                getV().cbSwitch.isChecked = result1.status == 1
                if (mHolidays != null && !mHolidays?.holidays.isNullOrEmpty()) {
                    for (holidays in mHolidays?.holidays!!) {
                        // Takes the first holiday whose id equals restDays. For example, restDays
                        // 3 with ids [1, 3] picks the second entry. If nothing matches,
                        // mHolidayVal and the label keep their previous values.
                        if (result1.restDays == holidays.id) {
                            mHolidayVal = holidays.id
                            getV().tvHolidayValue.text = holidays.value
                            break
                        }
                    }
                }
                // The emptiness check reads authReturnList, the same list the adapter is given, so
                // a non-empty authReturnList decides whether the returned list is shown.
                if (result1 != null && !result1.authReturnList.isNullOrEmpty()) {
                    mAdapter.setData(result1.authReturnList)
                } else {
                    // Passing an empty list clears any rows left from an earlier result.
                    mAdapter.setData(ArrayList<GroupCarDetailBean.AuthReturnList>())
                }
            }
        }
        val mCarGroupUpdateData = getVm().mCarGroupUpdateData
        mCarGroupUpdateData.observe(
            this
        ) { result: BaseResult<Any, Any> ->
            if (result.errorCode == 0) {
                // The toast is shown after finish() has been called. The activity still exists at
                // that point, so it can serve as the context.
                finish()
                ToastUtil.showText(this, result.errorStr, 1)
            } else {
                ToastUtil.showText(this, result.errorStr, 2)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_save -> commit()
            R.id.tv_holiday_value -> {
                val instance = HolidayDialogFragment()
                instance.setOnHolidayClickListener(this)
                val bundle = Bundle()
                bundle.putParcelable("holiday", mHolidays)
                instance.arguments = bundle
                // Passes mHolidays through unchanged. The pick comes back through onHolidayClick.
                instance.show(supportFragmentManager, "HolidayDialogFragment") //显示弹框
            }
            else -> {}
        }
    }

    /**
     * The checks run in order and each stops at its first failure. The name is not trimmed, so a
     * name of only spaces passes.
     */
    private fun commit() {
        val name = getV().etName.text.toString()
        if (name.isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_246), 3)
            return
        }
        // This check runs before isAllSelect, so even a fully selected list must return non-empty
        // ids.
        if (mAdapter.getSelectCarGroupIds().isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_247), 3)
            return
        }
        // Each checked Y button and the switch map to 1, otherwise 0. The selection is sent as "0"
        // when everything is selected, and as the adapter's selected ids otherwise.
        getVm().carGroupUpdate(
            mPid,
            name,
            if (getV().rbCountJobY.isChecked) 1 else 0,
            mHolidayVal,
            if (getV().rbCountAttnY.isChecked) 1 else 0,
            if (getV().rbMouthGasY.isChecked) 1 else 0,
            if (getV().cbSwitch.isChecked) 1 else 0,
            intent.getIntExtra("id", 0).toString(),
            if (mAdapter.isAllSelect())"0" else mAdapter.getSelectCarGroupIds()
        )
    }

    /**
     * Stores only the picked id for saving and shows its label; the detail result also sets
     * this field from the matching stored rest day.
     */
    override fun onHolidayClick(holidayVal: GroupManagementHeadBean.Holidays) {
        mHolidayVal = holidayVal.id
        getV().tvHolidayValue.text = holidayVal.value
    }

    override fun onHeadChildClick(groupPosition: Int) {
        // Passes the clicked group position to the adapter.
        mAdapter.updateItem(groupPosition)
    }
}
