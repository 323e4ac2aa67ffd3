/*
 * initView loads the project's set cars into the grouped adapter, and every tap on a child, a
 * group box or the select-all icon changes the adapter's checks and then calls updateAll. The set
 * button sends the checked cars' vkeys, and a success answer closes the screen. Search narrows the
 * adapter through its Filter.
 */
package brameTra.maintain.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.maintain.databinding.ActivityMaintainRemoveCarBinding
import com.dorrora.maintain.modei.MaintainProjectManageBean
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import brameTra.maintain.adapter.MaintainProjectHaveSet3Adapter
import net.peldevia.bsms.R

/**
 * 移除车辆: the cars the project (the "MaintainProjectManageBean" extra) is set for, grouped; the picked ones are taken off
 * the project (Link/mainProjectBatchRmCar) and the screen closes.
 */
class MaintainRemoveCarActivity : BaseActivity<MaintainRemindViewModel, ActivityMaintainRemoveCarBinding>(),
    MaintainProjectHaveSet3Adapter.IOnGroupSelectClickListener {
    private lateinit var mAdapter: MaintainProjectHaveSet3Adapter
    private var mData: MaintainProjectManageBean? = null
    /**
     * Written only by updateAll, after every selection change.
     */
    private var mAllChecked = false

    override fun initView() {
        setTitle(getString(R.string.text_9_11_0_11))
        mAdapter = MaintainProjectHaveSet3Adapter(this)
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)
        mData = intent.getParcelableExtra("MaintainProjectManageBean")
        // Without the bean nothing loads, and the list stays empty.
        mData?.let { vm.maintSelectCarAppList(1, it.id, false) }
        v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
    }

    override fun initClick() {
        mAdapter.setOnHeaderClickListener { _, _, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) mAdapter.collapseGroup(groupPosition) else mAdapter.expandGroup(groupPosition)
        }
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            mAdapter.updateChildItem(groupPosition, childPosition, mAdapter.data[groupPosition].subList[childPosition].isChecked)
            updateAll()
        }
        v.imgAll.setOnClickListener {
            // The adapter gets the state before the tap and inverts it.
            mAdapter.allSelect(mAllChecked)
            updateAll()
        }
        v.btnSearch.setOnClickListener {
            // Android's Filter works off the main thread and publishes later, so the list updates
            // after this returns.
            mAdapter.filter.filter(v.etCarNum.text.toString())
        }
        v.btnSet.setOnClickListener {
            // The picked vkeys are joined by commas, for example a1,b2; none picked gives an empty
            // string and a toast.
            val vkeys = mAdapter.getSelectCarKeyList().joinToString(",") { it.vkey }
            if (vkeys.isEmpty()) {
                ToastUtil.showText(this, getString(com.dorrora.common.R.string.please_select_a_vehicle), 3)
                return@setOnClickListener
            }
            // mData?.id is null when the screen opened without the bean.
            vm.mainProjectBatchRmCar(vkeys, mData?.id)
        }
    }

    override fun initData() {
        vm.mMaintSelectCarListData.observe(this) {
            // A failed load keeps the current rows; null results become an empty list.
            if (it.errorCode == 0) mAdapter.setData(it.results ?: arrayListOf())
        }
        vm.mNoResultProjectData.observe(this) {
            // Success closes the screen; the server message is shown either way, with errorCode
            // passed along.
            if (it.errorCode == 0) finish()
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        mAdapter.updateGroup(groupPosition, checkAll)
        updateAll()
    }

    /** The select-all icon follows the adapter's own all-selected state. */
    private fun updateAll() {
        mAllChecked = mAdapter.isAllSelect()
        v.imgAll.setImageResource(if (mAllChecked) R.drawable.ic_circle_selected else R.drawable.ic_circle_unselected)
    }
}
