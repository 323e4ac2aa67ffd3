/*
 * Shows the vehicles already set up for one maintenance project as expandable groups, lets the
 * user pick some and opens the setup screen for them. initView reads the project and flags from
 * the host activity's intent and requests the list, and the observer in initData fills the
 * adapter. The child, group and select-all handlers keep mAllChecked and the select-all icon in
 * step with the adapter. Each of them then calls updateSelect to refresh the selected count on the
 * set button. initClick uses mAdapter, so initView must run first.
 */
package brameTra.maintain.fragment

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.databinding.FragmentMaintainProjectHaveSetBinding
import com.dorrora.maintain.modei.MaintainProjectManageBean
import com.dorrora.maintain.modei.MaintainProjectManagerDetail2Bean
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import brameTra.maintain.activity.MaintainCarSetNewActivity
import brameTra.maintain.adapter.MaintainProjectHaveSet3Adapter
import net.peldevia.bsms.R

/**
 * Describe: 已设置当前项目的车辆界面
 */
class MaintainProjectHaveSet2Fragment : BaseFragment<MaintainRemindViewModel, FragmentMaintainProjectHaveSetBinding>(),
    MaintainProjectHaveSet3Adapter.IOnGroupSelectClickListener{
    /**
     * Created in initView; as a lateinit, touching it earlier throws.
     */
    private lateinit var mAdapter: MaintainProjectHaveSet3Adapter
    /**
     * Null when the intent carries no project; then no list is requested, and the setup screen
     * gets null projectId and projectName.
     */
    private var mData: MaintainProjectManageBean? = null
    // 是否全选
    private var mAllChecked = false
    /**
     * Not used here except to pass it on unchanged to MaintainCarSetNewActivity.
     */
    private var mFromDetail = false

    // 是否显示选择
    private var mIsShowSelect = false

    override fun initView() {
        mAdapter = MaintainProjectHaveSet3Adapter(requireContext())
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)
        mData = activity?.intent?.getParcelableExtra("MaintainProjectManageBean")
        // The == true turns a missing activity or intent into false.
        mAllChecked = activity?.intent?.getBooleanExtra("isAll", false) == true
        mFromDetail = activity?.intent?.getBooleanExtra("fromDetail", false) == true
        if (mData != null) {
            // Results are not returned here; they arrive through the observer set up in initData.
            vm.maintSelectCarAppList(1, mData!!.id, false)
        }
        if (mAllChecked) {
            v.imgAll.setImageResource(R.drawable.ic_circle_selected)
        } else {
            v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
        }
        // Adds 1 dp gray dividers; the 0 and null arguments in the middle leave out one kind of
        // divider.
        val decoration = GroupedLinearItemDecoration(
                mAdapter, DpUtil.dp2px(1),
                ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider),
                0,
                null,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider))
        v.rvList.addItemDecoration(decoration)
    }

    override fun initClick() {
        // Tapping a group header collapses the group if it is open and expands it otherwise.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            //关闭或展开某一组。
            //判断该组是否展开。
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        // Passes the child's current checked state to the adapter. mAllChecked is then read back
        // from isAllSelect, so it follows the adapter instead of being flipped.
        mAdapter.setOnChildClickListener { adapter,  child, groupPosition, childPosition ->
            val secondLevelEntity = mAdapter.data[groupPosition] as MaintainProjectManagerDetail2Bean
            val itemBean = secondLevelEntity.subList[childPosition] as MaintainProjectManagerDetail2Bean.SubList
            mAdapter.updateChildItem(groupPosition, childPosition, itemBean.isChecked)
            if (mAdapter.isAllSelect()) {
                mAllChecked = true
                v.imgAll.setImageResource(R.drawable.ic_circle_selected)
            } else {
                mAllChecked = false
                v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
            }
            updateSelect()
        }
        v.imgAll.setOnClickListener {
            // Gets the value from before the flip. For example, when mAllChecked is true,
            // allSelect(true) runs, the icon shows unselected and the flag becomes false.
            mAdapter.allSelect(mAllChecked)
            if (mAllChecked) {
                // 全不选
                v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
            } else {
                // 全选
                v.imgAll.setImageResource(R.drawable.ic_circle_selected)
            }
            mAllChecked = !mAllChecked
            updateSelect()
        }
        // 去设置
        v.btnSet.setOnClickListener {
            // Selected keys are joined as in "k1,k2"; an empty string means nothing is selected,
            // so a toast is shown and nothing opens.
            val vkeys = mAdapter.getSelectCarKeyList().joinToString(",") { it.vkey }
            if (vkeys.isEmpty()) {
                ToastUtil.showText(requireContext(), getString(com.dorrora.common.R.string.please_select_a_vehicle), 3)
                return@setOnClickListener
            }
            val intent = Intent(requireContext(), MaintainCarSetNewActivity::class.java)
            intent.putExtra("vkeys", vkeys)
            intent.putExtra("projectId", mData?.id)
            intent.putExtra("projectName", mData?.projectName)
            intent.putExtra("haveSet", true)
            intent.putExtra("fromDetail", mFromDetail)
            startActivity(intent)
        }
        // 搜索
        v.btnSearch.setOnClickListener {
            val search = v.etCarNum.text.toString()
            // The "all" label is rebuilt from getTotal right after the filter call.
            mAdapter.getFilter().filter(search)
            v.tvAll.text = StringUtil.contact(getString(com.dorrora.scene.R.string.all_election), "(", mAdapter.getTotal().toString(), ")")
        }
    }

    override fun initData() {
        vm.mMaintSelectCarListData.observe(this){
            val result = it
            // Only errorCode 0 is handled; any other code leaves the list as it was.
            when (result.errorCode) {
                0 -> {
                    if (result.results?.isNullOrEmpty() == false) {
                        // When the screen was opened with isAll, every group and child is marked
                        // checked before the list reaches the adapter, so the first count already
                        // includes them.
                        if (mAllChecked) {
                            result.results?.forEach {
                                it.isChecked = true
                                it.subList?.forEach {
                                    it.isChecked = true
                                }
                            }
                        }
                        mAdapter.setData(result.results)
                        updateSelect()
                        v.tvAll.text = StringUtil.contact(getString(com.dorrora.scene.R.string.all_election), "(", mAdapter.getTotal().toString(), ")")
                    } else {
                        // An empty result clears the list but leaves the button and "all" labels
                        // with their old text.
                        mAdapter.setData(mutableListOf())
                    }
                }
            }
        }
    }

    /**
     * Left empty; the list request is made in initView.
     */
    override fun lazyLoadData() {

    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.CLICK -> {
                // A CLICK with arg1 0 switches selection mode. The first one shows the bottom bar,
                // calls updateShowSelect(false) and sets the flag to true; the next one hides the
                // bar again.
                if (msg.arg1 == 0) {
                    if (!mIsShowSelect) {
                        v.llBottom.isVisible = true
                    } else {
                        v.llBottom.isVisible = false
                    }
                    mAdapter.updateShowSelect(mIsShowSelect)
                    mIsShowSelect = !mIsShowSelect
                }
            }
            else -> {}
        }
    }

    /**
     * Adapter callback for a group's check box: it updates that group, refreshes the count and
     * then syncs the select-all state.
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        mAdapter.updateGroup(groupPosition, checkAll)
        updateSelect()
        if (mAdapter.isAllSelect()) {
            mAllChecked = true
            v.imgAll.setImageResource(R.drawable.ic_circle_selected)
        } else {
            mAllChecked = false
            v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
        }
    }

    private fun updateSelect() {
        // Button text is the set label followed by the selected count in brackets, such as
        // "label(3)".
        v.btnSet.text = StringUtil.contact(getString(com.dorrora.scene.R.string.set_go), "(", mAdapter.getSelectNum().toString(), ")")
    }
}
