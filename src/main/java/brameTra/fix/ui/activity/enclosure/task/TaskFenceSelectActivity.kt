/*
 * Lets the user pick fences from a server list loaded in pages of 20 and passes the picks on to
 * TasksFenceFilterActivity. Fences already chosen arrive in the "filterList" extra as mFilterList.
 * Each loaded page marks matching rows selected and fills those entries' name and shape type. Row
 * taps add entries to mFilterList or remove them. Search, select-all and cancel act only on the
 * adapter. The confirm button sends the adapter's selection merged with mFilterList.
 */
package brameTra.fix.ui.activity.enclosure.task

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.showText
import com.dorrora.common.ext.showTextApi
import brameTra.fix.adapter.enclosure.FenceSelectAdapter
import brameTra.fix.model.FenceSelectBean
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTaskFenceSelectBinding

class TaskFenceSelectActivity : BaseRecyclerViewActivity<FenceVm, ActivityTaskFenceSelectBinding, FenceSelectBean, FenceSelectAdapter>(), View.OnClickListener {

    /**
     * Holds the fences carried in from the caller plus those tapped here. It stays null when the
     * intent has no "filterList" extra, and then every ?. call on it does nothing.
     */
    private var mFilterList: ArrayList<FenceSelectBean>? = null

    /**
     * Page number sent to fenceSelectList. It is set to 1 on refresh, raised by one per load-more,
     * and lowered again when that load fails.
     */
    private var mPage = 1
    /**
     * Tracks only the select-all toggle. Cancel resets it to false, while row taps leave it
     * unchanged.
     */
    private var mSelectAll = false

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_137))
        super.initView()
        mAdapter = FenceSelectAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun initClick() {
        v.btnSearch.setOnClickListener(this)
        v.imgAll.setOnClickListener(this)
        v.btnCancel.setOnClickListener(this)
        v.btnSure.setOnClickListener(this)
        // 围栏列表点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            val fenceData = mAdapter.data[position]
            // isSelected is read before updateItem runs, so true here means the tap deselects the
            // row. Every carried entry with the same id is removed, and the iterator allows
            // removing while looping.
            if (fenceData.isSelected) {
                val iterator = mFilterList?.iterator()
                if (iterator != null) {
                    while (iterator.hasNext()) {
                        if (iterator.next().id == fenceData.id) {
                            iterator.remove()
                        }
                    }
                }
            } else {
                // Tapping an unselected row adds that same row object to the carried list, not a
                // copy.
                mFilterList?.add(fenceData)
            }
            // The value passed is the state before the tap, the same one the branch above tested.
            mAdapter.updateItem(position, fenceData.isSelected)
        }
    }

    override fun initData() {
        onRefreshData()

        // Null when the extra is absent. The observer below reads this list again for every page
        // that arrives.
        mFilterList = intent.getParcelableArrayListExtra("filterList")

        vm.mFenceSelectListData.observe(this) { result ->
            if (result.errorCode == 0) {
                // For each carried fence, every row of the new page with the same id is marked
                // selected, and the carried entry takes that row's name and shape type. For
                // example, carried id 7 becomes selected when the page holding id 7 loads.
                if (!mFilterList.isNullOrEmpty()) {
                    mFilterList?.forEach { filterFence ->
                        result.results!!.forEach {
                            if (filterFence.id == it.id) {
                                it.isSelected = true
                                filterFence.fenceName = it.fenceName
                                filterFence.shapeType = it.shapeType
                            }
                        }
                    }
                }
                // mPage == 1 decides between a new list and appending. The result list is passed
                // as it arrived, already carrying the selected flags set above.
                setNewOrAddData(mPage == 1, result.results, result.endMark == 1)
                // A copy of every page loaded so far becomes the adapter's original list, which
                // keyword search filters against.
                mAdapter.setOriginList(ArrayList(mAdapter.data))
            } else {
                // Undoes the increment of a failed load-more so the next attempt asks for the same
                // page. If page 3 fails, mPage goes back to 2 and the next load-more requests 3
                // again. A failed refresh stays at 1.
                if (mPage > 1) mPage--
                showTextApi(result.errorStr, result.errorCode)
            }
        }
    }

    private fun getData() {
        vm.fenceSelectList(mPage, 20)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // 搜索
            com.dorrora.carapply.R.id.btn_search -> {
                val key = this.v.etKeyword.text.toString()
                // Filtering runs in the adapter against the origin list set after each page, so
                // only pages loaded so far are searched.
                mAdapter.setFilteredList(key)
            }
            // 全选
            R.id.img_all -> {
                // The first press selects every row in the adapter and shows the selected icon,
                // and the next press clears them. Neither press updates mFilterList.
                if (!mSelectAll) {
                    mAdapter.selectAll(true)
                    this.v.imgAll.setImageResource(R.drawable.ic_circle_selected)
                } else {
                    mAdapter.selectAll(false)
                    this.v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
                }
                mSelectAll = !mSelectAll
            }
            // 取消
            com.dorrora.carapply.R.id.btn_cancel -> {
                // Clears every row, the select-all icon and the toggle state without leaving the
                // screen.
                mAdapter.selectAll(false)
                this.v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
                mSelectAll = false
            }
            // 确定
            R.id.btn_sure -> {
                // With nothing selected in the adapter, a message is shown and the screen stays
                // open, even if mFilterList holds fences.
                if (mAdapter.currentSelectFence().isEmpty()) {
                    showText(getText(com.dorrora.scene.R.string.dispatch_136), 3)
                    return
                }
                val intent = Intent(this, TasksFenceFilterActivity::class.java)
                val data: MutableList<FenceSelectBean> = ArrayList()
                val fenceList = mAdapter.currentSelectFence()
                // The adapter's selection is sent, plus carried fences not shown in the adapter,
                // with duplicates removed by id.
                data.addAll(fenceList)
                mFilterList?.forEach { filterFence ->
                    if (mAdapter.data.none { it.id == filterFence.id } && data.none { it.id == filterFence.id }) {
                        data.add(filterFence)
                    }
                }
                intent.putExtra("fenceList", data as ArrayList<FenceSelectBean?>)
                // Passes on the caller's isEdit flag, which is false when absent.
                intent.putExtra("isEdit", getIntent().getBooleanExtra("isEdit", false))
                startActivity(intent)
            }
        }
    }

    /**
     * These ids tell the base class where to find the list and the refresh layout.
     */
    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }
}
