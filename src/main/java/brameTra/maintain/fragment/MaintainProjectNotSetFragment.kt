/*
 * Shows the vehicles of one maintenance project as an expandable grouped list and lets the user
 * pick vehicles to configure. initView reads the project bean and a fromDetail flag from the host
 * activity's intent and asks the view model for the car list. initData feeds that list to the
 * adapter. Header, child, group-select and select-all clicks all change selection through the
 * adapter and then refresh the set button's count and the select-all icon. The set button sends
 * the chosen vkeys, joined by commas, to MaintainCarSetNewActivity.
 */
package brameTra.maintain.fragment

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.databinding.FragmentMaintainProjectNotSetBinding
import com.dorrora.maintain.modei.MaintainProjectManageBean
import com.dorrora.maintain.modei.MaintainProjectManagerDetail2Bean
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import brameTra.maintain.activity.MaintainCarSetNewActivity
import brameTra.maintain.adapter.MaintainProjectNotSet2Adapter

class MaintainProjectNotSetFragment : BaseFragment<MaintainRemindViewModel, FragmentMaintainProjectNotSetBinding>(),
    MaintainProjectNotSet2Adapter.IOnGroupSelectClickListener {

    /**
     * This value is passed to the adapter on the next CLICK event and then flipped. Because it
     * starts false, the first event passes false and shows the bottom bar.
     */
    private var mIsShowSelect: Boolean = false
    private lateinit var mAdapter: MaintainProjectNotSet2Adapter

    private var mData: MaintainProjectManageBean? = null
    /**
     * Mirrors the select-all icon. It is recomputed from the adapter after each child or group
     * change and flipped by the select-all button.
     */
    private var mAllChecked = false
    private var mFromDetail = false


    override fun lazyLoadData() {

    }

    override fun initView() {
        mAdapter = MaintainProjectNotSet2Adapter(requireContext())
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter

        mAdapter.setOnGroupSelectClickListener(this)

        // If the extra is absent, mData stays null. No list request is made, and the set intent
        // then carries a null projectId and projectName.
        mData = activity?.intent?.getParcelableExtra<MaintainProjectManageBean>("MaintainProjectManageBean")
        mFromDetail = activity?.intent?.getBooleanExtra("fromDetail",false)?:false

        mData?.let {
            // The response arrives through mMaintSelectCarListData, which initData observes.
            vm.maintSelectCarAppList(0, it.id, false)
        }

        // Uses 1dp gray dividers for the first and last pairs of arguments. The middle pair has
        // size 0 and no drawable, so it draws nothing.
        var divider = GroupedLinearItemDecoration(mAdapter,
            DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider),
            0, null,
            DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider))
        v.rvList.addItemDecoration(divider)
    }

    override fun initClick() {
        // Tapping a header toggles that group's expansion and then refreshes the count on the set
        // button.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if(mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
            updateSelect()
        }
        mAdapter.setOnChildClickListener { adapter, view, groupPosition, childPosition ->
            val item = (mAdapter.getData()[groupPosition] as MaintainProjectManagerDetail2Bean).subList[childPosition]
            // Hands the child's current isChecked to the adapter, which applies the change. The
            // select-all state is then recomputed from the whole adapter.
            mAdapter.updateChildItem(groupPosition, childPosition, item.isChecked)
            updateSelect()
            if (mAdapter.isAllSelect()) {
                mAllChecked = true
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            } else {
                mAllChecked = false
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            }
        }
        v.imgAll.setOnClickListener {
            // The adapter receives the state from before the flip. For example, if mAllChecked is
            // false, allSelect(false) runs, the icon turns selected and the flag becomes true.
            mAdapter.allSelect(mAllChecked)
            if(mAllChecked) {
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            } else {
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            }
            mAllChecked = !mAllChecked
            updateSelect()
        }

        v.btnSet.setOnClickListener {
            val vkeyList = mAdapter.getSelectCarKeyList()
            val vkeys = vkeyList.joinToString(",") { it.vkey }
            // An empty selection joins to an empty string, so a toast is shown and no screen
            // opens.
            if (vkeys.isEmpty()) {
                ToastUtil.showText(requireContext(), getString(com.dorrora.common.R.string.please_select_a_vehicle) , 3)
                return@setOnClickListener
            }
            val intent = Intent(requireContext(), MaintainCarSetNewActivity::class.java)
            intent.putExtra("vkeys", vkeys)
            intent.putExtra("projectId", mData?.id)
            intent.putExtra("projectName", mData?.projectName)
            intent.putExtra("haveSet", false)
            intent.putExtra("fromDetail", mFromDetail)
            startActivity(intent)
        }
        // Filters by the typed plate text and rebuilds the "all" label from the adapter's
        // getTotal.
        v.btnSearch.setOnClickListener {
            val key = v.etCarNum.text.toString()
            mAdapter.filter.filter(key)

            v.tvAll.text = StringUtil.contact(getString(com.dorrora.scene.R.string.all_election), "(", mAdapter.getTotal().toString(), ")")
        }
    }

    override fun initData() {
        vm.mMaintSelectCarListData.observe(this) {
            // A non-zero errorCode leaves the list untouched. An empty result clears it without
            // refreshing the labels.
            if(it.errorCode == 0) {
                if (!it.results.isNullOrEmpty()) {
                    mAdapter.setData(it.results)
                    updateSelect()
                    v.tvAll.text = StringUtil.contact(getString(com.dorrora.scene.R.string.all_election), "(", mAdapter.getTotal().toString(), ")")
                } else {
                    mAdapter.setData(ArrayList())
                }
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.CLICK -> {
                if (msg.arg1 == 1) {
                    // Only CLICK events with arg1 equal to 1 toggle selection mode. The bottom bar
                    // is visible exactly when mIsShowSelect ends up true.
                    mAdapter.updateShowSelect(mIsShowSelect)
                    if (!mIsShowSelect) {
                        v.llBottom.visibility = View.VISIBLE
                    } else {
                        v.llBottom.visibility = View.GONE
                    }
                    mIsShowSelect = !mIsShowSelect
                }
            }
            else -> {}
        }
    }

    /**
     * Called by the adapter when a group's check control is tapped. Checking or unchecking the
     * group may complete or break "select all", so the icon is re-derived.
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        mAdapter.updateGroup(groupPosition, checkAll)
        updateSelect()
        if (mAdapter.isAllSelect()) {
            mAllChecked = true
            v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
        } else {
            mAllChecked = false
            v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
        }
    }

    private fun updateSelect() {
        // Builds text such as the set_go string followed by "(3)" when three vehicles are
        // selected.
        v.btnSet.text = StringUtil.contact(getString(com.dorrora.scene.R.string.set_go), "(", mAdapter.getSelectNum().toString(),")")
    }
}
