/*
 * Shows a two-column grid of goods for one type, loaded page by page through LiveVm. The type
 * travels in the fragment arguments and is read in onCreate. initData starts the first refresh and
 * observes the list results, and getData is the per-page request the refresh and load-more paths
 * call. Tapping an item opens its detail screen by id, and a pull-to-refresh also notifies an
 * optional listener.
 */
package brameTra.fix.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import quasara.utils.dip
import com.dorrora.common.base.BaseRecyclerView2Fragment
import com.dorrora.common.ext.ToastUtil
import quasara.framework.widget.SpaceItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import brameTra.fix.adapter.LiveGoodsAdapter
import brameTra.fix.model.LiveGoodsBean
import brameTra.fix.ui.activity.home.LiveGoodsDetailActivity
import brameTra.fix.vm.LiveVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentLiveGoodsBinding

class LiveGoodsFragment() :
    BaseRecyclerView2Fragment<LiveVm, FragmentLiveGoodsBinding, LiveGoodsBean, LiveGoodsAdapter>() {

    /**
     * The empty constructor is kept for the system to rebuild the fragment, and this one only
     * stores the type in the arguments.
     */
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }

    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Kept in the arguments, so a fragment the system rebuilds still has it.
        type = requireArguments().getInt("type")
        super.onCreate(savedInstanceState)
    }

    interface ActionListener {
        fun onRefresh()
    }

    /**
     * Set through setOnActionListener, and while it is null a refresh notifies nobody.
     */
    private var listener: ActionListener? = null

    override fun initView() {
        super.initView()
        mAdapter = LiveGoodsAdapter()
        initRecyclerView(GridLayoutManager(requireContext(), 2))
        v.rvList.addItemDecoration(SpaceItemDecoration(9.dip(resources).toInt()))
        v.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefreshData()
                listener?.onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMoreData()
            }
        })
    }

    override fun getData() {
        // Asks for page mPage in pages of 20 items of this fragment's type.
        vm.mallProductsList(mPage, 20, type)
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            val intent = Intent(requireContext(), LiveGoodsDetailActivity::class.java).apply {
                putExtra("id", bean.id)
            }
            startActivity(intent)
        }
    }

    override fun initData() {
        onRefreshData()
        vm.mMallProductsListData.observe(this) { result ->
            if (result.errorCode == 0) {
                // An endMark of 1 tells setNewOrAddData that no further page exists, and any
                // nonzero errorCode shows a toast instead of touching the list.
                setNewOrAddData(result.results, result.endMark == 1)
            } else {
                ToastUtil.showTextApi(requireContext(), result.errorStr, result.errorCode)
            }
        }
    }

    override fun getRecycleViewId(): Int = R.id.rv_list

    override fun getSmartRefreshLayout(): Int = R.id.srl_refresh

    /**
     * Left empty because initData already loads the first page.
     */
    override fun lazyLoadData() {
    }

    fun setOnActionListener(listener: ActionListener) {
        this.listener = listener
    }
}
