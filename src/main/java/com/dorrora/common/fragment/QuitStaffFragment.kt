/*
 * Gives BaseFragment CommonVm and FragmentQuitStaffBinding as type arguments and leaves all four
 * of its hooks empty, so this fragment adds no behaviour of its own.
 */
package com.dorrora.common.fragment

import com.dorrora.common.base.BaseFragment
import com.dorrora.common.databinding.FragmentQuitStaffBinding
import com.dorrora.common.vm.CommonVm

class QuitStaffFragment :
    BaseFragment<CommonVm, FragmentQuitStaffBinding>() {

    override fun initView() {

    }

    override fun initClick() {
    }

    override fun initData() {
    }

    override fun lazyLoadData() {
    }

}
