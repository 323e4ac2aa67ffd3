/*
 * Shows a grouped, expandable list of vehicles for the maintenance project passed in the host
 * activity's intent. Users can select vehicles by item, by group or all at once, filter the list
 * by a typed car number, and open the project settings screen with the selected vehicles' keys.
 * Data flows from the view model's mMaintSelectCarListData into the adapter, and the adapter holds
 * each item's selection state. The fragment only mirrors two flags, select mode and all-selected,
 * to drive the bottom bar and the select-all icon. mAdapter is lateinit and is created in
 * initView, so initClick, initData, handleEvent and the group callback all rely on initView having
 * run first.
 */
package brameTra.maintain.fragment

import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.utils.DpUtil
import com.dorrora.maintain.databinding.FragmentMaintainProjectHaveSetBinding
import com.dorrora.maintain.modei.MaintainProjectManageBean
import com.dorrora.maintain.ui.activity.MaintainProjectManagerSetActivity
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import brameTra.maintain.adapter.MaintainProjectHaveSet2Adapter

/**
 * 已设置项目
 */
class MaintainProjectHaveSetFragment :
    BaseFragment<MaintainRemindViewModel, FragmentMaintainProjectHaveSetBinding>(),
    MaintainProjectHaveSet2Adapter.IOnGroupSelectClickListener {
    private lateinit var mAdapter: MaintainProjectHaveSet2Adapter
    /**
     * Holds select mode as it was before the latest toggle: handleEvent passes the old value to
     * updateShowSelect and only then flips it.
     */
    private var mIsShowSelect: Boolean = false
    /**
     * Mirrors whether every item is selected and decides which icon imgAll shows; it is recomputed
     * from isAllSelect after each item or group change.
     */
    private var mAllChecked: Boolean = false

    override fun lazyLoadData() {}

    override fun initView() {
        mAdapter = MaintainProjectHaveSet2Adapter(requireContext())
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)
        // With no bean extra no request is made, and the list stays empty.
        val bean = activity?.intent?.getParcelableExtra("MaintainProjectManageBean") as MaintainProjectManageBean?
        if (bean != null) {
            vm.maintSelectCarAppList(1, bean.id, false)
        }
        v.rvList.addItemDecoration(
            GroupedLinearItemDecoration(
                mAdapter,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider),
                0,
                null,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider),
            )
        )

    }

    override fun initClick() {
        // Tapping a group header toggles between collapsed and expanded.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val subList = mAdapter.getData()[groupPosition].subList[childPosition]
            // Taps only change selection while select mode is shown on the item; the item's
            // current isChecked goes to updateChildItem, then the select-all flag and icon are
            // recomputed.
            if (subList.isShowSelect){
                mAdapter.updateChildItem(groupPosition, childPosition, subList.isChecked)
                if(mAdapter.isAllSelect()) {
                    mAllChecked = true
                    v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
                } else {
                    mAllChecked = false
                    v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
                }
            }

        }
        v.imgAll.setOnClickListener {
            // allSelect gets the flag before it flips. For example, with mAllChecked false, the
            // selected icon is set and the flag becomes true.
            mAdapter.allSelect(mAllChecked)
            if(mAllChecked){
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            } else {
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            }

            mAllChecked = !mAllChecked
        }
        v.btnSet.setOnClickListener {
            // Joins the vkey of each selected item with commas, for example "k1,k2"; with nothing
            // selected it gives an empty string.
            val vkeys = mAdapter.getSelectCarKeyList().joinToString(",", transform = { it.vkey })
            val bean = Intent(
                requireContext(),
                MaintainProjectManagerSetActivity::class.java
            )
            bean.putExtra("vkeys", vkeys)
            // Forwards the same project bean extra that this fragment's activity received.
            bean.putExtra(
                "MaintainProjectManageBean",
                activity?.intent?.getParcelableExtra("MaintainProjectManageBean") as Parcelable?
            )
            startActivity(bean)
        }
        v.btnSearch.setOnClickListener {
            val filterStr = v.etCarNum.text.toString()
            // Filtering goes through the adapter's filter using the typed car number text.
            mAdapter.filter.filter(filterStr)
        }
    }

    override fun initData() {
        vm.mMaintSelectCarListData.observe(this) {
            // A non-zero errorCode leaves the current list as it is; a null or empty result clears
            // it.
            if (it.errorCode == 0) {
                if (it.results == null || it.results.isEmpty()) {
                    mAdapter.setData(ArrayList())
                } else {
                    mAdapter.setData(it.results)
                }
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.CLICK) {
            // Only CLICK events with arg1 equal to 0 toggle select mode; when it turns on, the
            // bottom bar with the select-all icon and set button is shown.
            if (msg.arg1 == 0) {
                if (!mIsShowSelect) {
                    v.llBottom.visibility = View.VISIBLE
                } else {
                    v.llBottom.visibility = View.GONE
                }
                mAdapter.updateShowSelect(mIsShowSelect)
                mIsShowSelect = !mIsShowSelect
            }
        }
    }

    /**
     * Called by the adapter when a group's select control is tapped; it applies checkAll to that
     * group, then syncs the select-all flag and icon the same way a single item tap does.
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        mAdapter.updateGroup(groupPosition,checkAll)
        if(mAdapter.isAllSelect()) {
            mAllChecked = true
            v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
        } else {
            mAllChecked = false
            v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
        }

    }
}
