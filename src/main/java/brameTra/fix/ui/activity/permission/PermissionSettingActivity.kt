/*
 * Lists the top-level permission modules of the user group whose id comes in the "id" extra,
 * loading 20 rows per request. Refresh and load-more set mPage and call getData, which calls
 * permissionSettingList. The observer then replaces the list when mPage is 1 and appends to it
 * otherwise. Tapping a row opens the second level for that module. The two buttons on each row
 * first ask for confirmation in TipsDialogFragment and then call setAuthByModel. The result of
 * that call is only shown as a toast; the list is not reloaded.
 */
package brameTra.fix.ui.activity.permission

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import brameTra.fix.adapter.PermissionSettingAdapter
import brameTra.fix.model.PermissionSettingBean
import brameTra.fix.vm.SettingVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityPermissionSettingBinding

/**
 * Describe : 权限模块界面
 */
class PermissionSettingActivity : BaseRecyclerViewActivity<SettingVm, ActivityPermissionSettingBinding, PermissionSettingBean, PermissionSettingAdapter>() {

    /**
     * The current page number, starting at 1. It is reset on refresh and raised on load-more, and
     * the observer reads it to choose between replacing and appending.
     */
    private var mPage = 1

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_148))
        super.initView()
        mAdapter = PermissionSettingAdapter()
        initRecyclerView(LinearLayoutManager(this), false)
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    /**
     * For example, after pages 1 and 2 have loaded, mPage becomes 3 and the next request asks for
     * rows 41 to 60.
     */
    override fun onLoadMoreData() {
        mPage += 1
        getData()
    }

    override fun getRecycleViewId() = R.id.recyclerView

    override fun getSmartRefreshLayout() = com.dorrora.common.R.id.refreshLayout

    override fun initClick() {
        // Passes the group id from this activity's own intent (0 when the extra is missing), the
        // row's id as "pid" and its title.
        mAdapter.setOnItemClickListener { _, _, i ->
            val item = mAdapter.data[i]
            startActivity(Intent(this, PermissionSettingSecondActivity::class.java).apply {
                putExtra("id", intent.getIntExtra("id", 0))
                putExtra("pid", item.id)
                putExtra("title", item.title)
            })
        }

        mAdapter.setOnItemChildClickListener { _, view, i ->
            val item = mAdapter.data[i]
            when (view.id) {
                // After confirmation, calls setAuthByModel with the module id, the group id, no
                // level, 0 and 1. The open button makes the same call but passes 1 instead of 0.
                R.id.btn_all_close -> {
                    TipsDialogFragment().apply {
                        setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                            override fun onSureClick(position: Int) {
                                val id = intent.getIntExtra("id", 0)
                                vm.setAuthByModel(item.id, id, null, 0, 1)
                            }
                        })
                        // The dialog receives the tips text, the row position and isDelete 0. Its
                        // sure callback ignores the position it gets back and uses the captured
                        // item instead.
                        arguments = Bundle().apply {
                            putString("tips", this@PermissionSettingActivity.getString(com.dorrora.scene.R.string.text_9_0_0_426))
                            putInt("position", i)
                            putInt("isDelete", 0)
                        }
                    }.show(supportFragmentManager, "TipsDialogFragment")
                }
                R.id.btn_all_open -> {
                    TipsDialogFragment().apply {
                        setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                            override fun onSureClick(position: Int) {
                                val id = intent.getIntExtra("id", 0)
                                vm.setAuthByModel(item.id, id, null, 1, 1)
                            }
                        })

                        arguments = Bundle().apply {
                            putString("tips", this@PermissionSettingActivity.getString(com.dorrora.scene.R.string.text_9_0_0_425))
                            putInt("position", i)
                            putInt("isDelete", 0)
                        }
                    }.show(supportFragmentManager, "TipsDialogFragment")
                }
            }
        }
    }

    private fun getData() {
        val id = intent.getIntExtra("id", 0)
        // Requests a page of 20 rows for this group; the two trailing values, 0 and 1, are sent
        // unchanged on every request.
        vm.permissionSettingList(mPage, 20, id, 0, 1)
    }

    override fun initData() {
        // Starts the first page load before the observers are registered.
        onRefreshData()
        vm.mPermissionListData.observe(this) {
            if (0 == it.errorCode) {
                // Page 1 replaces the list and later pages are appended; an endMark of 1 marks
                // that no further pages remain.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
        // Shows the open or close result, whether it succeeded or failed, without refreshing the
        // rows.
        vm.mPermissionOperaListData.observe(this) {
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }
}
