/*
 * A settings screen that takes a comma-separated key list from the host activity's intent, shows
 * how many keys it holds, and lists three energy-limit options. Each option's checked state comes
 * from the intent's popType and energyLimit extras. On save, the checked option's id is sent
 * through SignVm.signOutDisableGpsUpdate. The result arrives on mNoResultData, which closes the
 * activity on success and always shows a toast.
 */
package brameTra.fix.ui.fragment.sign

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.vm.SignVm
import brameTra.fix.adapter.sign.SignWorkOffLimitSetAdapter
import brameTra.fix.model.SignWorkOffLimitSetBean
import net.peldevia.bsms.databinding.FragmentSignWorkOffLimitSetBinding

class SignWorkOffLimitSetFragment : BaseFragment<SignVm, FragmentSignWorkOffLimitSetBinding>() {

    private lateinit var mAdapter: SignWorkOffLimitSetAdapter

    /**
     * Read once in initView and passed unchanged to the view model on save.
     */
    private var mVKeys: String? = null

    override fun lazyLoadData() {
    }

    override fun initView() {
        mVKeys = activity?.intent?.getStringExtra("vkeys")
        // The count is the number of comma-separated pieces, so "a,b,c" shows 3.
        v.tvSelectCars.text = getString(com.dorrora.scene.R.string.text_9_6_0_40).format(mVKeys?.split(",")?.size)
        mAdapter = SignWorkOffLimitSetAdapter()
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        val popType = activity?.intent?.getIntExtra("popType", 0)
        val energyLimit = activity?.intent?.getIntExtra("energyLimit", 0)
        val list = mutableListOf<SignWorkOffLimitSetBean>()
        // An option starts checked only when popType is 1 and energyLimit equals its id, so
        // popType 1 with energyLimit 2 checks only the second option.
        list.add(
            SignWorkOffLimitSetBean(
                1,
                getString(com.dorrora.common.R.string.text_9_6_0_32),
                getString(com.dorrora.scene.R.string.text_9_6_0_36),
                popType == 1 && energyLimit == 1
            )
        )
        list.add(
            SignWorkOffLimitSetBean(
                2,
                getString(com.dorrora.common.R.string.text_9_6_0_33),
                getString(com.dorrora.scene.R.string.text_9_6_0_37),
                popType == 1 && energyLimit == 2
            )
        )
        list.add(
            SignWorkOffLimitSetBean(
                3,
                getString(com.dorrora.common.R.string.text_9_6_0_34),
                getString(com.dorrora.scene.R.string.text_9_6_0_38),
                popType == 1 && energyLimit == 3
            )
        )
        mAdapter.setNewInstance(list)
    }

    override fun initClick() {
        // Only clicks on the img_switch child are handled, and the adapter decides how the item's
        // state changes.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                net.peldevia.bsms.R.id.img_switch -> {
                    mAdapter.updateItem(position)
                }
            }
        }
        v.btnSave.setOnClickListener {
            // the id of the checked option becomes the energy limit
            var energyLimit = 0
            // If several items are checked, the one later in the list wins. If none is checked, 0
            // is sent.
            mAdapter.data.forEach {
                if (it.id == 1 && it.isChecked) energyLimit = 1
                if (it.id == 2 && it.isChecked) energyLimit = 2
                if (it.id == 3 && it.isChecked) energyLimit = 3
                if (it.id == 4 && it.isChecked) energyLimit = 4
            }
            vm.signOutDisableGpsUpdate(
                1,
                mVKeys,
                null,
                null,
                energyLimit
            )
        }
    }

    override fun initData() {
        (vm as SignVm).apply {
            mNoResultData.observe(this@SignWorkOffLimitSetFragment) {
                // The screen closes only on error code 0, but the toast shows the message for
                // every result.
                if (it.errorCode == 0) {
                    activity?.finish()
                }
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
    }
}
