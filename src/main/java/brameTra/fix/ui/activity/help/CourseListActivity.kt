/*
 * Shows a paged list of courses for the article id passed in the intent, and opens the example
 * screen for a tapped item. Refresh resets mPage to 1 and load-more increments it; both then call
 * getData. The single observer on mCourseListData replaces or appends the page, or undoes the
 * increment when the request fails.
 */
package brameTra.fix.ui.activity.help

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.maintain.R as MaintainR
import brameTra.fix.adapter.CourseListAdapter
import brameTra.fix.model.CourseListBean
import brameTra.fix.vm.HelpVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityCourseListBinding

class CourseListActivity : BaseRecyclerViewActivity<HelpVm, ActivityCourseListBinding, CourseListBean, CourseListAdapter>() {
    private var mPage = 1
    /**
     * Read from the "articleId" extra in initView; it is 0 when the extra is absent.
     */
    private var mArticleId = 0

    override fun initView() {
        super.initView()
        mAdapter = CourseListAdapter()
        initRecyclerView(
            LinearLayoutManager(this)
        )
        mArticleId = intent.getIntExtra("articleId", 0)
        setTitle(intent.getStringExtra("title"))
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
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter!!.data[position]
            val i = Intent(this, HelpExampleActivity::class.java)
            i.putExtra("id", bean.id)
            startActivity(i)
        }
    }

    override fun initData() {
        onRefreshData()
        vm.mCourseListData.observe(this) { result ->
            if (result.errorCode == 0) {
                setNewOrAddData(mPage == 1, result.results, result.endMark == 1)
            } else {
                // Rolls back a failed load-more so the next attempt asks for the same page. For
                // example, if page 3 fails, mPage returns to 2 and the next load-more requests 3
                // again.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
            }
        }
    }

    private fun getData() {
        vm.courseList(mArticleId, mPage)
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return MaintainR.id.refreshView
    }
}
