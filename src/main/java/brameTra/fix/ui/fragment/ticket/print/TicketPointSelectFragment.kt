/*
 * Shows a paged list of points for one status and returns the tapped point to the hosting
 * activity. getData asks the TicketVm for data with the stored coordinates, status and mType, and
 * the LiveData observer registered in initData applies the answer. That observer marks the point
 * matching the "pointId" extra, replaces or appends rows depending on mPage, and updates the tab
 * and title counts on TicketPointSelectActivity. It also feeds the rows to the adapter filter and
 * the search source. onResume and acRefresh both restart at page 1, and a row click returns result
 * code 1000.
 */
package brameTra.fix.ui.fragment.ticket.print

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewFragment
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil
import brameTra.base.BaseApp
import brameTra.fix.adapter.ticket.print.TicketPointAdapter
import brameTra.fix.ext.searchList
import brameTra.fix.model.TicketPointBean
import brameTra.fix.ui.activity.scene.ticket.select.TicketPointSelectActivity
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.databinding.FragmentTicketPointSelectBinding

//传递点位状态进来
class TicketPointSelectFragment(private val status: Int) :
    BaseRecyclerViewFragment<TicketVm, FragmentTicketPointSelectBinding, TicketPointBean, TicketPointAdapter>() {

    /**
     * Page 1 makes the next result replace the list, while higher pages append; onRefreshData and
     * acRefresh reset it and onLoadMoreData increments it.
     */
    var mPage = 1
    private var mType = 1

    override fun initView() {
        super.initView()
        // The !! throws a NullPointerException if the fragment has no activity here; a missing
        // extra falls back to 1.
        mType =
            activity?.intent?.getIntExtra("type", 1)!!
        mAdapter = TicketPointAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.maintain.R.id.refreshView
    }

    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.rv_list
    }


    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    //刷新列表数据
    fun acRefresh(type: Int) {
        // The new type is stored so later refreshes, pages and the click result all use it.
        mPage = 1
        mType = type
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val intent = Intent()
            val bean = adapter.data[position] as TicketPointBean
            intent.putExtra("pointId", bean.id)
            intent.putExtra("pointName", bean.name)
            intent.putExtra("type", mType)
            activity?.setResult(1000, intent)
            activity?.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 on every resume, so coming back to the screen drops any pages appended
        // earlier.
        onRefreshData()
    }

    override fun initData() {
        // Defaults to 0 when the extra is missing, so a point whose id is 0 would then be
        // pre-checked.
        val id = activity?.intent?.getIntExtra("pointId", 0)

        val fragmentActivity = requireActivity() //得到activity才能修改页签
        vm.mBsAndUnloadSelectListData.observe(this) {
            if (it.errorCode == 0) {
                if (it.extraInfo != null && fragmentActivity is TicketPointSelectActivity) {  //设置页签数量
                    // Status 1 writes openCount to the first tab; every other status writes
                    // closeCount to the second tab.
                    if (status == 1) {
                        fragmentActivity.adapter.setPageTitle(
                            0,
                            StringUtil.contact("开启(", it.extraInfo!!.openCount.toString(), ")")
                        )
                    } else {
                        fragmentActivity.adapter.setPageTitle(
                            1,
                            StringUtil.contact(
                                getString(com.dorrora.carapply.R.string.close), "(",
                                it.extraInfo!!.closeCount.toString(), ")"
                            )
                        )
                    }

                    fragmentActivity.updateTitle(it.extraInfo!!.allCount)
                }
                // When errorCode is 0, results must be non-null or the !! throws.
                val list = it.results!!
                for (bean in list) {
                    if (id != null && id == bean.id) {
                        bean.isChecked = true
                    }
                }
                // endMark 1 marks the last page, so the base class can stop offering load-more.
                setNewOrAddData(
                    isSetNewData = mPage == 1,
                    data = list,
                    haveNoData = it.endMark == 1
                )
                // Non-empty pages are also appended to the adapter's own list, so the filter in
                // handleEvent searches every loaded page.
                if (list.isNotEmpty()) {  //放进去过滤用
                    mAdapter.appendList(list)
                }
                //设置搜索的数据源
                searchList(list)
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
    }

    override fun lazyLoadData() {
    }

    override fun handleEvent(msg: EventMessage) {
        // Only statuses 1 and 0 apply the search query; any other status ignores search events.
        if (status == 1) {
            mAdapter.filter.filter(msg.msg)
        } else if (status == 0) {
            mAdapter.filter.filter(msg.msg)
        }
    }


    /**
     * 获取数据
     */
    private fun getData() {
        vm.bsAndUnloadSelectList(BaseApp.baiLat, BaseApp.baiLng, 1, status, mType)
    }

}
