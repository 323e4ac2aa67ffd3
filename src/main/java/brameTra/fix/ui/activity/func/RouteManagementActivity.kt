/*
 * Shows a paged, searchable list of routes with four status filter chips whose counts come from
 * the list response, and lets the user open, delete, disable or toggle a route. Every list request
 * goes through getData, called by onRefreshData for page 1 or by onLoadMoreData for the next page.
 * Each request uses the current keyword, the status filter and an optional site filter from the
 * launch intent. Delete and update calls on the view model report back through LiveData observers
 * set in initData, which reload the list or patch one row. The click handlers set mCurrentPosition
 * and mIsBan before a request, so the update observer knows which row changed and whether to
 * reload.
 */
package brameTra.fix.ui.activity.func

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.Tips14DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.adapter.CommonHeadFilterAdapter
import com.dorrora.scene.model.CommonHeadFilterBean
import com.dorrora.scene.model.OutputLogBean
import brameTra.fix.adapter.RouteManagementAdapter
import brameTra.fix.dialog.CommonFilterNoticeDialogFragment
import brameTra.fix.model.RouteManagementBean
import brameTra.fix.ui.activity.JobRoutePriceActivity
import brameTra.fix.vm.SettingVm
import brameTra.jobManger.model.SelectList
import brameTra.jobManger.view.JobActivity
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog

import net.peldevia.bsms.databinding.ActivityRouteManagementBinding

/**
 * 路线管理
 */
