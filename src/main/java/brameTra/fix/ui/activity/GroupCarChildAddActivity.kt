/*
 * Lets the user create a car group either as a top-level group or as a child of the group whose id
 * arrives in the "pid" intent extra. The screen loads the car-group list through vm.carGroupDetail
 * into a filterable adapter whose selection becomes the group's members. Three yes/no radio pairs
 * ask for confirmation and revert when cancelled, and a holiday dialog supplies a holiday id. On
 * save, the name and selection are checked, every choice is turned into 0/1 flags, and the add
 * request goes out. The activity finishes when mCarGroupUpdateData reports success.
 */
package brameTra.fix.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import brameTra.fix.adapter.GroupCarDetail2Adapter
import brameTra.fix.dialog.HolidayDialogFragment
import brameTra.fix.model.GroupManagementHeadBean
import brameTra.fix.vm.GroupManagementVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityCarGroupChildAddBinding

/**
 *    desc   : 添加车辆组
 */
class GroupCarChildAddActivity :
    BaseActivity<GroupManagementVm, ActivityCarGroupChildAddBinding>(),
    View.OnClickListener,
    HolidayDialogFragment.ActionListener,
    GroupCarDetail2Adapter.ActionListener {
    /**
     * Created in initView, so initView must run before initClick and initData, which both use it.
     */
    private lateinit var mAdapter: GroupCarDetail2Adapter
    /**
     * Read from the "holiday" intent extra and handed to HolidayDialogFragment unchanged; it is
     * null when the extra is absent.
     */
    private var mHolidays: GroupManagementHeadBean? = null
    /**
     * Id of the chosen holiday; if the user never opens the dialog, 0 is sent with the save
     * request.
     */
    private var mHolidayVal: Int = 0


    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_41))
        v.rvGroup.layoutManager = LinearLayoutManager(this)
        mAdapter = GroupCarDetail2Adapter(this)
        v.rvGroup.adapter = mAdapter
        // Each edit passes the whole current text to the adapter's filter, so typing "A" then "AB"
        // runs the filter twice.
        v.etGroup.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                mAdapter.filter.filter(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun initClick() {
        v.tvHolidayValue.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
        mAdapter.setOnActionListener(this)
        // The clicked button is already checked when this runs, so the dialog only confirms the
        // change, and cancelling has to undo it.
        v.rbCountJobY.setOnClickListener {
            val tipsStr = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_475), 1)
            showSwitch(tipsStr, v.rg01, R.id.rb_count_job_y)
        }
        v.rbCountJobN.setOnClickListener {
            val tipsStr = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_476), 1)
            showSwitch(tipsStr, v.rg01, R.id.rb_count_job_n)
        }
        v.rbCountAttnY.setOnClickListener {
            val tipsStr = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_477), 1)
            showSwitch(tipsStr, v.rg02, R.id.rb_count_attn_y)
        }
        v.rbCountAttnN.setOnClickListener {
            val tipsStr = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_478), 1)
            showSwitch(tipsStr, v.rg02, R.id.rb_count_attn_n)
        }
        v.rbMouthGasY.setOnClickListener {
            val tipsStr = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_479), 1)
            showSwitch(tipsStr, v.rg03, R.id.rb_mouth_gas_y)
        }
        v.rbMouthGasN.setOnClickListener {
            val tipsStr = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_480), 1)
            showSwitch(tipsStr, v.rg03, R.id.rb_mouth_gas_n)
        }
    }

    private fun showSwitch(tips: String, rg: RadioGroup, checkedId: Int) {
        val dialog = TipsDialogFragment()
        dialog.setOnCancelClickListener(object : TipsDialogFragment.IOnCancelClickListener {
            override fun onCancelClick() {
                // Cancel checks the opposite button of the same pair: tapping rb_count_job_y and
                // cancelling re-checks rb_count_job_n. Confirming leaves the new choice in place.
                when (checkedId) {
                    R.id.rb_count_job_y -> {
                        rg.check(R.id.rb_count_job_n)
                    }

                    R.id.rb_count_job_n -> {
                        rg.check(R.id.rb_count_job_y)
                    }

                    R.id.rb_count_attn_y -> {
                        rg.check(R.id.rb_count_attn_n)
                    }

                    R.id.rb_count_attn_n -> {
                        rg.check(R.id.rb_count_attn_y)
                    }

                    R.id.rb_mouth_gas_y -> {
                        rg.check(R.id.rb_mouth_gas_n)
                    }

                    R.id.rb_mouth_gas_n -> {
                        rg.check(R.id.rb_mouth_gas_y)
                    }

                    else -> {}
                }
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", tips)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "TipsDialogFragment")
    }

    override fun initData() {
        mHolidays = intent.getParcelableExtra("holiday")
        // The request is sent before the observer below is attached, and its result is delivered
        // through mCarGroupDetailData.
        vm.carGroupDetail(null, false)
        vm.mCarGroupDetailData.observe(this) {
            // A non-zero errorCode is ignored, so the list keeps whatever it showed before.
            if (it.errorCode == 0) {
                // A null results and a null or empty list both give an empty list, so the !! below
                // only runs on a non-empty list.
                if (it.results == null || it.results?.authReturnList.isNullOrEmpty()) {
                    mAdapter.setData(arrayListOf())
                } else {
                    mAdapter.setData(it.results?.authReturnList!!)
                }
            }
        }
        vm.mCarGroupUpdateData.observe(this) {
            if (it.errorCode == 0) {
                // On success the screen closes and errorStr is shown as the message. On failure
                // the screen stays open with the form intact, so the user can retry.
                finish()
                ToastUtil.showText(this@GroupCarChildAddActivity, it.errorStr, 1)
            } else {
                ToastUtil.showText(this@GroupCarChildAddActivity, it.errorStr, 2)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_save -> {
                // A missing extra or 0 selects a top-level save; any other value is used as the
                // parent id of a child group.
                val pid = intent.getIntExtra("pid", 0)
                if (pid == 0) {
                    // 添加车辆组
                    commit()
                } else {
                    // 添加子车辆组
                    commitChild()
                }

            }

            R.id.tv_holiday_value -> {
                val dialog = HolidayDialogFragment()
                dialog.setOnHolidayClickListener(this)
                val bundle = Bundle()
                bundle.putParcelable("holiday", mHolidays)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "HolidayDialogFragment")
            }
        }
    }

    private fun commit() {
        val name = v.etName.text.toString()
        // Both save paths stop with a toast when the name is empty or no car group is selected,
        // before anything is sent.
        if (name.isEmpty()) {
            ToastUtil.showText(this@GroupCarChildAddActivity, getString(com.dorrora.scene.R.string.text_9_0_0_246), 3)
            return
        }
        if (mAdapter.getSelectCarGroupIds().isEmpty()) {
            ToastUtil.showText(this@GroupCarChildAddActivity, getString(com.dorrora.scene.R.string.text_9_0_0_247), 3)
            return
        }
        // Each radio pair becomes 1 when its Y button is checked and 0 otherwise, and cbSwitch is
        // mapped the same way. The last argument is "0" when the adapter reports every item
        // selected, otherwise the selected ids; the arguments are positional, so their order must
        // match carMainGroupAdd.
        vm.carMainGroupAdd(
            name,
            if (v.rbCountJobY.isChecked) {
                1
            } else {
                0
            },
            mHolidayVal,
            if (v.rbCountAttnY.isChecked) {
                1
            } else {
                0
            },
            if (v.rbMouthGasY.isChecked) {
                1
            } else {
                0
            },
            if (v.cbSwitch.isChecked) {
                1
            } else {
                0
            },
            if (mAdapter.isAllSelect()) {
                "0"
            } else {
                mAdapter.getSelectCarGroupIds()
            },
        )
    }
    private fun commitChild(){
        val name = v.etName.text.toString()
        if (name.isEmpty()) {
            ToastUtil.showText(this@GroupCarChildAddActivity, getString(com.dorrora.scene.R.string.text_9_0_0_246), 3)
            return
        }
        if (mAdapter.getSelectCarGroupIds().isEmpty()) {
            ToastUtil.showText(this@GroupCarChildAddActivity, getString(com.dorrora.scene.R.string.text_9_0_0_247), 3)
            return
        }
        // Same flags and id list as commit, preceded by the non-zero pid read again from the
        // intent.
        vm.carGroupAdd(
            intent.getIntExtra("pid", 0),
            name,
            if (v.rbCountJobY.isChecked) {
                1
            } else {
                0
            },
            mHolidayVal,
            if (v.rbCountAttnY.isChecked) {
                1
            } else {
                0
            },
            if (v.rbMouthGasY.isChecked) {
                1
            } else {
                0
            },
            if (v.cbSwitch.isChecked) {
                1
            } else {
                0
            },
            if (mAdapter.isAllSelect()) {
                "0"
            } else {
                mAdapter.getSelectCarGroupIds()
            },
        )
    }
    /**
     * Called by HolidayDialogFragment: the id is kept for saving and the value text is shown in
     * the field.
     */
    override fun onHolidayClick(holidayVal: GroupManagementHeadBean.Holidays) {
        mHolidayVal = holidayVal.id
        v.tvHolidayValue.text = holidayVal.value
    }

    /**
     * Called by the adapter when a group head is tapped; the adapter updates that position itself.
     */
    override fun onHeadChildClick(groupPosition: Int) {
        mAdapter.updateItem(groupPosition)
    }
}
