/*
 * Shows a paged list of Bs loading points with a four-tab status filter above it, whose counts
 * come from the extra info of each list response. Taps, long taps and row buttons open other
 * screens or ask TransportationVm to toggle status, delete a point or clear its children. Four
 * LiveData observers in initData turn each vm result into a reload of page 1, a row update, a
 * dialog or a toast. mKeyword, mStatus and mPage form the query that getData sends.
 * mCurrentPosition records the row last acted on so the result callbacks can find it.
 */
package brameTra.fix.ui.activity.scene

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Bs
import com.dorrora.common.model.BsHeadBean
import com.dorrora.common.model.PointUpdateBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.scene.adapter.CommonHead2FilterAdapter
import com.dorrora.scene.model.CommonHeadFilterBean
import com.dorrora.scene.vm.TransportationVm

import brameTra.bsManger.view.BsActivity
import brameTra.bsManger.view.BsListSonActivity
import brameTra.fix.adapter.LoadingPointAdapter
import brameTra.fix.dialog.CommonPointNoticeDialogFragment
import brameTra.fix.dialog.JobOperaDialogFragment
import brameTra.view.LoadingLocationSelectActivity

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityLoadingPointBinding

class LoadingPointActivity :
    BaseRecyclerViewActivity<TransportationVm, ActivityLoadingPointBinding, Bs, LoadingPointAdapter>() {

    /**
     * Assigned in initView; initClick sets listeners on it, so initView must have run before
     * initClick.
     */
    private lateinit var mFilterAdapter: CommonHead2FilterAdapter

    private var mKeyword: String? = null
    private var mStatus: Int? = null
    private var mPage = 1
    /**
     * Stays -1 until a row is long-pressed or one of its buttons is clicked. The edit result
     * callback and the mNoResultData observer both index the adapter with it.
     */
    private var mCurrentPosition = -1
    /**
     * Filled once, on the first successful response that carries extra info; later responses only
     * change the counts shown in the adapter.
     */
    private val mFilterList: ArrayList<CommonHeadFilterBean> = ArrayList()
    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, before it starts. Only result code 100 is handled: a non-empty "name" extra
     * updates the row at mCurrentPosition, and a missing status becomes 0.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == 100) {
                val stringExtra = result.data?.getStringExtra("name")
                val status = result.data?.getIntExtra("status", 0)
                if (!stringExtra.isNullOrEmpty()) {
                    mAdapter.updateNameAndStatus(mCurrentPosition, stringExtra, status ?: 0)
                }
            }

        }

    override fun initView() {
        // The title comes from the "nextTitle" extra and is set before the base initView runs.
        setTitle(intent.getStringExtra("nextTitle"))
        super.initView()
        // mAdapter is assigned before initRecyclerView is called with a vertical linear layout.
        mAdapter = LoadingPointAdapter()
        initRecyclerView(LinearLayoutManager(this))

        mFilterAdapter = CommonHead2FilterAdapter()
        // Four columns, one for each of the four filter tabs built in initData.
        getV().rvFilter.layoutManager = GridLayoutManager(this, 4)
        getV().rvFilter.adapter = mFilterAdapter
    }

    override fun initClick() {
        getV().btnAdd.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    LoadingLocationSelectActivity::class.java
                ).apply {
                    // Extras read by the add screen; its title is the add-load string.
                    putExtra("siteType", 1)
                    putExtra("submitType", 1)
                    putExtra("isNeedEdit", true)
                    putExtra("title", getString(com.dorrora.scene.R.string.add_load))
                }
            )
        }
        getV().btnSearch.setOnClickListener {
            // The keyword is read only on the search click, so typing alone does not filter. An
            // empty field sends "" rather than null.
            mKeyword = getV().etKeyword.text.toString()
            onRefreshData()
        }
        // A tap opens the child list of the tapped point, passing its id and name under "ID" and
        // "NAME".
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            val intent = Intent(
                this,
                BsListSonActivity::class.java
            ).apply {
                putExtra("ID", data.id)
                putExtra("NAME", data.bsName)
            }
            startActivity(intent)
        }
        // A long press remembers the row and offers two actions. One clears all child points
        // through deleteItemChild, the other deletes the point itself through deleteItem. Both use
        // the bean and position captured here, and returning true consumes the press.
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            mCurrentPosition = position
            val jobOperaDialogFragment = JobOperaDialogFragment()
            jobOperaDialogFragment.setOnActionListener(object :
                JobOperaDialogFragment.ActionListener {
                override fun onDeleteAllCLick() {
                    deleteItemChild(bean, position)
                }

                override fun onDeleteClick() {
                    deleteItem(bean, position)
                }

            })
            val bundle = Bundle()
            // This tips text reaches the dialog under the "deleteAllTips" key.
            bundle.putString("deleteAllTips", "删除全部子装点")
            jobOperaDialogFragment.arguments = bundle
            jobOperaDialogFragment.show(supportFragmentManager, "JobOperaDialogFragment")
            return@setOnItemLongClickListener true
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            mCurrentPosition = position
            when (view.id) {
                // Edit is started through mStartActivity so that the result path of that launcher
                // can rename the row at mCurrentPosition.
                R.id.btn_edit -> {
                    val intent = Intent(this, BsActivity::class.java).apply {
                        putExtra("id", data.id)
                        putExtra("name", data.bsName)
                        putExtra("status", data.status)
                    }
                    mStartActivity.launch(intent)
                }
                R.id.img_status -> {
                    //0关闭1开启
                    val status = if (data.status == 0) 1 else 0
                    // The toggle maps 0 to 1 and every other value to 0, so a shared point (2)
                    // becomes 0. The outcome arrives on mNoResultData.
                    vm.bsNameUpdate(data.id, null, status, null)
                }
            }
        }
        mFilterAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mFilterAdapter.data[position]
            // updateItem(position) marks the tapped tab. mStatus takes that tab's status (null for
            // all, 1, 2 or 0), and the list reloads from page 1 with it.
            mFilterAdapter.updateItem(position)
            mStatus = bean.status
            onRefreshData()
        }
        mFilterAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.img_tips -> {
                    //显示气泡
                    showPopRight(view)
                }
            }
        }
        // Opens a notice dialog with a title and three content strings passed as arguments.
        getV().btnNotice.setOnClickListener {
            //提示弹窗
            val dialog = CommonPointNoticeDialogFragment()
            val bundle = Bundle()
            bundle.putString("title", getString(com.dorrora.scene.R.string.text_9_0_0_506))
            bundle.putString("content01", getString(com.dorrora.scene.R.string.text_8_13_10))
            bundle.putString("content", getString(com.dorrora.scene.R.string.text_8_13_11))
            bundle.putString("content02", getString(com.dorrora.scene.R.string.text_8_13_12))
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "CommonPointNoticeDialogFragment")
        }
    }

    /**
     * Inflates a tip popup below the tapped icon. The popup is full width, wraps its height and is
     * focusable. A background drawable is set together with isOutsideTouchable, so a touch outside
     * the popup can close it.
     */
    private fun showPopRight(viewMore: View) {
        val popView: View = View.inflate(this, R.layout.view_overlap_sure_pop, null)
        val tvTips = popView.findViewById<TextView>(com.dorrora.inventory.R.id.tv_tips)
        tvTips.text = getString(com.dorrora.scene.R.string.text_9_4_0_95)
        val ivArrow = popView.findViewById<ImageView>(R.id.img_arrow)
        val popupWindow = PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val loc = IntArray(2)
        viewMore.getLocationOnScreen(loc)
        // The arrow's x is set to the icon's left edge in screen pixels; for example, an icon at
        // screen x 540 puts the arrow at x 540 inside the popup.
        ivArrow.x = loc[0].toFloat()
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(viewMore)
    }

    /**
     * 删除装点
     */
    fun deleteItem(bs: Bs, position: Int) {
        // Asks for confirmation, then calls bsNameDelete for the point. The mBsNameDeleteData
        // observer reloads page 1 on success.
        val deleteFragment = TipsDialogFragment()
        deleteFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                vm.bsNameDelete(bs.id)
                deleteFragment.dismiss()
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.delete_the_loading_point_or_not))
        bundle.putInt("position", position)
        bundle.putInt("isDelete", 1)
        deleteFragment.arguments = bundle
        deleteFragment.show(supportFragmentManager, "TipsDialogFragment")
    }

    /**
     * Same confirm flow as deleteItem, but sends cleanLocationList(bs.id, 1) to clear the point's
     * children; mCleanLocationListData handles the reply.
     */
    private fun deleteItemChild(bs: Bs, position: Int) {
        val deleteFragment = TipsDialogFragment()
        deleteFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                vm.cleanLocationList(bs.id, 1)
                deleteFragment.dismiss()
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_432))
        bundle.putInt("position", position)
        bundle.putInt("isDelete", 1)
        deleteFragment.arguments = bundle
        deleteFragment.show(supportFragmentManager, "TipsDialogFragment")
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 each time the screen resumes, so returning from the add, child list, edit
        // or route screens refreshes the list.
        onRefreshData()
    }

    override fun initData() {
        // On success, the tab counts are refreshed first, then the rows. Page 1 replaces the rows,
        // later pages add to them, and endMark 1 marks the end. On failure, a page above 1 is
        // stepped back: if page 3 fails, mPage becomes 2, so the next load-more asks for page 3
        // again.
        vm.mBsNameListData.observe(this) { result: BaseResult<BsHeadBean, List<Bs>?> ->
            if (result.errorCode == 0) {
                //更新headAdapter
                result.extraInfo?.let {
                    val allCount =  it.allCount
                    val openCount = it.openCount
                    val shareCount = it.shareCount
                    val closeCount = it.closeCount
                    // The tab order here (all, open=1, share=2, close=0) is the order the else
                    // branch relies on for indexes 0 to 3.
                    if (mFilterList.isEmpty()) {
                        mFilterList.add(
                            CommonHeadFilterBean(
                                null,
                                getString(com.dorrora.scene.R.string.dispatch_02),
                                allCount, true
                            )
                        )
                        mFilterList.add(
                            CommonHeadFilterBean(
                                1,
                                getString(com.dorrora.scene.R.string.open), openCount, false
                            )
                        )
                        mFilterList.add(
                            CommonHeadFilterBean(
                                2,
                                getString(com.dorrora.scene.R.string.share_info), shareCount, false
                            )
                        )
                        mFilterList.add(
                            CommonHeadFilterBean(
                                0,
                                getString(com.dorrora.carapply.R.string.close), closeCount, false
                            )
                        )
                        // Later responses go to the else branch and update counts through the
                        // adapter's data by index.
                        mFilterAdapter.setNewInstance(mFilterList)
                    } else {
                        mFilterAdapter.data.forEachIndexed { index, bean->
                            if (index == 0) {
                                mFilterAdapter.updateItem(index, allCount)
                            }
                            if (index == 1) {
                                mFilterAdapter.updateItem(index, openCount)
                            }
                            if (index == 2) {
                                mFilterAdapter.updateItem(index, shareCount)
                            }
                            if (index == 3) {
                                mFilterAdapter.updateItem(index, closeCount)
                            }
                        }
                    }
                }
                setNewOrAddData(mPage == 1, result.results, result.endMark == 1)
            } else {
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
            }
        }
        vm.mNoResultData.observe(this) { result: BaseResult<Any?, PointUpdateBean> ->
            val bean = mAdapter.data[mCurrentPosition]
            when (result.errorCode) {
                0 -> {
                    val data: PointUpdateBean? = result.results
                    if (data != null) {
                        // The adapter row is updated with the status the bean already holds. When
                        // that status is 1 and the reply's totalCount is above 1, a confirm dialog
                        // offers RouteSureActivity for the point, with isLoading set to true.
                        mAdapter.updateStatus(mCurrentPosition, bean.status)
                        if (bean.status == 1 && data.totalCount > 1) {
                            //提示
                            val routeFragment = TipsDialogFragment()
                            routeFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                                override fun onSureClick(position: Int) {
                                    val intent = Intent(
                                        this@LoadingPointActivity,
                                        RouteSureActivity::class.java
                                    ).apply {
                                        putExtra("isLoading", true)
                                        putExtra("id", bean.id)
                                    }
                                    startActivity(intent)
                                    routeFragment.dismiss()
                                }
                            })
                            val bundle = Bundle()
                            bundle.putString("tips",getString(com.dorrora.scene.R.string.text_9_0_0_393))
                            bundle.putInt("position", mCurrentPosition)
                            routeFragment.arguments = bundle
                            routeFragment.show(supportFragmentManager, "TipsDialogFragment")
                        }
                    }
                    // Every successful update reloads page 1 and shows the reply's message,
                    // whether or not results was null.
                    onRefreshData()
                    ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
                }
                // Code 494 shows the server's message in a confirm dialog. Confirming sends the
                // same toggle as the row's status button (0 to 1, anything else to 0), with 1 as
                // the fourth argument.
                494 -> {
                    val fragment = TipsDialogFragment()
                    fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            val status =
                                if (bean.status == 0) 1 else 0
                            vm.bsNameUpdate(bean.id, null, status, 1)
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("tips", result.errorStr)
                    fragment.arguments = bundle
                    fragment.show(supportFragmentManager, "TipsDialogFragment")
                }
                else -> {
                    ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
                }
            }
        }
        // Deletion reloads page 1 only on success, but the toast shows for every reply, carrying
        // its error code.
        vm.mBsNameDeleteData.observe(this) { result: BaseResult<Any?, Any?> ->
            if (result.errorCode == 0) {
                onRefreshData()
            }
            ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
        }
        // Same handling as deletion, for clearing a point's child locations.
        vm.mCleanLocationListData.observe(this) { result: BaseResult<Any?, Any?> ->
            if (result.errorCode == 0) {
                onRefreshData()
            }
            ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
        }
    }

    private fun getData () {
        // Asks for 20 rows per page with the current keyword and status filter; the last argument
        // is always false here.
        vm.getBsNameList(mKeyword, mPage, 20, mStatus, false)
    }

    override fun onRefreshData() {
        // Resetting to page 1 makes the list observer replace the rows instead of adding to them.
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page is raised before the request; the list observer steps it back if the request
        // fails.
        mPage++
        getData()
    }

    override fun getRecycleViewId(): Int {
        // Gives the base class the id of the list view.
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        // Gives the base class the id of the refresh layout that drives onRefreshData and
        // onLoadMoreData.
        return R.id.srl_refresh
    }

}
