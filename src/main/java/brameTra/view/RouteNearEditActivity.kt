/*
 * Lists route jobs page by page, opens a job's price screen on tap, and sends delete, ban and
 * enable/disable requests through SettingVm. Each request first stores the row index in
 * mCurrentPosition, and mIsBan tells the single update observer whether to reload the whole list
 * or rebind one row. Replies arrive through three LiveData observers set up in initData. The list
 * reloads from page 1 on every onResume, which also performs the first load.
 */
package brameTra.view

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.Tips14DialogFragment
import com.dorrora.common.ext.ToastUtil
import brameTra.fix.adapter.RouteManagementAdapter
import brameTra.fix.model.RouteManagementBean
import brameTra.fix.ui.activity.JobRoutePriceActivity
import brameTra.jobManger.model.SelectList
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityRouteNearEditBinding
import brameTra.fix.vm.SettingVm

class RouteNearEditActivity : BaseRecyclerViewActivity<SettingVm, ActivityRouteNearEditBinding, RouteManagementBean, RouteManagementAdapter>() {
    /**
     * Page sent with the list request; when it is 1 the reply replaces the list instead of
     * appending to it.
     */
    private var mPage = 1
    /**
     * Row targeted by the last long-press or child click; it stays -1 until one happens, and the
     * delete and update observers skip row changes while it is -1.
     */
    private var mCurrentPosition = -1
    /**
     * Set to true before a ban request and to false before a status toggle, so the one
     * mRouteUpdateData observer knows which kind of request it is answering.
     */
    var mIsBan = false

    override fun initView() {
        super.initView()
        setTitle(getString(com.dorrora.scene.R.string.route_management))
        mAdapter = RouteManagementAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initClick() {
        // A tap passes the job's id, names and status to JobRoutePriceActivity.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val mRouteManagementData = mAdapter.data[position]
            val intent = Intent(this, JobRoutePriceActivity::class.java)
            intent.putExtra("jobId", mRouteManagementData.id)
            intent.putExtra("bsName", mRouteManagementData.bsName)
            intent.putExtra("unloadingSite", mRouteManagementData.unloadingSite)
            intent.putExtra("status",mRouteManagementData.status)
            startActivity(intent)
        }

        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            mCurrentPosition = position
            val mRouteManagementData = mAdapter.data[mCurrentPosition]
            val customListDialog = CustomListDialog(
                this@RouteNearEditActivity, resources.getString(com.dorrora.scene.R.string.please_select_an_operation), SelectList.getList(), object : ICustomDialog {
                    override fun setCancel() {}

                    // An option with id 1 deletes the job; any other option bans it by sending
                    // status -1.
                    override fun setModel(selectKvModel: SelectKv) {
                        if (selectKvModel.id == 1) {
                            vm.jobDelete(mRouteManagementData.id)
                        } else{
                            mIsBan = true
                            vm.jobUpdate(mRouteManagementData.id, -1)
                        }
                    }

                    override fun clickConfirmed(selectStr: String) {}

                })
            customListDialog.show()
            return@setOnItemLongClickListener true
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val mRouteManagementData = mAdapter.data[position]
            mCurrentPosition = position
            when (view.id) {
                //启用，停用
                R.id.iv_status -> {
                    mIsBan = false
                    // Flips the status: 1 becomes 0, and 0 or any other value becomes 1.
                    vm.jobUpdate(mRouteManagementData.id, if (mRouteManagementData.status == 1) 0 else 1)
                }
            }
        }
    }

    override fun initData() {
        vm.mRouteManagementData.observe(this) {
            // Page 1 replaces the adapter data and later pages append; endMark == 1 is passed as
            // the third flag.
            if (it.errorCode == 0) setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            else ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }

        vm.mRouteDeleteData.observe(this) {
            if (it.errorCode == 0) {
                // The row is removed locally only on success, while the toast shows for success
                // and failure alike.
                if (mCurrentPosition != -1) mAdapter.removeAt(mCurrentPosition)
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }

        vm.mRouteUpdateData.observe(this) {
            if (it.errorCode == 0) {
                // After a ban the whole list reloads from page 1; after a toggle only the tapped
                // row is rebound with its current status.
                if (mIsBan){
                    onRefreshData()
                }else{
                    if (mCurrentPosition != -1) mAdapter.updateItem(mCurrentPosition, mAdapter.data[mCurrentPosition].status)
                }
            } else if (it.errorCode == 489) {
                val tips14DialogFragment = Tips14DialogFragment()
                val bundle = Bundle()
                bundle.putString("tips",it.errorStr)
                tips14DialogFragment.arguments = bundle
                tips14DialogFragment.show(supportFragmentManager, "Tips14DialogFragment")
            } else ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made in JobRoutePriceActivity and also
        // performs the first load.
        onRefreshData()
    }

    private fun getData() {
        val intExtra = intent.getIntExtra("id", 0)
        val intExtra1 = intent.getIntExtra("type", 0)
        // The "type" extra chooses which filter slot gets the "id" extra: type 1 fills the fourth
        // argument, type 2 the fifth, and any other value sends neither. Each page holds 20 rows.
        vm.routeManagementList(mPage, 20, null, if (intExtra1 == 1) intExtra else null, if (intExtra1 == 2) intExtra else null, null,false)
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page is raised before the request, so the reply sees mPage > 1 and appends.
        mPage += 1
        getData()
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }
}
