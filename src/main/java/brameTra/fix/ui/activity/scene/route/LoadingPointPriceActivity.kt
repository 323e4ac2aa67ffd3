/*
 * Shows a searchable list of loading points (Bs items) from TransportationVm, 20 per page, and
 * opens RoutePriceEditActivity with the tapped item's id, bsName and type 1. Every load starts
 * from a request made with mKeyword and mPage. onRefreshData resets mPage to 1. onLoadMoreData
 * moves it to the next page. The single observer in initData reads mPage again when the response
 * arrives, to decide whether to replace the list or append to it.
 */
package brameTra.fix.ui.activity.scene.route

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Bs
import com.dorrora.scene.vm.TransportationVm
import brameTra.fix.adapter.route.LoadingPointPriceAdapter
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityLoadingPointPriceBinding

class LoadingPointPriceActivity: BaseRecyclerViewActivity<TransportationVm, ActivityLoadingPointPriceBinding, Bs, LoadingPointPriceAdapter>() {

    /**
     * Stays null until the search button is pressed, then holds the field's text (possibly empty),
     * sent with every later request.
     */
    private var mKeyword: String? = null
    private var mPage: Int = 1

    override fun initView() {
        setTitle(intent.getStringExtra("nextTitle"))
        super.initView()
        mAdapter = LoadingPointPriceAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initClick() {
        v.btnSearch.setOnClickListener {
            // The keyword is captured only on this press, so editing the field alone does not
            // change the query.
            mKeyword = v.etKeyword.text.toString()
            onRefreshData()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            val intent = Intent(this, RoutePriceEditActivity::class.java)
            intent.putExtra("id", bean.id)
            intent.putExtra("name", bean.bsName)
            // Type 1 separates this caller from UnloadingPointPriceActivity, which opens the same
            // editor with type 2.
            intent.putExtra("type", 1)
            this.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // initData only observes, so this call makes the first load and also reloads page 1 on
        // every return to the screen.
        onRefreshData()
    }

    override fun initData() {
        vm.mBsNameListData.observe(this) { resp ->
            if (resp.errorCode == 0) {
                val list = resp.results
                // With mPage 1 the list is replaced, and with mPage 3 it is appended. An endMark
                // of 1 passes true, and any other value passes false.
                setNewOrAddData(if (mPage == 1) true else false, list, if (resp.endMark == 1) true else false)
            } else {
                ToastUtil.showTextApi(this, resp.errorStr, resp.errorCode)
            }
        }
    }

    private fun getData() {
        vm.getBsNameList(mKeyword, mPage, 20, null, false)
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // Incremented before the request; after pages 1 and 2, the next call asks for page 3.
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
