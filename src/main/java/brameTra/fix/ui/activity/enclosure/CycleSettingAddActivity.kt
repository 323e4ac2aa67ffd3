/*
 * Collects a name, a cycle type, repeat days and a remark, submits them as a new cycle through
 * FenceVm, and closes on success. The type comes from SelectStatus4DialogFragment through
 * onStatusClick. Type 1 opens a weekday picker and type 2 a month-day picker; each picker is
 * seeded with the activity's current list and hands back an updated one. save checks the name, the
 * type and the selection in that order, joins the selected items of the matching list into a
 * comma-separated string, and only then calls fenceCycleAdd. The repeat icon switches between two
 * images depending on whether any item is selected.
 */
package brameTra.fix.ui.activity.enclosure

import android.os.Bundle
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Status4Bean
import com.dorrora.scene.R
import brameTra.fix.dialog.CycleRepeatMonthDialogFragment
import brameTra.fix.dialog.CycleRepeatWeekDialogFragment
import brameTra.fix.model.CycleMonthBean
import brameTra.fix.model.CycleWeekBean
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.databinding.ActivityCycleSettingAddBinding

/**
 * 描述：新增周期
 */
class CycleSettingAddActivity : BaseActivity<FenceVm, ActivityCycleSettingAddBinding>(),
    SelectStatus4DialogFragment.IOnStatusClickListener, CycleRepeatMonthDialogFragment.ActionListener {

    /**
     * Cycle type chosen in the status dialog; it stays null until one is picked, and 1 (weekly) or
     * 2 (monthly) selects the repeat picker and the list that save reads.
     */
    private var mCycleType: Int? = null
    /**
     * Comma-separated repeat days sent with the request; save rebuilds it from the selection
     * lists, and cancelling a picker sets it to empty.
     */
    private var mRepeatDay: String? = null
    private var mCycleMonthList = ArrayList<CycleMonthBean>()
    private var mCycleWeekList = ArrayList<CycleWeekBean>()

    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.text_9_0_0_1106))
        // Month entries run from -3 through 31, 35 items in all, and save sends their day values
        // unchanged.
        for (i in -3..31) {
            mCycleMonthList.add(CycleMonthBean(i, false))
        }
        // Weekday ids are 2 for Monday through 7 for Saturday and 1 for Sunday, while the list
        // starts at Monday; selecting Monday and Sunday therefore yields "2,1".
        mCycleWeekList.add(CycleWeekBean(2, getString(R.string.Monday), false))
        mCycleWeekList.add(CycleWeekBean(3, getString(R.string.Tuesday), false))
        mCycleWeekList.add(CycleWeekBean(4, getString(R.string.Wednesday), false))
        mCycleWeekList.add(CycleWeekBean(5, getString(R.string.Thursday), false))
        mCycleWeekList.add(CycleWeekBean(6, getString(R.string.Friday), false))
        mCycleWeekList.add(CycleWeekBean(7, getString(R.string.Saturday), false))
        mCycleWeekList.add(CycleWeekBean(1, getString(R.string.Sunday), false))
    }

    override fun initClick() {
        v.tvCycle.setOnClickListener {
            val fragment = SelectStatus4DialogFragment()
            fragment.setOnStatusClickListener(this)
            val bundle = Bundle()
            // Page code 13 and the current type are passed to the shared status dialog; the type
            // is 0 when none has been chosen yet.
            bundle.putInt("isPage", 13)
            bundle.putInt("status", mCycleType ?: 0)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectStatus4DialogFragment")
        }
        v.llRepeat.setOnClickListener {
            // The picker shown depends on the type, so pressing this before a type is chosen shows
            // a toast, and any other type opens nothing.
            when (mCycleType) {
                1 -> {
                    val fragment = CycleRepeatWeekDialogFragment()
                    fragment.setOnActionListener(object : CycleRepeatWeekDialogFragment.ActionListener{
                        override fun onSureClickListener(list: List<CycleWeekBean>) {
                            // The returned list replaces the stored one, so the next opening and
                            // save both see the new selection; the cast requires the dialog to
                            // return an ArrayList.
                            mCycleWeekList = list as ArrayList<CycleWeekBean>
                            var b = false
                            mCycleWeekList.forEach {
                                if (it.isSelected) b = true
                            }
                            if (b) v.imgSelect.setImageResource(R.mipmap.icon_fence_07)
                            else v.imgSelect.setImageResource(R.mipmap.icon_fence_06)
                        }
                        override fun onCancelClickListener(list: List<CycleWeekBean>) {
                            mCycleWeekList = list as ArrayList<CycleWeekBean>
                            v.imgSelect.setImageResource(R.mipmap.icon_fence_06)
                            mRepeatDay = ""
                        }
                    })
                    val bundle = Bundle()
                    // Passing the current list seeds the dialog with the earlier choices.
                    bundle.putParcelableArrayList("week", mCycleWeekList)
                    fragment.arguments = bundle
                    fragment.show(supportFragmentManager, "CycleRepeatWeekDialogFragment")
                }
                2 -> {
                    val fragment = CycleRepeatMonthDialogFragment()
                    fragment.setOnActionListener(this)
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("month", mCycleMonthList)
                    fragment.arguments = bundle
                    fragment.show(supportFragmentManager, "CycleRepeatMonthDialogFragment")
                }
                null -> ToastUtil.showText(this, getString(R.string.text_9_0_0_705))
                else -> {}
            }
        }
        v.btnConfirm.setOnClickListener {
            save()
        }
    }

    private fun save() {
        val name = v.etName.text.toString()
        // The checks run in the order name, type, repeat days, and each failure shows a toast and
        // returns before any request is made.
        if (name.isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.carapply.R.string.please_enter_a_name), 3)
            return
        }
        if (mCycleType == null) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_596), 3)
            return
        }
        when (mCycleType) {
            1 -> {
                // For example, selecting Tuesday and Friday gives "3,6".
                val list = mCycleWeekList.filter { it.isSelected }
                mRepeatDay = list.joinToString(",") { it.id.toString() }
            }
            2 -> {
                val list = mCycleMonthList.filter { it.isSelected }
                // For example, selecting days 1 and 15 gives "1,15".
                mRepeatDay = list.joinToString(",") { it.day.toString() }
            }
        }
        // An empty selection produces an empty string, which stops here just as a null value does.
        if (mRepeatDay.isNullOrEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_599), 3)
            return
        }
        val desc = v.etRemark.text.toString()
        // The earlier checks ensure that both the type and the repeat days are non-null here.
        vm.fenceCycleAdd(mCycleType!!, name, desc, mRepeatDay!!)
    }

    override fun initData() {
        vm.mFenceCycleAddData.observe(this) {
            // The screen closes only on errorCode 0, while the toast shows the server message
            // either way.
            if (it.errorCode == 0) finish()
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun onStatusClick(bean: Status4Bean?) {
        // A null bean clears the type, so the repeat button then asks for a type again.
        mCycleType = bean?.status
        v.tvCycle.text = bean?.statusStr
    }

    /**
     * Works like the weekly listener: it stores the returned list and shows the selected icon if
     * any day is chosen.
     */
    override fun onSureClickListener(list: List<CycleMonthBean>) {
        mCycleMonthList = list as ArrayList
        var b = false
        mCycleMonthList.forEach {
            if (it.isSelected) b = true
        }
        if (b) v.imgSelect.setImageResource(R.mipmap.icon_fence_07)
        else v.imgSelect.setImageResource(R.mipmap.icon_fence_06)
    }

    override fun onCancelClickListener(list: List<CycleMonthBean>) {
        // Cancelling still keeps the returned list, but it resets the icon and empties the repeat
        // string.
        mCycleMonthList = list as ArrayList
        v.imgSelect.setImageResource(R.mipmap.icon_fence_06)
        mRepeatDay = ""
    }
}
