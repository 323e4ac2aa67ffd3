/*
 * Shows the account modification log in a refreshable, paged list and filters it by a typed
 * keyword. Refresh and load-more both change mPage and then ask the view model, whose
 * mUserModifyLogListData answers later. The observer reads mPage to choose between replacing and
 * appending, so the counter must be set before each request.
 */
package brameTra.fix.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.widget.DividerItem6Decoration

import brameTra.fix.adapter.AccountLogAdapter
import brameTra.fix.model.AccountLogBean
import brameTra.fix.vm.UserVm

import net.peldevia.bsms.databinding.ActivityAccountLogBinding

/**
 * 账号修改日志页面
 */
class AccountLogActivity : BaseRecyclerViewActivity<UserVm, ActivityAccountLogBinding, AccountLogBean, AccountLogAdapter>() {
    private var mPage = 1
    private var mKeyword: String? = null

    override fun initView() {
        title = getString(com.dorrora.common.R.string.dispatch_76)
        super.initView()
        mAdapter = AccountLogAdapter()
        initRecyclerView(LinearLayoutManager(this),false)
        mRecyclerView.addItemDecoration(DividerItem6Decoration())
    }

    override fun initClick() {
        v.btnSearch.setOnClickListener {
            var keyword: String? = v.etUser.text.toString()
            // Blank input is kept as null rather than an empty string.
            if (keyword.isNullOrEmpty()) keyword=null
            mKeyword=keyword
            onRefreshData()
        }
    }

    override fun initData() {
        // 初始化加载第一页
        onRefreshData()
        vm.mUserModifyLogListData.observe(this) {
            if (it.errorCode == 0){
                setNewOrAddData(mPage==1,it.results,it.endMark==1)
            } else {
                // A failed load-more rolls mPage back so that the next attempt asks for the same
                // page again: failing on page 3 resets it to 2, and the next load-more requests 3.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    override fun onRefreshData() {
        mPage=1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    private fun getData() {
        vm.userModifyLogList(mKeyword, mPage, 20, false)
    }

    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return net.peldevia.bsms.R.id.srl_refresh
    }
}
