/*
 * Lists feedback types in a two-column grid, paged through HelpVm.feedbackTypeList. Refresh and
 * load-more adjust mPage and share one observer, which replaces the list on page 1, appends
 * otherwise, and steps mPage back on error. A tapped item with jumpType 1 opens account
 * cancellation, and any other item opens the feedback form with its id, title and tips.
 */
package brameTra.fix.ui.activity.help

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import quasara.view.account.cancellation.AccountCancellationActivity
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.maintain.R as MaintainR
import com.dorrora.scene.R as SceneR
import brameTra.feedback.view.FeedbackActivity
import brameTra.fix.adapter.attendance.FeedbackListAdapter
import brameTra.fix.model.FeedbackListBean
import brameTra.fix.vm.HelpVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityFeedbackListBinding

/**
 * @desc 反馈类型列表界面
 */
class FeedbackListActivity : BaseRecyclerViewActivity<HelpVm, ActivityFeedbackListBinding, FeedbackListBean, FeedbackListAdapter>() {
    private var mPage = 1

    override fun onRefreshData() { //刷新从1开始
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(SceneR.string.I_want_feedback))
        mAdapter = FeedbackListAdapter()
        initRecyclerView(
            GridLayoutManager(this, 2)
        )
    }

    override fun initClick() {
        mAdapter!!.setOnItemClickListener { _, _, position ->
            val bean = mAdapter!!.data[position]
            // Only jumpType 1 is routed elsewhere; every other value, including unexpected ones,
            // goes to FeedbackActivity.
            if (bean.jumpType == 1) {
                startActivity(Intent(this, AccountCancellationActivity::class.java))
            } else {
                val i = Intent(this, FeedbackActivity::class.java)
                i.putExtra("id", bean.id)
                i.putExtra("title", bean.titleShow)
                var tipsArr = bean.tipsArr
                // Null or empty tips become an empty list, so the "tipsArr" extra is always
                // present and never null for the receiving screen.
                if (tipsArr == null || tipsArr.isEmpty()) {
                    tipsArr = ArrayList()
                }
                // putStringArrayListExtra needs an ArrayList, so the tips are copied into one.
                i.putStringArrayListExtra("tipsArr", ArrayList(tipsArr))
                startActivity(i)
            }
        }
    }


    override fun initData() {
        onRefreshData()
        vm.mFeedbackTypeListData.observe(this) { result ->
            if (result.errorCode == 0) {
                // mPage == 1 selects replacing the list over appending, and an endMark of 1 is
                // passed as the last flag.
                setNewOrAddData(mPage == 1, result.results, result.endMark == 1)
            } else {
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
            }
        }
    }

    private fun getData() {
        vm.feedbackTypeList(mPage)
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return MaintainR.id.refreshView
    }

}
