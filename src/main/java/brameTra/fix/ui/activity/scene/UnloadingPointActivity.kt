/*
 * Shows a paged list of unloading sites from TransportationVm, with four status filter tabs, a
 * keyword search and per-row actions. User actions set mKeyword or mStatus and call onRefreshData,
 * which resets to page 1 and requests 20 rows. initData then receives each response: it builds or
 * updates the tab counts and passes the rows to setNewOrAddData. Row actions (edit, status toggle,
 * delete, clear) store the row index in mCurrentPosition before any request is sent, because the
 * response observers and the edit result read that index later. onResume refreshes every time the
 * screen becomes visible.
 */
package brameTra.fix.ui.activity.scene

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.UnloadingSite
import com.dorrora.scene.adapter.CommonHead2FilterAdapter
import com.dorrora.scene.model.CommonHeadFilterBean
import com.dorrora.scene.vm.TransportationVm
import brameTra.bsManger.view.UnloadingSiteActivity
import brameTra.bsManger.view.UnloadingSiteSonListActivity
import brameTra.fix.adapter.UnloadingPointAdapter
import brameTra.fix.dialog.CommonPointNoticeDialogFragment
import brameTra.fix.dialog.JobOperaDialogFragment
import brameTra.view.LoadingLocationSelectActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityLoadingPointBinding

/**
 * 卸货点
 *
 */
