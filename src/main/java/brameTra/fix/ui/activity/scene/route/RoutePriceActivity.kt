/*
 * Shows the SignHomeBean entries that RouteVm returns for the parent id in the "pid" extra.
 * Tapping an entry hands its aodAct and name to jumpPath. initData makes the first request and
 * pull-to-refresh repeats it. One observer fills the adapter and stops the refresh indicator in
 * both cases.
 */
package brameTra.fix.ui.activity.scene.route

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.jumpPath
import com.dorrora.scene.R
import com.dorrora.scene.model.SignHomeBean
import brameTra.fix.adapter.route.RoutePricePathAdapter
import brameTra.fix.vm.RouteVm
import net.peldevia.bsms.databinding.ActivityRoutePriceBinding

class RoutePriceActivity : BaseActivity<RouteVm, ActivityRoutePriceBinding>() {

    private lateinit var mAdapter: RoutePricePathAdapter

    override fun initView() {
        setTitle(getString(R.string.route_price))
        mAdapter = RoutePricePathAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        v.refreshView.setOnRefreshListener {
            // Read again on each refresh; a missing extra gives 0.
            val id = intent.getIntExtra("pid", 0)
            vm.liveItemList(id)
        }
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            // A null name is passed as an empty string.
            jumpPath(this@RoutePriceActivity, item.aodAct, item.name ?: "")
        }
    }

    override fun initData() {
        val id = intent.getIntExtra("pid", 0)
        // The request comes before observe, which works because LiveData delivers its current
        // value to a newly active observer.
        vm.liveItemList(id)
        vm.mLiveItemListData.observe(this) { resp ->
            if (resp.errorCode == 0) {
                val results = resp.results
                if (!results.isNullOrEmpty()) {
                    mAdapter.setNewInstance(results as MutableList<SignHomeBean>)
                } else {
                    // Null or empty results clear old rows with a fresh empty list instead of
                    // leaving them shown.
                    val list = ArrayList<SignHomeBean>()
                    mAdapter.setNewInstance(list)
                }
            } else {
                ToastUtil.showTextApi(this, resp.errorStr, resp.errorCode)
            }
            // Runs after success and after error, so the refresh indicator always stops.
            v.refreshView.finishRefresh()
        }
    }

}
