/*
 * Lists unloading sites from TransportationVm, 20 per page, filtered by an optional keyword. A
 * tapped item opens RoutePriceEditActivity with its id, unloadingSite name and type 2. Search,
 * onResume and onRefreshData all restart at page 1. onLoadMoreData requests the following page.
 * The observer on mUnloadingSiteListData uses the current mPage to choose between replacing and
 * appending rows.
 */
package brameTra.fix.ui.activity.scene.route

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.UnloadingSite
import com.dorrora.scene.vm.TransportationVm
import brameTra.fix.adapter.route.UnloadingPointPriceAdapter
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityLoadingPointPriceBinding

class UnloadingPointPriceActivity : BaseRecyclerViewActivity<TransportationVm, ActivityLoadingPointPriceBinding, UnloadingSite, UnloadingPointPriceAdapter>() {

    /**
     * Null until the first search, after which every page request carries the entered text, even
     * if it is empty.
     */
    private var mKeyword: String? = null
    /**
     * Shared between request and response handling, so it must reflect the page just requested.
     */
    private var mPage: Int = 1

    override fun initView() {
        setTitle(intent.getStringExtra("nextTitle"))
        super.initView()
        mAdapter = UnloadingPointPriceAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initClick() {
        v.btnSearch.setOnClickListener {
            // Only pressing the button applies new field text to later requests.
            mKeyword = v.etKeyword.text.toString()
            onRefreshData()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            val intent = Intent(this, RoutePriceEditActivity::class.java)
            intent.putExtra("id", bean.id)
            intent.putExtra("name", bean.unloadingSite)
            // Type 2 marks an unloading site for the shared editor; the loading-point list sends
            // 1.
            intent.putExtra("type", 2)
            this.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Also performs the initial load, since no other step here requests data at start.
        onRefreshData()
    }

    override fun initData() {
        vm.mUnloadingSiteListData.observe(this) { resp ->
            if (resp.errorCode == 0) {
                val list = resp.results
                // Page 1 replaces the rows and later pages are appended. endMark equal to 1
                // becomes true, and anything else becomes false.
                setNewOrAddData(if (mPage == 1) true else false, list, if (resp.endMark == 1) true else false)
            } else {
                // On error the current rows stay and the API message is shown with its code.
                ToastUtil.showTextApi(this, resp.errorStr, resp.errorCode)
            }
        }
    }

    private fun getData() {
        // Page size is fixed at 20, and the last two arguments are always null and false.
        vm.getUnloadingSiteList(mKeyword, mPage, 20, null, false)
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // For example, after pages 1 and 2 have loaded, this makes the request for page 3.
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
