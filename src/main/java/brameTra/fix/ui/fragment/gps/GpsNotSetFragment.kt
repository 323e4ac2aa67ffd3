/*
 * Shows a grouped, expandable list of vehicles where the user can check single children, whole
 * groups or everything, filter by typed text, and open SenorDeviceBatchEditActivity with the
 * selected vehicles. initView builds the adapter and requests the list from GpsVm, and initData
 * fills the adapter from the view model's LiveData. initClick dereferences the lateinit mAdapter,
 * so it must run after initView. mAllChecked mirrors the adapter's all-selected state and the
 * imgAll icon, and every selection path updates both together.
 */
package brameTra.fix.ui.fragment.gps

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.maintain.databinding.FragmentMaintainProjectNotSetBinding
import com.dorrora.maintain.modei.MaintainProjectManagerDetail2Bean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import brameTra.fix.ui.activity.gps.SenorDeviceBatchEditActivity
import brameTra.fix.vm.GpsVm
import brameTra.maintain.adapter.MaintainProjectNotSet2Adapter

class GpsNotSetFragment : BaseFragment<GpsVm, FragmentMaintainProjectNotSetBinding>(),
    MaintainProjectNotSet2Adapter.IOnGroupSelectClickListener {
    /**
     * Assigned only in initView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: MaintainProjectNotSet2Adapter
    /**
     * Records whether every item is checked, and decides which icon imgAll shows and what the
     * select-all tap does next.
     */
    private var mAllChecked = false

    /**
     * 批量设置页面返回结果，结果码 1000 时关闭当前页面
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            // Only result code 1000 closes the host activity; any other code, including a cancel,
            // leaves this list as it was.
            if (it.resultCode == 1000) {
                activity?.finish()
            }
        }

    override fun lazyLoadData() {
    }

    override fun initView() {
        mAdapter = MaintainProjectNotSet2Adapter(requireContext())
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)

        // The reply arrives through mCarExtDeviceSelectCarListData, which initData observes.
        vm.carExtDeviceSelectCarList(0)


        //添加分割线
        val decoration = GroupedLinearItemDecoration(
            mAdapter as GroupedRecyclerViewAdapter,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider),
            0,
            null,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider)
        )
        v.rvList.addItemDecoration(decoration)
    }

    override fun initClick() {
        //item组点击
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        //item子点击
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val mDetailBean = mAdapter.getData()[groupPosition] as MaintainProjectManagerDetail2Bean
            var mDataList = mDetailBean.subList[childPosition] as  MaintainProjectManagerDetail2Bean.SubList
            // After the child changes, the flag and icon are worked out again from isAllSelect
            // rather than simply flipped, so a partial selection always shows the unselected icon.
            mAdapter.updateChildItem(groupPosition, childPosition, mDataList.isChecked)
            if (mAdapter.isAllSelect()) {
                mAllChecked = true
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            } else {
                mAllChecked = false
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            }
        }

        //全选
        v.imgAll.setOnClickListener {
            // allSelect gets the flag from before the toggle. For example, with mAllChecked false,
            // allSelect(false) runs, the icon becomes selected, and the flag becomes true.
            mAdapter.allSelect(mAllChecked)
            if (mAllChecked) {
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            } else {
                v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            }
            mAllChecked = !mAllChecked
        }
        //批量设置
        v.btnSet.setOnClickListener {
            val selectCarKeyList = mAdapter.getSelectCarKeyList()
            // Selected vkeys "a" and "b" give "a,b"; an empty selection gives an empty string,
            // which leads to the toast below.
            val car = selectCarKeyList.joinToString(",") { it.vkey }
            if (car.isEmpty()) {
                ToastUtil.showText(
                    requireContext(),
                    getString(com.dorrora.common.R.string.please_select_a_vehicle),
                    3
                )
                return@setOnClickListener
            }
            val intent = Intent(requireContext(), SenorDeviceBatchEditActivity::class.java)
            intent.putExtra("vkeys", car)
            //进入参数配置页面
            mStartActivity.launch(intent)
        }
        //查询
        v.btnSearch.setOnClickListener {
            val input = v.etCarNum.text.toString()
            // The text goes to the adapter's filter unchanged, so an empty search box is passed as
            // an empty string.
            mAdapter.filter.filter(input)
        }
    }

    override fun initData() {
        vm.mCarExtDeviceSelectCarListData.observe(this) {
            // A non-zero errorCode leaves the current list untouched; null or empty results clear
            // the list.
            if (it.errorCode == 0) {
                if (!it.results.isNullOrEmpty()) {
                    mAdapter.setData(it.results!!)
                } else {
                    mAdapter.setData(ArrayList())
                }
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.CLICK -> {
            }
            else -> {}
        }
    }

    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        // Recomputes the select-all flag and icon from the adapter, the same way a child click
        // does.
        mAdapter.updateGroup(groupPosition, checkAll)
        if (mAdapter.isAllSelect()) {
            mAllChecked = true
            v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
        } else {
            mAllChecked = false
            v.imgAll.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
        }
    }
}
