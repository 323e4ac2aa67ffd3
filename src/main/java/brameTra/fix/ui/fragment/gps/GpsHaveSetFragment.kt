/*
 * Shows a grouped, expandable list of vehicles loaded through GpsVm, lets the user tick single
 * vehicles, whole groups or everything, and passes the chosen vehicles' vkeys to
 * SenorDeviceBatchEditActivity. The adapter holds the checked state of each item. The fragment
 * mirrors "everything selected" in mAllChecked and the imgAll icon, and recomputes both from the
 * adapter after each child or group tap. initView must run before initClick and initData, because
 * both use mAdapter.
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
import com.dorrora.maintain.databinding.FragmentMaintainProjectHaveSetBinding
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import brameTra.fix.ui.activity.gps.SenorDeviceBatchEditActivity
import brameTra.fix.vm.GpsVm
import brameTra.maintain.adapter.MaintainProjectHaveSet3Adapter
import brameTra.maintain.adapter.MaintainProjectHaveSet3Adapter.IOnGroupSelectClickListener
import net.peldevia.bsms.R

class GpsHaveSetFragment :
    BaseFragment<GpsVm, FragmentMaintainProjectHaveSetBinding>(),
    IOnGroupSelectClickListener {

    private lateinit var mAdapter: MaintainProjectHaveSet3Adapter
    /**
     * True while the select-all icon shows selected. After child or group taps it is reset from
     * mAdapter.isAllSelect(), and a tap on imgAll flips it directly.
     */
    private var mAllChecked = false

    override fun lazyLoadData() {
    }

    override fun initView() {
        mAdapter = MaintainProjectHaveSet3Adapter(requireContext())
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)
        // The result is not returned here: it arrives in the mCarExtDeviceSelectCarListData
        // observer registered in initData.
        vm.carExtDeviceSelectCarList(1)

        // mAllChecked starts false, so a fresh fragment shows the unselected icon.
        if (mAllChecked) {
            v.imgAll.setImageResource(R.drawable.ic_circle_selected)
        } else {
            v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
        }

        // Adds 1dp gray dividers under headers and between children. Footers get none, since their
        // size is 0 and their drawable is null.
        val decoration = GroupedLinearItemDecoration(
                mAdapter,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(
                        requireContext(),
                        com.dorrora.scene.R.drawable.gray_divider
                ),
                0,
                null,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(
                        requireContext(),
                        com.dorrora.scene.R.drawable.gray_divider
                )
        )

        v.rvList.addItemDecoration(decoration)
    }

    override fun initClick() {
        // A tap on a group header only toggles that group between expanded and collapsed. It does
        // not change any selection.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val childItem = mAdapter.data[groupPosition].subList[childPosition]
            // The child's current checked flag is handed to the adapter, which applies the change.
            // The select-all icon is then rebuilt from the adapter's overall state rather than
            // toggled.
            mAdapter.updateChildItem(groupPosition, childPosition, childItem.isChecked)
            if (mAdapter.isAllSelect()) {
                //全选了
                mAllChecked = true
                v.imgAll.setImageResource(R.drawable.ic_circle_selected)
            } else {
                //未全选
                mAllChecked = false
                v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
            }
        }

        v.imgAll.setOnClickListener {
            // The adapter gets the value from before the toggle. For example, with mAllChecked
            // false, allSelect(false) is called, the icon turns selected, and the field then
            // becomes true.
            mAdapter.allSelect(mAllChecked)
            if (mAllChecked) {
                v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
            } else {
                v.imgAll.setImageResource(R.drawable.ic_circle_selected)
            }
            mAllChecked = !mAllChecked
        }

        v.btnSet.setOnClickListener {
            // Builds a comma-joined string such as "A1,B2" from the selected items' vkeys. It is
            // empty only when nothing is selected.
            val vkeys = mAdapter.getSelectCarKeyList().joinToString(",") { curData ->
                curData.vkey
            }
            if (vkeys.isEmpty()) {
                ToastUtil.showText(requireContext(), getString(com.dorrora.common.R.string.please_select_a_vehicle), 3)
                return@setOnClickListener
            }

            // The joined vkeys travel to the batch edit screen as the "vkeys" extra.
            val intent = Intent(requireContext(), SenorDeviceBatchEditActivity::class.java)
            intent.putExtra("vkeys", vkeys)
            mStartActivity.launch(intent)
        }

        v.btnSearch.setOnClickListener {
            val key = v.etCarNum.text.toString()
            // Filters the list by the typed plate text through the adapter's filter.
            mAdapter.filter.filter(key)
        }
    }

    /**
     * 跳转Activity
     */
    private val mStartActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                val data = it.data
                // Result code 1000 from the batch edit screen closes the host activity. Any other
                // code is ignored.
                when (it.resultCode) {
                    1000 -> {
                        activity?.finish()//关闭自己
                    }
                }
            }

    override fun initData() {
        vm.mCarExtDeviceSelectCarListData.observe(this) {
            // A nonzero errorCode leaves the current list untouched. A null or empty result clears
            // it.
            if (it.errorCode == 0) {
                if (it.results != null && it.results!!.isNotEmpty()) {
                    // When select-all was on before the data arrived, every group and child is
                    // pre-checked so the list matches the icon.
                    if (mAllChecked) {
                        it.results!!.forEach { groupData ->
                            groupData.isChecked = true
                            groupData.subList?.forEach { childData ->
                                childData.isChecked = true
                            }
                        }
                    }

                    mAdapter.setData(it.results!!)

                } else {
                    mAdapter.setData(arrayListOf())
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


    /**
     * The adapter calls this when a group's select control is tapped. That group is updated first,
     * and then the select-all state is rebuilt exactly as for child taps.
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        mAdapter.updateGroup(groupPosition, checkAll)
        if (mAdapter.isAllSelect()) {
            //全选了
            mAllChecked = true
            v.imgAll.setImageResource(R.drawable.ic_circle_selected)
        } else {
            //未全选
            mAllChecked = false
            v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
        }
    }
}