class RouteManagementActivity :
    BaseRecyclerViewActivity<SettingVm, ActivityRouteManagementBinding, RouteManagementBean, RouteManagementAdapter>() {
    /**
     * Current page, starting at 1; every refresh resets it, and a failed page load steps it back.
     */
    private var mPage: Int = 1
    /**
     * Search text is taken from the keyword field only when the search button is pressed, so
     * typing alone does not filter; null until the first search.
     */
    private var mKeyword: String? = null
    /**
     * Status filter sent with each request: null for all, or 1, 0 or -1, copied from the tapped
     * chip.
     */
    private var mStatus: Int? = null
    /**
     * Optional launch argument; when present, its bsId and unloadingSiteId narrow every list
     * request.
     */
    private var mIntentData: OutputLogBean.StopLogSiteList.ErrorJobList? = null
    private lateinit var mFilterAdapter: CommonHeadFilterAdapter
    /**
     * Row last acted on by a long press or status tap, read by the update observer; -1 means no
     * row yet.
     */
    private var mCurrentPosition: Int = -1
    /**
     * True when the pending update disables a route (status -1), so the update observer reloads
     * the whole list instead of patching one row.
     */
    var mIsBan = false
    /**
     * Chips are built once from the first successful response; later responses only change their
     * counts.
     */
    private var mFilterList = ArrayList<CommonHeadFilterBean>()

    override fun initView() {
        super.initView()
        setTitle(getString(com.dorrora.scene.R.string.route_management))
        mIntentData = intent.getParcelableExtra("data")
        mAdapter = RouteManagementAdapter()
        initRecyclerView(LinearLayoutManager(this))
        mFilterAdapter = CommonHeadFilterAdapter()
        // Four columns, so the four status chips share one row.
        v.rvFilter.layoutManager = GridLayoutManager(this, 4)
        v.rvFilter.adapter = mFilterAdapter
    }

    override fun initClick() {
        v.btnAdd.setOnClickListener {
            startActivity(Intent(this, JobActivity::class.java))
        }
        v.btnSearch.setOnClickListener {
            // An empty field sends an empty string rather than null as the keyword.
            mKeyword = v.etKeyword.text.toString()
            onRefreshData()
        }
        v.btnNotice.setOnClickListener {
            val dialog = CommonFilterNoticeDialogFragment()
            val bundle = Bundle()
            bundle.putString("title", getString(com.dorrora.scene.R.string.text_9_0_0_505))
            bundle.putString("content", getString(com.dorrora.scene.R.string.text_8_13_09))
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "CommonFilterNoticeDialogFragment")
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            val intent = Intent(this, JobRoutePriceActivity::class.java)
            intent.putExtra("jobId", bean.id)
            intent.putExtra("bsName", bean.bsName)
            intent.putExtra("unloadingSite", bean.unloadingSite)
            intent.putExtra("status", bean.status)
            this@RouteManagementActivity.startActivity(intent)
        }
        mAdapter.setOnItemLongClickListener { _, _, position ->
            mCurrentPosition = position
            val bean = mAdapter.data[position]
            CustomListDialog(
                this,
                resources.getString(com.dorrora.scene.R.string.please_select_an_operation),
                SelectList.getList(),
                object : ICustomDialog {
                    override fun setModel(selectKvModel: SelectKv) {
                        // Choice id 1 deletes the route; any other choice disables it with status
                        // -1 and sets mIsBan so the observer reloads the list.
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

                }
            ).show()
            true
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            mCurrentPosition = position
            // Only the status icon reacts; taps on other child views in the row do nothing here.
            if (view.id == net.peldevia.bsms.R.id.iv_status) {
                mIsBan = false
                // Toggles between open and closed: status 1 becomes 0, while 0 or -1 becomes 1.
                val newStatus = if (bean.status != 1) 1 else 0
                vm.jobUpdate(bean.id, newStatus)
            }
        }
        mFilterAdapter.setOnItemClickListener { _, _, which ->
            val model = mFilterAdapter.data[which]
            // Marks the tapped chip and takes its status as the filter; the first chip carries
            // null, which lists every status.
            mFilterAdapter.updateItem(which)
            mStatus = model.status
            onRefreshData()
        }
    }

    override fun initData() {
        vm.mRouteManagementData.observe(this) {
            if (it.errorCode == 0) {
                val extraInfo = it.extraInfo
                if (extraInfo != null) {
                    val n1 = extraInfo.allJobCount
                    val n2 = extraInfo.openJobCount
                    val n3 = extraInfo.closeJobCount
                    val n4 = extraInfo.disableJobCount

                    // The first successful response builds the chips in the fixed order null, 1,
                    // 0, -1; later responses depend on that order to update counts at indexes 0 to
                    // 3.
                    if (mFilterList.isEmpty()) {
                        mFilterList.add(
                            CommonHeadFilterBean(null, getString(com.dorrora.scene.R.string.text_9_4_0_91), n1, true)
                        )
                        mFilterList.add(
                            CommonHeadFilterBean(1, getString(com.dorrora.scene.R.string.open), n2, false)
                        )
                        mFilterList.add(
                            CommonHeadFilterBean(0, getString(com.dorrora.carapply.R.string.close), n3, false)
                        )
                        mFilterList.add(
                            CommonHeadFilterBean(-1, getString(com.dorrora.carapply.R.string.car_apply_37), n4, false)
                        )
                        mFilterAdapter.setNewInstance(mFilterList)
                    } else {
                        mFilterAdapter.data.forEachIndexed { index, model ->
                            if (index == 0) {
                                mFilterAdapter.updateItem(index, n1)
                            }
                            if (index == 1) {
                                mFilterAdapter.updateItem(index, n2)
                            }
                            if (index == 2) {
                                mFilterAdapter.updateItem(index, n3)
                            }
                            if (index == 3) {
                                mFilterAdapter.updateItem(index, n4)
                            }
                        }
                    }
                }
                // Passes whether this was page 1 and whether endMark equals 1 to the base list
                // handling.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Undoes the increment from onLoadMoreData so the next load asks for the same page
                // again; for example, a failed load of page 3 leaves mPage at 2.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode);
            }
        }
        vm.mRouteDeleteData.observe(this) {
            // A successful delete reloads from page 1; the server message is shown for success and
            // failure alike.
            if (it.errorCode == 0) {
                onRefreshData()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode);
        }
        vm.mRouteUpdateData.observe(this) {
            if (it.errorCode == 0) {
                // After a disable, the list and chip counts are fetched again from page 1; after a
                // status toggle, only the stored row is updated.
                if (mIsBan) {
                    onRefreshData()
                } else if (mCurrentPosition != -1) {
                    mAdapter.updateItem(
                        mCurrentPosition,
                        mAdapter.data[mCurrentPosition].status
                    )
                }
            } else if (it.errorCode == 489) {
                val dialog = Tips14DialogFragment()
                val bundle = Bundle()
                bundle.putString("tips", it.errorStr)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "Tips14DialogFragment")
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode);
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 on every resume, so the list is fetched again after returning from the
        // add and price screens started here.
        onRefreshData()
    }

    private fun getData() {
        // A launch argument limits the list to its site ids; the page size is 20 in both branches.
        if (mIntentData != null) {
            vm.routeManagementList(
                mPage,
                20,
                mKeyword,
                mIntentData?.bsId,
                mIntentData?.unloadingSiteId,
                mStatus, false
            )
        } else {
            vm.routeManagementList(mPage, 20, mKeyword, null, null, mStatus, false)
        }
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return net.peldevia.bsms.R.id.srl_refresh
    }

}
