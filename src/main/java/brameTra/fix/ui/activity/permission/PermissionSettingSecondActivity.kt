/*
 * Shows the second-level permission entries of one module (the "pid" extra) for one user group
 * (the "id" extra). The entries are grouped, and each group holds its children in authLevelList.
 * Page 1 is reloaded on every onResume, after each successful setAuthByModel, and when the
 * interface dialog closes, so the rows follow the server's state. The activity acts as the
 * listener for both the adapter and PermissionInterfaceDialogFragment. A child can lead to the
 * third level, toggle its selection, or open the interface dialog.
 */
package brameTra.fix.ui.activity.permission

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import brameTra.fix.adapter.PermissionSettingSecondAdapter
import brameTra.fix.dialog.PermissionInterfaceDialogFragment
import brameTra.fix.model.PermissionSettingSecondBean
import brameTra.fix.vm.SettingVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityPermissionSettingSecondBinding

/**
 * Describe : 权限二级界面
 */
class PermissionSettingSecondActivity : BaseRecyclerViewActivity<SettingVm, ActivityPermissionSettingSecondBinding, PermissionSettingSecondBean, PermissionSettingSecondAdapter>(), PermissionSettingSecondAdapter.ActionListener,
        PermissionInterfaceDialogFragment.ActionListener {

    /**
     * The page number starts at 1; the observer reads it to choose between replacing and appending
     * rows.
     */
    private var mPage = 1

    override fun initView() {
        super.initView()
        setTitle(intent.getStringExtra("title"))
        mAdapter = PermissionSettingSecondAdapter()
        // Child taps and child view taps arrive through onChildItemClick and onChildItemViewClick
        // rather than through initClick.
        mAdapter.setOnActionListener(this)
        initRecyclerView(LinearLayoutManager(this), false)
    }

    /**
     * Left empty because every click is routed through the adapter's ActionListener.
     */
    override fun initClick() {

    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage += 1
        getData()
    }

    override fun getRecycleViewId() = R.id.recyclerView

    override fun getSmartRefreshLayout() = com.dorrora.common.R.id.refreshLayout

    /**
     * Runs on the first display and on every return, for example from the third level, so the
     * first load happens here and not in initData.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    private fun getData() {
        val id = intent.getIntExtra("id", 0)
        val pid = intent.getIntExtra("pid", 0)
        // Sends the module as pid, with 2 as the trailing value where the first level sends 1.
        vm.permissionSettingSecondList(mPage, 20, id, pid, 2)
    }

    override fun initData() {
        vm.mPermissionSecondListData.observe(this) {
            if (0 == it.errorCode) {
                // Page 1 replaces the rows and later pages append to them; an endMark of 1 ends
                // paging.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
        // A successful change reloads page 1 so the switches show the saved state; the toast
        // appears either way.
        vm.mPermissionOperaListData.observe(this) {
            if (0 == it.errorCode) {
                onRefreshData()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun onChildItemClick(groupPosition: Int, childPosition: Int) {
        val groupBean = mAdapter.data[groupPosition]
        val childBean = groupBean.authLevelList[childPosition]
        // Only children whose isHasSub is 1 open the third level; taps on any other child do
        // nothing.
        if (childBean.isHasSub == 1) {
            startActivity(Intent(this@PermissionSettingSecondActivity, PermissionSettingThirdActivity::class.java).apply {
                putExtra("id", intent.getIntExtra("id", 0))
                putExtra("level", groupBean.level)
                putExtra("pid", childBean.id)
                putExtra("title", childBean.title)
            })
        }
    }

    override fun onChildItemViewClick(groupPosition: Int, childPosition: Int, view: View) {
        val groupBean = mAdapter.data[groupPosition]
        val childBean = groupBean.authLevelList[childPosition]
        val userGroupId = intent.getIntExtra("id", 0)
        when (view.id) {
            R.id.img_switch -> {
                // Asks for confirmation first when the child's status is above 0; otherwise it
                // sends the change at once. In both paths the new value flips isSelect: 1 sends 0,
                // and any other value sends 1.
                if (childBean.status > 0) {
                    TipsDialogFragment().apply {
                        setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                            override fun onSureClick(position: Int) {
                                vm.setAuthByModel(childBean.id, userGroupId, groupBean.level, if (childBean.isSelect == 1) 0 else 1, 2)
                            }
                        })
                        arguments = Bundle().apply {
                            putString("tips", this@PermissionSettingSecondActivity.getString(com.dorrora.scene.R.string.text_9_0_0_427))
                        }
                    }.show(supportFragmentManager, "TipsDialogFragment")
                } else {
                    vm.setAuthByModel(childBean.id, userGroupId, groupBean.level, if (childBean.isSelect == 1) 0 else 1, 2)
                }
            }
            R.id.img_status -> {
                // The dialog opens only when isBindApiOrAdmin is 1. The child id is passed as both
                // "id" and "authLevelId", together with the group level and the user group id.
                if (childBean.isBindApiOrAdmin == 1) {
                    PermissionInterfaceDialogFragment().apply {
                        arguments = Bundle().apply {
                            putInt("id", childBean.id)
                            putInt("level", groupBean.level)
                            putInt("userGroupId", intent.getIntExtra("id", 0))
                            putInt("authLevelId", childBean.id)
                        }
                        // Registering this activity makes the dialog's dismissal reach
                        // onDialogDismiss.
                        setOnActionListener(this@PermissionSettingSecondActivity)
                    }.show(supportFragmentManager, "PermissionInterfaceDialogFragment")
                }
            }
        }
    }

    /**
     * Reloads page 1 so that changes made in the dialog show up in the list.
     */
    override fun onDialogDismiss() {
        onRefreshData()
    }
}
