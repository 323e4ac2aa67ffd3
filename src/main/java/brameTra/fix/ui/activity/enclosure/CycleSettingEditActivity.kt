/*
 * Edit screen for an existing fence cycle. initData asks the view model for the record named by
 * the "id" extra, then fills the name, cycle type and remark, and marks matching entries in the
 * week and month lists that initView built. The chosen cycle type decides which repeat dialog the
 * repeat row opens. Each dialog hands back a list that replaces the activity's copy and switches
 * the selection icon. On confirm, save checks the inputs, joins the selected ids or days into a
 * comma-separated string and sends the update through the view model; the observed result closes
 * the screen on success.
 */
package brameTra.fix.ui.activity.enclosure

import android.os.Bundle
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Status4Bean
import brameTra.fix.dialog.CycleRepeatMonthDialogFragment
import brameTra.fix.dialog.CycleRepeatWeekDialogFragment
import brameTra.fix.model.CycleMonthBean
import brameTra.fix.model.CycleWeekBean
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.databinding.ActivityCycleSettingAddBinding

/**
 * 周期设置--编辑
 */
class CycleSettingEditActivity : BaseActivity<FenceVm, ActivityCycleSettingAddBinding>(),
    SelectStatus4DialogFragment.IOnStatusClickListener,
    CycleRepeatMonthDialogFragment.ActionListener {
    /**
     * Stays null until the status dialog or the loaded detail sets it; the repeat row and save
     * both stop with a toast while it is null.
     */
    private var mCycleType: Int? = null
    /**
     * Comma-separated repeat value; save rebuilds it from the selected list for types 1 and 2
     * before checking that it is not empty.
     */
    var mRepeatDay: String? = null
    private var mCycleMonthList: ArrayList<CycleMonthBean> = ArrayList()
    var mCycleWeekList: ArrayList<CycleWeekBean> = ArrayList()

    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.edit))

        // One entry for each value from -3 to 31, 35 in all; save sends the day of selected
        // entries, and loaded repeat values are matched against these days as text.
        for (i in -3..31) {
            mCycleMonthList.add(CycleMonthBean(i, false))
        }

        // The list runs Monday to Sunday, but the ids are 2 to 7 and then 1 for Sunday; these ids
        // are what save joins, so Monday plus Sunday gives "2,1".
        mCycleWeekList.add(CycleWeekBean(2, getString(com.dorrora.scene.R.string.Monday), false))
        mCycleWeekList.add(CycleWeekBean(3, getString(com.dorrora.scene.R.string.Tuesday), false))
        mCycleWeekList.add(CycleWeekBean(4, getString(com.dorrora.scene.R.string.Wednesday), false))
        mCycleWeekList.add(CycleWeekBean(5, getString(com.dorrora.scene.R.string.Thursday), false))
        mCycleWeekList.add(CycleWeekBean(6, getString(com.dorrora.scene.R.string.Friday), false))
        mCycleWeekList.add(CycleWeekBean(7, getString(com.dorrora.scene.R.string.Saturday), false))
        mCycleWeekList.add(CycleWeekBean(1, getString(com.dorrora.scene.R.string.Sunday), false))
    }

    override fun initClick() {
        getV().tvCycle.setOnClickListener {
            val instance = SelectStatus4DialogFragment()
            instance.setOnStatusClickListener(this)
            val bundle = Bundle()
            // The dialog gets isPage 13 and the current type, or 0 when none is set, and reports
            // the pick through onStatusClick.
            bundle.putInt("isPage", 13)
            bundle.putInt("status", mCycleType ?: 0)
            instance.arguments = bundle
            instance.show(supportFragmentManager, "SelectStatus4DialogFragment")
        }
        getV().llRepeat.setOnClickListener {
            // 1: weekly cycle, 2: monthly cycle
            when (mCycleType) {
                null -> {
                    ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_705))
                }
                1 -> {
                    val instance = CycleRepeatWeekDialogFragment()
                    instance.setOnActionListener(object : CycleRepeatWeekDialogFragment.ActionListener {
                        override  fun onSureClickListener(list: List<CycleWeekBean>) {
                            // The returned list replaces the activity's copy, so the next dialog
                            // opens with these selections; the icon becomes icon_fence_07 if any
                            // day is selected, otherwise icon_fence_06.
                            mCycleWeekList = list as java.util.ArrayList<CycleWeekBean>
                            var isSelected = false
                            for (bean in mCycleWeekList) {
                                if (bean.isSelected) isSelected = true
                            }
                            if (isSelected) {
                                getV().imgSelect.setImageResource(com.dorrora.scene.R.mipmap.icon_fence_07)
                            } else {
                                getV().imgSelect.setImageResource(com.dorrora.scene.R.mipmap.icon_fence_06)
                            }
                        }

                        override fun onCancelClickListener(list: List<CycleWeekBean>) {
                            // Cancel still keeps the returned list but resets the icon and clears
                            // the repeat value.
                            mCycleWeekList = list as java.util.ArrayList<CycleWeekBean>
                            getV().imgSelect.setImageResource(com.dorrora.scene.R.mipmap.icon_fence_06)
                            mRepeatDay = ""
                        }
                    })
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("week", mCycleWeekList)
                    instance.arguments = bundle
                    instance.show(supportFragmentManager, "CycleRepeatWeekDialogFragment")
                }
                2 -> {
                    val instance = CycleRepeatMonthDialogFragment()
                    instance.setOnActionListener(this)
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("month", mCycleMonthList)
                    instance.arguments = bundle
                    instance.show(supportFragmentManager, "CycleRepeatMonthDialogFragment")
                }
            }
        }

        getV().btnConfirm.setOnClickListener {
            save()
        }
    }

    private fun save(){
        // Falls back to 0 when the extra is missing.
        val id = intent.getIntExtra("id", 0)
        val name = getV().etName.text.toString()
        if (name.isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.carapply.R.string.please_enter_a_name), 3)
            return
        }
        if (mCycleType == null) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_596), 3)
            return
        }

        // Order follows the list, not the order of picking; months -3 and 15 selected give
        // "-3,15".
        when (mCycleType) {
            1 -> {
                mRepeatDay = mCycleWeekList.filter { it.isSelected }
                    .map { it.id }
                    .joinToString(",")
            }
            2 -> {
                mRepeatDay = mCycleMonthList.filter { it.isSelected }
                    .map { it.day }
                    .joinToString(",")
            }
        }

        // Empty when nothing is selected.
        if (mRepeatDay.isNullOrEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_599), 3)
            return
        }

        val remark = getV().etRemark.text.toString()
        // Both non-null assertions hold because the checks above returned early otherwise.
        getVm().fenceCycleUpdate(id, mCycleType!!, name, remark, mRepeatDay!!)
    }


    override fun initData() {
        val id = intent.getIntExtra("id", 0)
        getVm().fenceCycleDetail(id)
        // Update result: errorCode 0 finishes the screen, and the toast is shown in every case.
        getVm().mFenceCycleAddData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
        getVm().mFenceCycleDetailData.observe(this) {
            if (it.errorCode == 0) {
                it.results?.apply {
                    getV().etName.setText(name)
                    mCycleType = cycleType

                    when (mCycleType) {
                        1 -> {
                            getV().tvCycle.text = getString(com.dorrora.scene.R.string.text_9_0_0_305)
                            // Each token is compared with the ids as text, so "2,7" marks Monday
                            // and Saturday; tokens that match nothing are ignored.
                            repeatDay.split(",").forEach { week ->
                                mCycleWeekList.forEach { b ->
                                    if (week == b.id.toString()) b.isSelected = true
                                }
                            }
                        }
                        2 -> {
                            getV().tvCycle.text = getString(com.dorrora.scene.R.string.text_9_0_0_306)
                            // Same matching against the month days, so "-1,31" marks those two
                            // entries.
                            repeatDay.split(",").forEach { month ->
                                mCycleMonthList.forEach { m ->
                                    if (month == m.day.toString()) m.isSelected = true
                                }
                            }
                        }
                    }

                    // Set to the selected icon whatever the tokens matched.
                    getV().imgSelect.setImageResource(com.dorrora.scene.R.mipmap.icon_fence_07)
                    getV().etRemark.setText(remark)
                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    override fun onStatusClick(bean: Status4Bean?) {
        // A null bean sets the type back to null, so the repeat row shows the prompt again.
        mCycleType = bean?.status
        getV().tvCycle.text = bean?.statusStr
    }

    /**
     * Monthly counterpart of the week handler: the returned list replaces the month list, and the
     * icon shows whether any day is selected.
     */
    override fun onSureClickListener(list: List<CycleMonthBean>) {
        mCycleMonthList = list as java.util.ArrayList<CycleMonthBean>
        var isSelected = false
        for (bean in mCycleMonthList) {
            if (bean.isSelected) isSelected = true
        }
        if (isSelected) {
            getV().imgSelect.setImageResource(com.dorrora.scene.R.mipmap.icon_fence_07)
        } else {
            getV().imgSelect.setImageResource(com.dorrora.scene.R.mipmap.icon_fence_06)
        }
    }

    override fun onCancelClickListener(list: List<CycleMonthBean>) {
        // Keeps the returned list, resets the icon and clears the repeat value; save rebuilds it
        // from the list anyway.
        mCycleMonthList = list as java.util.ArrayList<CycleMonthBean>
        getV().imgSelect.setImageResource(com.dorrora.scene.R.mipmap.icon_fence_06)
        mRepeatDay = ""
    }
}
