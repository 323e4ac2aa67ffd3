/*
 * Shows a paged two-column grid of permission entries for one user group, driven by the intent
 * extras "title", "id", "level" and "pid". Refresh resets mPage to 1 and load-more increments it.
 * Both then call getData, and the observer on mPermissionThirdListData replaces the list on page 1
 * or appends otherwise. Tapping an entry's status icon flips its isSelect through setAuthByModel,
 * asking for confirmation first when status is above 0. A successful change, or closing the
 * interface dialog, reloads from page 1.
 */
package brameTra.fix.ui.activity.permission

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SpaceItemDecoration
import brameTra.fix.adapter.PermissionSettingThirdAdapter
import brameTra.fix.dialog.PermissionInterfaceDialogFragment
import brameTra.fix.model.PermissionSettingThirdBean
import brameTra.fix.vm.SettingVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityPermissionSettingThirdBinding

class PermissionSettingThirdActivity : BaseRecyclerViewActivity<SettingVm, ActivityPermissionSettingThirdBinding, PermissionSettingThirdBean, PermissionSettingThirdAdapter>(), PermissionInterfaceDialogFragment.ActionListener {

    /**
     * One-based page number. getData sends it, and the list observer reads it to choose replace or
     * append, so it must be set before getData runs.
     */
    private var mPage = 1


    override fun initView() {
        super.initView()
        setTitle(intent!!.getStringExtra("title"))
        mAdapter = PermissionSettingThirdAdapter()
        mRecyclerView.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(10)))
        initRecyclerView(GridLayoutManager(this, 2), false)
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage ++
        getData()
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            val currentUser = BaseUser.currentUser
            // only user group 2 may open the interface permission dialog
            if (currentUser?.ugid == 2) {
                val fragment = PermissionInterfaceDialogFragment()
                val bundle = Bundle()
                val level = intent!!.getIntExtra("level", 0)
                val id = intent!!.getIntExtra("id", 0)
                // Both "id" and "authLevelId" carry the tapped entry's id, while "userGroupId"
                // carries the intent's "id" extra, so the two "id" keys refer to different things.
                bundle.putInt("id", bean.id)
                bundle.putInt("level", level)
                bundle.putInt("userGroupId", id)
                bundle.putInt("authLevelId", bean.id)
                fragment.arguments = bundle
                fragment.setOnActionListener(this)
                fragment.show(supportFragmentManager, "PermissionInterfaceDialogFragment")
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            val userGroupId = intent!!.getIntExtra("id", 0)
            val level = intent!!.getIntExtra("level", 0)
            when (view.id) {
                R.id.img_status -> { //屏蔽显示 单纯修改授权/屏蔽 状态
                    // The flag sent is the flip of isSelect: 1 becomes 0, and any other value (0,
                    // 2, …) becomes 1.
                    if (bean.status > 0) {
                        val dialog = TipsDialogFragment()
                        dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener{
                            // The dialog's position argument is not used; the toggled entry is the
                            // bean captured when the icon was tapped.
                            override fun onSureClick(position: Int) {
                                vm.setAuthByModel(bean.id, userGroupId, level, if (bean.isSelect == 1) 0 else 1, 3)
                            }
                        })
                        val bundle = Bundle()
                        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_427))
                        dialog.arguments = bundle
                        dialog.show(supportFragmentManager, "TipsDialogFragment")
                    } else {
                        vm.setAuthByModel(bean.id, userGroupId, level, if (bean.isSelect == 1) 0 else 1, 3)
                    }
                }
            }
        }
    }


    /**
     * Extras are reread on every call and default to 0 when absent; each request asks for 20 rows.
     */
    private fun getData() = intent!!.run {
        val userGroupId = intent!!.getIntExtra("id", 0)
        val level = intent!!.getIntExtra("level", 0)
        val parentid = intent!!.getIntExtra("pid", 0)
        vm.permissionSettingThirdList(mPage, 20, userGroupId, level, parentid, 3)
    }

    override fun initData() {
        onRefreshData()
        vm.mPermissionThirdListData.observe(this) {
            if (it.errorCode == 0) {
                // Example: the first load has mPage 1, so the list is replaced; after one
                // load-more mPage is 2 and the rows are appended; endMark 1 marks that no further
                // page exists.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
        vm.mPermissionOperaListData.observe(this) {
            // A successful change reloads from page 1 so the icons show the server's state; the
            // toast with errorStr appears on success and failure alike.
            if (it.errorCode == 0) {
                onRefreshData()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun getRecycleViewId() = R.id.recyclerView

    override fun getSmartRefreshLayout() = com.dorrora.common.R.id.refreshLayout

    /**
     * Called by PermissionInterfaceDialogFragment through the listener registered in initClick.
     */
    override fun onDialogDismiss() {
        onRefreshData()
    }

}
