/*
 * Lets the user pick morning or afternoon for a half-day leave. An OptionPicker lists two
 * LeaveTimeBean entries, id 1 "上午" and id 2 "下午", and preselects the one named by the
 * constructor's mType. Each scroll stores the chosen entry's id for getCurrentType. It also sets
 * the page-1 title of a LeaveHalfDayDialogFragment parent to that entry's name, alongside the
 * page-0 title that LeaveHalfDateFragment sets.
 */
package com.dorrora.scene.ui.fragment.leave

import com.dorrora.common.base.BaseFragment
import com.dorrora.common.widget.pickview.picker.OptionPicker
import com.dorrora.scene.databinding.FragmentLeaveTimeBinding
import com.dorrora.scene.dialog.LeaveHalfDayDialogFragment
import com.dorrora.scene.model.LeaveTimeBean
import com.dorrora.scene.vm.LeaveVm

class LeaveHalfDayFragment (private var mType: Int) : BaseFragment<LeaveVm, FragmentLeaveTimeBinding>() {

    /**
     * Holds 1 or 2 after any scroll; before that it is mType unchanged, whatever value was passed.
     */
    private var mCurrentType:Int = mType
        get() = field

    fun getCurrentType(): Int = mCurrentType

    override fun initClick() {
    }

    override fun initView() {
        val parent = requireParentFragment()
        val picker = OptionPicker.Builder(
            mContext,
            1
        ) { dateInfo, dateInfo1, index -> }
            .dialog(null)
            .create()
        v.root.addView(picker.view())
        val data = ArrayList<LeaveTimeBean>()
        data.add(LeaveTimeBean(1, "上午"))
        data.add(LeaveTimeBean(2, "下午"))
        picker.setData(data)
        // Passes mType as a string, for example "2"; matching that string to an entry is left to
        // OptionPicker.
        picker.setSelectedWithValues("$mType")

        picker.setOnScrollSelectedListener { index ->
            val nowData = data[index]
            val value = nowData.name
            mCurrentType = nowData.id
            if (parent is LeaveHalfDayDialogFragment) {
                // The !! relies on each entry having a non-null name, which holds for both entries
                // built above.
                parent.getAdapter().setPageTitle(1,value!!)
            }
        }
    }

    override fun initData() {
    }

    override fun lazyLoadData() {
    }

}
