/*
 * Shows a paged, pull-to-refresh list of RouteManagementBean rows loaded through SettingVm, with
 * 20 rows per page. A tap opens JobRoutePriceActivity for the row. A long press offers a delete or
 * update choice, and the status icon toggles a row's status. The observers set up in initData
 * handle every result. They depend on mPage, mCurrentPosition and mIsBan, which the click handlers
 * and load methods set before each request.
 */
package brameTra.fix.ui.activity.scene

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import brameTra.fix.adapter.RouteSureAdapter
import brameTra.fix.model.RouteManagementBean
import brameTra.fix.vm.SettingVm
import brameTra.jobManger.model.SelectList
import brameTra.jobManger.view.JobRoutePriceActivity
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityRouteSureBinding

class RouteSureActivity :
    BaseRecyclerViewActivity<SettingVm, ActivityRouteSureBinding, RouteManagementBean, RouteSureAdapter>() {

    /**
     * Passed as the third or the fourth argument of routeManagementList2, depending on mIsLoading.
     */
    private var mId: Int = 0
    private var mPage = 1
    /**
     * Row the last delete or update targets, so the observers know which adapter item to change.
     * -1 means no row has been chosen.
     */
    private var mCurrentPosition = -1
    private var mIsLoading = false
    /**
     * True when the update came from the long-press dialog, so a successful result reloads the
     * whole list. False when it came from the status icon, so only that row is updated.
     */
    var mIsBan = false

    override fun initView() {
        super.initView()
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_42))
        mIsLoading = intent.getBooleanExtra("isLoading", false)
        mId = intent.getIntExtra("id", 0)
        mAdapter = RouteSureAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: RouteManagementBean = adapter.data[position] as RouteManagementBean
            val intent = Intent(this, JobRoutePriceActivity::class.java)
            intent.putExtra("jobId", bean.id)
            intent.putExtra("bsName", bean.bsName)
            intent.putExtra("unloadingSite", bean.unloadingSite)
            startActivity(intent)
        }
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            mCurrentPosition = position
            val bean: RouteManagementBean = adapter.data[mCurrentPosition] as RouteManagementBean
            CustomListDialog(
                this,
                resources.getString(com.dorrora.scene.R.string.please_select_an_operation),
                SelectList.getList(),
                object : ICustomDialog {
                    override fun setModel(selectKvModel: SelectKv) {
                        // Choice id 1 deletes the row. Any other choice calls jobUpdate with -1.
                        if (selectKvModel.id == 1) {
                            vm.jobDelete(bean.id)
                        } else {
                            mIsBan = true
                            vm.jobUpdate(bean.id, -1)
                        }
                    }

                    override fun clickConfirmed(selectStr: String) {

                    }

                    override fun setCancel() {
                    }
                }).show()
            true
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean: RouteManagementBean = adapter.data[position] as RouteManagementBean
            mCurrentPosition = position
            when (view.id) {
                R.id.iv_status -> {
                    mIsBan = false
                    // Sends 0 when status is 1 and 1 for any other value, so a status of 0 or 2
                    // both become 1.
                    vm.jobUpdate(
                        bean.id,
                        if (bean.status != 1)1 else 0
                    )
                }
            }
        }
    }

    override fun initData() {
        vm.mRouteManagementData.observe(this) {
            if (it.errorCode == 0) {
                // Page 1 replaces the list and later pages append to it. An endMark of 1 tells the
                // list there are no more pages.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Undoes the increment from onLoadMoreData. For example, a failed page 3 sets
                // mPage back to 2, so the next load-more asks for page 3 again.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
        vm.mRouteDeleteData.observe(this) {
            if (it.errorCode == 0) {
                if (mCurrentPosition != -1) {
                    // The row is removed only on success. The toast below still reports failures.
                    mAdapter.removeAt(mCurrentPosition)
                }
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
        vm.mRouteUpdateData.observe(this) {
            if (it.errorCode == 0) {
                if (mIsBan){
                    onRefreshData()
                }else{
                    if (mCurrentPosition != -1) {
                        // Passes the row's stored status, read from the adapter data, to
                        // updateItem.
                        mAdapter.updateItem(
                            mCurrentPosition,
                            (mAdapter.data[mCurrentPosition] as RouteManagementBean).status
                        )
                    }
                }
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, for example after JobRoutePriceActivity closes, so
        // page 1 is always reloaded.
        onRefreshData()
    }

    private fun getData() {
        // The page size is fixed at 20.
        if (mIsLoading){
            //站线
            vm.routeManagementList2(mPage, 20, mId, null, false)
        }else {
            //单个工单
            vm.routeManagementList2(mPage, 20, null, mId, false)
        }
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page is incremented before the request, and the error branch in initData rolls it
        // back.
        mPage++
        getData()
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

}
