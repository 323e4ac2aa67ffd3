/*
 * Builds the form for a new vehicle group. The form has a name field, three yes/no radio groups, a
 * holiday choice and a switch. It also shows a wrapping grid of items loaded from the view model's
 * car group detail. Each radio tap opens a tips dialog, and cancelling it re-checks the other
 * button in that group. Save checks the name and the item selection, then calls carMainGroupAdd
 * or, when a nonzero "pid" extra is present, carGroupAdd with that pid. A zero errorCode on
 * mCarGroupUpdateData closes the screen, and initClick relies on mAdapter being set in initView.
 */
package brameTra.fix.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import brameTra.fix.adapter.GroupCarDetailAdapter
import brameTra.fix.dialog.HolidayDialogFragment
import brameTra.fix.model.GroupManagementHeadBean
import brameTra.fix.vm.GroupManagementVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityCarGroupAddBinding

/**
 * 新增车辆分组
 */
class GroupCarAddActivity :
    BaseActivity<GroupManagementVm, ActivityCarGroupAddBinding>(), View.OnClickListener,
    HolidayDialogFragment.ActionListener {
    private lateinit var mAdapter: GroupCarDetailAdapter
    /**
     * Holiday id sent on save; it stays 0 until onHolidayClick stores the id picked in
     * HolidayDialogFragment.
     */
    private var mHolidayVal = 0
    /**
     * Read from the "holiday" intent extra in initData and passed unchanged to the holiday dialog,
     * so it is null when the extra is absent.
     */
    private var mHolidays: GroupManagementHeadBean? = null
    override fun initView() {
        title = getString(com.dorrora.common.R.string.text_9_0_0_1106)
        // Row direction with wrapping lets the items flow left to right and break onto new lines
        // instead of scrolling sideways.
        val manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW // 主轴方向
        manager.flexWrap = FlexWrap.WRAP // 超过一行换行
        manager.justifyContent = JustifyContent.FLEX_START // 主轴对其方式 行头对齐
        v.rvGroup.layoutManager = manager
        mAdapter = GroupCarDetailAdapter()
        v.rvGroup.adapter = mAdapter
        //如果版本是基础版，隐藏关键参数选择
        if (BaseUser.currentUser.isBasicVersion) {
            v.llCountJob.visibility = View.GONE
            v.view1.visibility = View.GONE
        } else {
            v.llCountJob.visibility = View.VISIBLE
        }
        // The six listeners differ only in their resource text, their RadioGroup and their own id.
        // String.format places the argument 1 into each resource text.
        v.rbCountJobY.setOnClickListener {
            showSwitch(String.format(getString(com.dorrora.scene.R.string.text_9_0_0_475), 1), v.rg01, R.id.rb_count_job_y)
        }
        v.rbCountJobN.setOnClickListener {
            showSwitch(String.format(getString(com.dorrora.scene.R.string.text_9_0_0_476), 1), v.rg01, R.id.rb_count_job_n)
        }
        v.rbCountAttnY.setOnClickListener {
            showSwitch(String.format(getString(com.dorrora.scene.R.string.text_9_0_0_477), 1), v.rg02, R.id.rb_count_attn_y)
        }
        v.rbCountAttnN.setOnClickListener {
            showSwitch(String.format(getString(com.dorrora.scene.R.string.text_9_0_0_478), 1), v.rg02, R.id.rb_count_attn_n)
        }
        v.rbMouthGasY.setOnClickListener {
            showSwitch(String.format(getString(com.dorrora.scene.R.string.text_9_0_0_479), 1), v.rg03, R.id.rb_mouth_gas_y)
        }
        v.rbMouthGasN.setOnClickListener {
            showSwitch(String.format(getString(com.dorrora.scene.R.string.text_9_0_0_480), 1), v.rg03, R.id.rb_mouth_gas_n)
        }
    }

    /**
     * The tapped button is already checked when its listener runs, so only the cancel path acts
     * here. It maps the tapped id to its sibling: tapping rb_count_job_y and cancelling checks
     * rb_count_job_n. Ids outside the six listed change nothing.
     */
    private fun showSwitch(
        tips: String,
        rg: RadioGroup,
        checkedId: Int
    ) {
        val dialog = TipsDialogFragment()
        dialog.setOnCancelClickListener(object : TipsDialogFragment.IOnCancelClickListener {
            override fun onCancelClick() {
                when (checkedId) {
                    R.id.rb_count_job_y -> rg.check(R.id.rb_count_job_n)
                    R.id.rb_count_job_n -> rg.check(R.id.rb_count_job_y)
                    R.id.rb_count_attn_y -> rg.check(R.id.rb_count_attn_n)
                    R.id.rb_count_attn_n -> rg.check(R.id.rb_count_attn_y)
                    R.id.rb_mouth_gas_y -> rg.check(R.id.rb_mouth_gas_n)
                    R.id.rb_mouth_gas_n -> rg.check(R.id.rb_mouth_gas_y)
                }
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", tips)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "TipsDialogFragment")
    }

    override fun initClick() {
        v.tvHolidayValue.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
        // Item taps go to the adapter's updateItem, and save later reads selectCarGroupIds and
        // isAllSelect from the same adapter.
        mAdapter.setOnItemClickListener { _, _, position -> mAdapter.updateItem(position) }
    }

    override fun initData() {
        mHolidays = intent.getParcelableExtra("holiday")
        // 获取当前车辆分组所有车辆状态，并刷新返回数据
        vm.carGroupDetail(null, false)
        vm.mCarGroupDetailData.observe(
            this
        ) { result ->
            if (result.errorCode == 0) {
                // A null results or a null or empty authList all give an empty list, so the grid
                // is cleared rather than left with earlier items.
                if (result.results?.authList.isNullOrEmpty()) {
                    mAdapter.setNewInstance(arrayListOf())
                } else {
                    mAdapter.setNewInstance(result.results?.authList)
                }
            }
        }
        // 调用增加当前车辆分组
        vm.mCarGroupUpdateData.observe(
            this
        ) { result ->
            if (result.errorCode == 0) {
                // errorCode 0 closes the screen and shows errorStr with toast type 1. Any other
                // code keeps the form open and shows it with type 2.
                finish()
                ToastUtil.showText(this, result.errorStr, 1)
            } else {
                ToastUtil.showText(this, result.errorStr, 2)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_holiday_value -> {
                val dialog = HolidayDialogFragment()
                dialog.setOnHolidayClickListener(this)
                val bundle = Bundle()
                bundle.putParcelable("holiday", mHolidays)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "HolidayDialogFragment")
            }
            R.id.btn_save -> {
                // A missing "pid" extra defaults to 0 and takes the top-level add; any other value
                // goes to the child add, which carries it.
                if (intent.getIntExtra("pid", 0) == 0) {
                    commit()
                } else {
                    commitChild()
                }
            }
        }
    }

    private fun commit() {
        val groupName = v.etName.text.toString()
        // The name is checked first and the selection second, and each failure shows a toast and
        // sends nothing. The name is not trimmed, so a name of only spaces passes.
        if (groupName.isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_246), 3)
            return
        }
        if (mAdapter.selectCarGroupIds.isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_247), 3)
            return
        }
        // Each "Y" button or switch that is checked becomes 1, otherwise 0. When the adapter
        // reports all items selected, "0" is sent in place of the id list.
        vm.carMainGroupAdd(
            groupName,
            if (v.rbCountJobY.isChecked) 1 else 0,
            mHolidayVal,
            if (v.rbCountAttnY.isChecked) 1 else 0,
            if (v.rbMouthGasY.isChecked) 1 else 0,
            if (v.cbSwitch.isChecked) 1 else 0,
            if (mAdapter.isAllSelect) "0" else mAdapter.selectCarGroupIds
        )
    }

    /**
     * Uses the same checks and fields as commit, with the "pid" extra as the first argument.
     */
    private fun commitChild() {
        val groupName = v.etName.text.toString()
        if (groupName.isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_246), 3)
            return
        }
        if (mAdapter.selectCarGroupIds.isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_247), 3)
            return
        }
        vm.carGroupAdd(
            intent.getIntExtra("pid", 0),
            groupName,
            if (v.rbCountJobY.isChecked) 1 else 0,
            mHolidayVal,
            if (v.rbCountAttnY.isChecked) 1 else 0,
            if (v.rbMouthGasY.isChecked) 1 else 0,
            if (v.cbSwitch.isChecked) 1 else 0,
            if (mAdapter.isAllSelect) "0" else mAdapter.selectCarGroupIds
        )
    }

    /**
     * Keeps the id for the next save and shows the holiday's value text on tv_holiday_value.
     */
    override fun onHolidayClick(holidayVal: GroupManagementHeadBean.Holidays) {
        mHolidayVal = holidayVal.id
        v.tvHolidayValue.text = holidayVal.value
    }
}
