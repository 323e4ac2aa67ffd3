/*
 * Shows a checkable, searchable list of fences fetched through FenceVm with argument 1, and opens
 * EnclosureSpeedBatchEditActivity with the chosen fence ids. mAdapter is lateinit and assigned in
 * initView, so initClick and initData can only run after it. The mAllChecked flag mirrors the
 * header icon, and both item taps and header taps keep it in step. Each selection change ends with
 * updateNum, which rewrites the button label.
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
import net.peldevia.bsms.databinding.FragmentEnclosureSpeedHaveSetBinding

class EnclosureSpeedHaveSetFragment : BaseFragment<FenceVm, FragmentEnclosureSpeedHaveSetBinding>() {
    private lateinit var mAdapter: EnclosureSpeedSelectAdapter
    /**
     * Read by initView only to pick the starting icon, so the header starts in the unselected
     * state.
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
            // bean.isChecked is read before updateItem, so the adapter receives the item's state
            // as it was before this tap.
            mAdapter.updateItem(position,bean.isChecked)
            // The flag is re-derived from the adapter, so checking or unchecking the last item by
            // hand also updates the header icon.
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
            // The flag still holds its old value here and is flipped only at the end, so the icon
            // branch below shows the opposite of the old state.
            mAdapter.allSelect(mAllChecked)
            if (mAllChecked){
                v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
            }else{
                v.imgAll.setImageResource(R.drawable.ic_circle_selected)
            }
            updateNum()

            // Flipping last keeps the flag matching the icon that was just set.
            mAllChecked = !mAllChecked


        }
        v.btnSet.setOnClickListener {
            val selectList = mAdapter.getSelectList()
            // Example: selected ids 3 and 7 give "3,7". An empty selection gives "", which shows
            // the toast instead of navigating.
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
                    // The activity gets all ids as one comma-joined string under the key
                    // "fenceIds".
                    putExtra("fenceIds",fenceIds)
                }
            )

        }
        v.btnSearch.setOnClickListener {
            val key = v.etKeyword.text.toString()
            mAdapter.filter.filter(key)
        }
    }

    private fun updateNum() {
        val selectNum = mAdapter.getSelectNum()
        val total = mAdapter.getTotal()
        // Selected count, then total, then the set_go text, giving a label such as "(2/5)"
        // followed by that string.
        v.btnSet.text =
            StringUtil.contact("(", selectNum.toString(), "/", total.toString(), ")",getString(com.dorrora.scene.R.string.set_go))

    }

    override fun initData() {
        // Requests the list with argument 1; the sibling not-set fragment passes 0. The response
        // arrives through the observer below.
        vm.setOverSpeedFenceList(1)
        vm.mSetOverSpeedFenceListData.observe(this){
            if (it.errorCode == 0) {
                if (it.results != null){
                    // The same results list is passed to setNewInstance, appendList and searchList
                    // in turn.
                    mAdapter.setNewInstance(it.results!! as MutableList<EnclosureSpeedSelectBean>)
                    mAdapter.appendList(it.results!!)
                    searchList(it.results!!)
                }else{
                    // A successful response with null results replaces the list with an empty one.
                    mAdapter.setNewInstance(mutableListOf())
                }
            }else{
                // A non-zero errorCode shows errorStr with the code and leaves the current list as
                // it is.
                ToastUtil.showTextApi(requireContext(), it.errorStr,it.errorCode)
            }

        }
    }
}