class UnloadingPointActivity :
    BaseRecyclerViewActivity<TransportationVm, ActivityLoadingPointBinding, UnloadingSite, UnloadingPointAdapter>() {

    /**
     * Filter tabs, laid out as a four-column grid to match the four tabs built in initData.
     */
    private lateinit var mFilterAdapter: CommonHead2FilterAdapter
    /**
     * Search text, sent as typed; it stays null until the search button is first tapped, and may
     * be an empty string afterwards.
     */
    private var mKeyword: String? = null
    /**
     * Status filter sent with each request; null selects all sites, since the first tab carries a
     * null status.
     */
    private var mStatus: Int? = null
    /**
     * Page number starting at 1; page 1 tells setNewOrAddData to replace the list instead of
     * appending to it.
     */
    private var mPage = 1
    /**
     * Index of the row last acted on; it stays -1 until a long press or a child click sets it.
     */
    private var mCurrentPosition = -1
    /**
     * Tab beans are built only once; while this list is empty, the next response builds the tabs,
     * and afterwards responses only update the counts.
     */
    private var mFilterList = ArrayList<CommonHeadFilterBean>()

    override fun initView() {
        // The title comes from the "nextTitle" extra and falls back to a string resource when the
        // extra is null or empty.
        intent.getStringExtra("nextTitle").let {
            if (it.isNullOrEmpty()) {
                setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_942));
            } else {
                setTitle(it);
            }
        }
        super.initView()
        // mAdapter is assigned before initRecyclerView, which is given only the layout manager.
        mAdapter = UnloadingPointAdapter()
        initRecyclerView(LinearLayoutManager(this))

        mFilterAdapter = CommonHead2FilterAdapter()
        v.rvFilter.layoutManager = GridLayoutManager(this, 4)
        v.rvFilter.adapter = mFilterAdapter
    }

    override fun initClick() {
        // No result is awaited here; a newly added site shows up through the refresh that runs in
        // onResume when this screen returns.
        v.btnAdd.setOnClickListener {
            val intent = Intent(this, LoadingLocationSelectActivity::class.java);
            intent.putExtra("siteType", 2);
            intent.putExtra("submitType", 3);
            intent.putExtra("title", getString(com.dorrora.scene.R.string.add_unload));
            intent.putExtra("isNeedEdit", true);
            startActivity(intent);
        }
        v.btnSearch.setOnClickListener {
            // Each search resets to page 1 with the current mStatus, so the keyword and the
            // selected tab filter together.
            mKeyword = v.etKeyword.text.toString()
            onRefreshData()
        }

        // A row tap opens the child list for that site, passing its id and name.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val unloadingSite = mAdapter.data[position]
            val intent = Intent(this, UnloadingSiteSonListActivity::class.java);
            intent.putExtra("ID", unloadingSite.id);
            intent.putExtra("NAME", unloadingSite.unloadingSite);
            startActivity(intent)
        }
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            val unloadingSite = mAdapter.data[position]
            // The row index is stored so that later response handlers can find this row.
            mCurrentPosition = position
            val newInstance = JobOperaDialogFragment()
            newInstance.setOnActionListener(object : JobOperaDialogFragment.ActionListener {
                override fun onDeleteClick() {
                    // Both actions only open a confirmation dialog; nothing is sent to the view
                    // model until the user confirms.
                    deleteItem(unloadingSite, position)
                }

                override fun onDeleteAllCLick() {
                    deleteItemChild(unloadingSite, position)
                }
            })
            val bundle = Bundle()
            bundle.putString("deleteAllTips", getString(com.dorrora.scene.R.string.text_9_4_0_92))
            newInstance.arguments = bundle
            newInstance.show(supportFragmentManager, "JobOperaDialogFragment")
            return@setOnItemLongClickListener true
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val unloadingSite = mAdapter.data[position]
            mCurrentPosition = position
            when (view.id) {
                // The edit screen is launched through mStartActivity, so a result code of 100 can
                // update this row in place without reloading.
                R.id.btn_edit -> {
                    val intent = Intent(this, UnloadingSiteActivity::class.java);
                    intent.putExtra("id", unloadingSite.id)
                    intent.putExtra("name", unloadingSite.unloadingSite)
                    intent.putExtra("status", unloadingSite.status)
                    mStartActivity.launch(intent)
                }
                R.id.img_status -> {
                    // The status toggles between 0 and 1: 0 becomes 1, and any other value becomes
                    // 0, so 1 becomes 0 and 2 also becomes 0.
                    val status = if (unloadingSite.status == 0) 1 else 0
                    // The last argument is null here; the retry in the 494 branch of mNoResultData
                    // sends the same toggle with 1. The reply arrives in mNoResultData.
                    vm.unloadingSiteUpdate(
                        unloadingSite.id,
                        null,
                        status, null
                    );
                }
            }
        }
        mFilterAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mFilterAdapter.data[position]
            // updateItem marks the tapped tab as selected, and the tab's status becomes the
            // filter; the first tab restores null.
            mFilterAdapter.updateItem(position)
            mStatus = item.status
            onRefreshData()
        }
        mFilterAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.img_tips -> {
                    // Only the tips icon inside a tab opens the popup.
                    showPopRight(view)
                }
            }
        }
        v.btnNotice.setOnClickListener {
            val newInstance = CommonPointNoticeDialogFragment()
            val bundle = Bundle()
            bundle.putString("title", getString(com.dorrora.scene.R.string.text_9_0_0_507))
            bundle.putString("content01", getString(com.dorrora.scene.R.string.text_8_13_13))
            bundle.putString("content", getString(com.dorrora.scene.R.string.text_8_13_14))
            bundle.putString("content02", getString(com.dorrora.scene.R.string.text_8_13_15))
            newInstance.arguments = bundle
            newInstance.show(supportFragmentManager, "CommonPointNoticeDialogFragment")
        }
    }

    /**
     * Shows a full-width popup below the tapped icon and moves its arrow to the icon's left edge
     * in screen coordinates. For example, an icon whose left edge is at x=540 puts the arrow at
     * x=540.
     */
    private fun showPopRight(viewMore: View) {
        val viewPop = View.inflate(this, R.layout.view_overlap_sure_pop, null)
        viewPop.findViewById<TextView>(com.dorrora.inventory.R.id.tv_tips).text = getString(com.dorrora.scene.R.string.text_9_4_0_96)
        val imgArrow = viewPop.findViewById<ImageView>(R.id.img_arrow)
        val popupWindow = PopupWindow(viewPop, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        val location = IntArray(2)
        viewMore.getLocationOnScreen(location)
        val point = location[0]
        imgArrow.x = point.toFloat()
        // The background drawable and outside-touchable flag let a tap outside the popup close it;
        // the popup is created focusable.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(viewMore)
    }

    /**
     * Asks for confirmation and then requests deletion by site id. The callback's own position
     * parameter hides the outer one and is not read. The reply is handled by the
     * mUnloadingSiteDeleteData observer.
     */
    fun deleteItem(unloadingSite: UnloadingSite, position: Int) {
        var fragment = TipsDialogFragment()
        fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                vm.unloadingSiteDelete(unloadingSite.id)
                fragment.dismiss()
            }
        })
        var bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.delete_the_unloading_point_or_not))
        bundle.putInt("position", position)
        bundle.putInt("isDelete", 1);
        fragment.arguments = bundle;
        fragment.show(supportFragmentManager, "TipsDialogFragment")
    }

    /**
     * Same flow as deleteItem, but on confirmation it calls cleanLocationList with the site id and
     * 2; the reply goes to the mCleanLocationListData observer.
     */
    fun deleteItemChild(unloadingSite: UnloadingSite, position: Int) {
        var fragment2 = TipsDialogFragment()
        fragment2.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                vm.cleanLocationList(unloadingSite.id, 2)
                fragment2.dismiss()
            }
        })
        var bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_434))
        bundle.putInt("position", position)
        bundle.putInt("isDelete", 1)
        fragment2.arguments = bundle
        fragment2.show(supportFragmentManager, "TipsDialogFragment")
    }

    /**
     * The refresh also covers the first load and every return from the add, child-list and route
     * screens.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData();
    }

    override fun initData() {
        // Each list response, first page or later page, updates the tab counts when extraInfo is
        // present, then hands the rows to the base class.
        vm.mUnloadingSiteListData.observe(this) {
            if (it.errorCode == 0) {
                it.extraInfo?.let {
                    val allCount = it.allCount
                    val closeCount = it.closeCount
                    val openCount = it.openCount
                    val shareCount = it.shareCount
                    // Tab order is all (null), open (1), share (2), close (0); the update branch
                    // below depends on this order by index.
                    if (mFilterList.isEmpty()) {
                        mFilterList.add(
                            CommonHeadFilterBean(
                                null, getString(com.dorrora.scene.R.string.dispatch_02), allCount, true
                            )
                        )
                        mFilterList.add(
                            CommonHeadFilterBean(
                                1, getString(com.dorrora.scene.R.string.open), openCount, false
                            )
                        )
                        mFilterList.add(
                            CommonHeadFilterBean(
                                2, getString(com.dorrora.scene.R.string.share_info), shareCount, false
                            )
                        )
                        mFilterList.add(
                            CommonHeadFilterBean(
                                0, getString(com.dorrora.carapply.R.string.close), closeCount, false
                            )
                        )
                        mFilterAdapter.setNewInstance(mFilterList)
                    } else {
                        // Counts are rewritten by position only, so indexes 0 to 3 must keep the
                        // order used when the tabs were built.
                        mFilterAdapter.data.forEachIndexed { index, commonHeadFilterBean ->
                            if (index == 0)
                                mFilterAdapter.updateItem(index, allCount)
                            if (index == 1)
                                mFilterAdapter.updateItem(index, openCount)
                            if (index == 2)
                                mFilterAdapter.updateItem(index, shareCount)
                            if (index == 3)
                                mFilterAdapter.updateItem(index, closeCount)
                        }
                    }
                }
                // A page-1 response replaces the rows; any other page appends. An endMark of 1
                // signals that no more pages follow.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
        // This reads the row at mCurrentPosition, so a child click must have set that index before
        // the status update was sent.
        vm.mNoResultData.observe(this) {
            val unloadingSite = mAdapter.data[mCurrentPosition]
            when (it.errorCode) {
                0 -> {
                    it.results?.let {
                        mAdapter.updateStatus(mCurrentPosition, unloadingSite.status);
                        // When the row's status is 1 and totalCount is above 1, the user is
                        // offered RouteSureActivity for this site, with isLoading false.
                        if (unloadingSite.status == 1 && it.totalCount > 1) {
                            var fragment = TipsDialogFragment();
                            fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                                override fun onSureClick(position: Int) {
                                    val intent = Intent(
                                        this@UnloadingPointActivity, RouteSureActivity::class.java)
                                    intent.putExtra("isLoading", false)
                                    intent.putExtra("id", unloadingSite.id)
                                    startActivity(intent)
                                    fragment.dismiss()
                                }
                            });
                            var bundle = Bundle();
                            bundle.putString("tips",
                                getString(com.dorrora.scene.R.string.text_9_0_0_394));
                            bundle.putInt("position", mCurrentPosition);
                            fragment.arguments = bundle;
                            fragment.show(supportFragmentManager, "TipsDialogFragment")
                        }
                    }
                    // Page 1 is reloaded and the message is shown whether or not results were
                    // present.
                    onRefreshData();
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }
                // Code 494 shows the server's message as a confirmation; confirming sends the same
                // toggle again with the last argument set to 1, and its reply comes back to this
                // observer.
                494 -> {
                    val fragment = TipsDialogFragment();
                    fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            val status = if (unloadingSite.status == 0) 1 else 0
                            vm.unloadingSiteUpdate(
                                unloadingSite.id,
                                null,
                                status, 1
                            );
                        }
                    });
                    var bundle = Bundle();
                    bundle.putString("tips", it.errorStr);
                    fragment.arguments = bundle;
                    fragment.show(supportFragmentManager, "TipsDialogFragment")
                }
                else -> {
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }
            }
        }
        // Delete and clear replies both reload page 1 only on success; the toast is shown in every
        // case.
        vm.mUnloadingSiteDeleteData.observe(this) {
            if (it.errorCode == 0) {
                onRefreshData()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
        vm.mCleanLocationListData.observe(this) {
            if (it.errorCode == 0) {
                onRefreshData()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    /**
     * Requests the current page with a page size of 20, the current keyword and status, and false
     * as the last argument.
     */
    private fun getData() {
        vm.getUnloadingSiteList(
            mKeyword,
            mPage,
            20,
            mStatus,
            false
        )
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    /**
     * The page number is raised before the fetch, so the first load-more requests page 2 and the
     * response is appended.
     */
    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    /**
     * The launcher is created as a property initializer, so it is registered while the activity is
     * constructed, before it starts.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val intent: Intent? = it.data
            when (it.resultCode) {
                // Result code 100 updates the row's name and status only when the returned name is
                // non-empty; a missing status becomes 0.
                100 -> {
                    val name: String? = intent?.getStringExtra("name")
                    val status = intent?.getIntExtra("status", 0)
                    if (!name.isNullOrEmpty())
                        mAdapter.updateNameAndStatus(mCurrentPosition, name, status ?: 0)
                }
            }
        }

    /**
     * Resource ids the base class uses to find the list and its refresh layout.
     */
    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }
}
