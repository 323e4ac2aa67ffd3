/*
 * Shows a checkable, searchable list of fences fetched through FenceVm with argument 0, and passes
 * the chosen ids to EnclosureSpeedBatchEditActivity. initView creates the lateinit adapter that
 * initClick and initData then use. mAllChecked follows the header icon through item taps and
 * header taps. Every selection change calls updateNum to refresh the count shown on the set
 * button.
 */
package brameTra.fix.ui.fragment.enclosure

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil
import brameTra.fix.adapter.enclosure.EnclosureSpeedSelectAdapter
import brameTra.fix.ext.searchList
import brameTra.fix.model.EnclosureSpeedSelectBean
import brameTra.fix.ui.activity.enclosure.EnclosureSpeedBatchEditActivity
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentEnclosureSpeedNotSetBinding

class EnclosureSpeedNotSetFragment : BaseFragment<FenceVm, FragmentEnclosureSpeedNotSetBinding>() {
    private lateinit var mAdapter: EnclosureSpeedSelectAdapter
    /**
     * Only affects the initial icon in initView, and it starts false.
     */
    private var mAllChecked = false
    override fun lazyLoadData() {
    }

    override fun initView() {
        mAdapter = EnclosureSpeedSelectAdapter()
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        if (mAllChecked){
            v.imgAll.setImageResource(R.drawable.ic_circle_selected)
        }else{
            v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
        }
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position] as EnclosureSpeedSelectBean
            // The pre-tap isChecked value is what gets handed to updateItem.
            mAdapter.updateItem(position,bean.isChecked)
            // After any single tap, the flag and icon are recomputed from the adapter's own
            // all-selected check.
            if (mAdapter.isAllSelect()){
                mAllChecked = true
                v.imgAll.setImageResource(R.drawable.ic_circle_selected)
            }else{
                mAllChecked = false
                v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
            }
            updateNum()
        }

        v.imgAll.setOnClickListener {
            // The old flag value goes to allSelect. The branch below tests that same old value, so
            // a tap while all-selected shows the unselected icon.
            mAdapter.allSelect(mAllChecked)
            if (mAllChecked){
                v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
            }else{
                v.imgAll.setImageResource(R.drawable.ic_circle_selected)
            }

            updateNum()

            // The toggle happens after the icon and label updates, leaving the flag consistent
            // with the icon.
            mAllChecked = !mAllChecked


        }

        v.btnSet.setOnClickListener {
            val selectList = mAdapter.getSelectList()
            // Ids 4, 9 and 12 become "4,9,12". No selection yields an empty string and the toast
            // below.
            val fenceIds = selectList.joinToString(","){"${it.id}"}
            if (fenceIds.isEmpty()){
                ToastUtil.showText(requireContext(), getString(com.dorrora.scene.R.string.dispatch_136), 3)
                return@setOnClickListener
            }

            startActivity(
                Intent(
                    requireContext(),
                    EnclosureSpeedBatchEditActivity::class.java
                ).apply {
                    // All selected ids travel together as a single string extra named "fenceIds".
                    putExtra("fenceIds",fenceIds)
                }
            )

        }
        v.btnSearch.setOnClickListener {
            val key = v.etKeyword.text.toString()
            // The typed keyword is sent unchanged to the adapter's Filter.
            mAdapter.filter.filter(key)
        }
    }

    private fun updateNum() {
        val selectNum = mAdapter.getSelectNum()
        val total = mAdapter.getTotal()
        // Produces "(selected/total)" followed by the set_go string, for example "(0/8)" plus that
        // text.
        v.btnSet.text =
            StringUtil.contact("(", selectNum.toString(), "/", total.toString(), ")",getString(com.dorrora.scene.R.string.set_go))

    }

    override fun initData() {
        // Argument 0 selects this fragment's list, whereas the have-set fragment passes 1.
        vm.setOverSpeedFenceList(0)
        vm.mSetOverSpeedFenceListData.observe(this){
            if (it.errorCode == 0) {
                if (it.results != null){
                    // The results list is handed to the adapter twice and then to searchList.
                    mAdapter.setNewInstance(it.results!! as MutableList<EnclosureSpeedSelectBean>)
                    mAdapter.appendList(it.results!!)
                    searchList(it.results!!)
                }else{
                    // Null results on success leave an empty list.
                    mAdapter.setNewInstance(mutableListOf())
                }
            }else{
                // On failure the error is shown as a toast, and the adapter keeps whatever it
                // already holds.
                ToastUtil.showTextApi(requireContext(), it.errorStr,it.errorCode)
            }

        }
    }
}
