/*
 * Help and feedback home screen: loads article groups from HelpVm into a vertical list that the
 * user can pull to reload. Child buttons on an item open the upload-course and upload-list
 * screens. A child article reported through ActionListener opens a web view, and the feedback
 * button opens the feedback type list.
 */
package brameTra.fix.ui.activity.help

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.R as SceneR
import brameTra.fix.adapter.HelpFeedbackAdapter
import brameTra.fix.model.HelpFeedbackBean
import brameTra.fix.vm.HelpVm
import brameTra.view.WebViewMoreActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityHelpFeedbackBinding

/**
 * @desc 帮助与反馈
 */
class HelpFeedbackActivity : BaseActivity<HelpVm, ActivityHelpFeedbackBinding>(), HelpFeedbackAdapter.ActionListener {
    private lateinit var mAdapter: HelpFeedbackAdapter

    override fun initView() {
        setTitle(getString(SceneR.string.help_and_feedback))
        mAdapter = HelpFeedbackAdapter()
        mAdapter.setOnActionListener(this)
        v.rvList.setLayoutManager(LinearLayoutManager(this))
        v.rvList.adapter = mAdapter
        // Pull-to-refresh repeats the initial request; the observer in initData stops the refresh
        // indicator.
        v.refreshView.setOnRefreshListener {
            vm.articleGroupList()
        }

    }

    override fun initClick() {
        v.btnFeedback.setOnClickListener {
            val i = Intent(this, FeedbackListActivity::class.java)
            startActivity(i)
        }
        //上传数据点击
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_upload -> {
                    val i = Intent(this, HelpUploadCourseActivity::class.java)
                    startActivity(i)
                }

                R.id.btn_upload_list -> {
                    val i = Intent(this, HelpUploadCourseListActivity::class.java)
                    startActivity(i)
                }
            }
        }
    }

    override fun initData() {
        vm.articleGroupList()
        vm.mArticleGroupListData.observe(this) { result ->
            if (result.errorCode == 0) {
                // Null or empty results clear the list instead of leaving the old groups on
                // screen.
                if (result.results != null && !result.results.isNullOrEmpty()) {
                    mAdapter.setNewInstance(result.results as MutableList<HelpFeedbackBean>)
                } else {
                    mAdapter.setNewInstance(ArrayList())
                }

            }

            // Runs for every result, errors included, so the pull-to-refresh spinner always stops.
            // On an error the list keeps its previous content.
            v.refreshView.finishRefresh()
        }

    }

    /**
     * Called by the adapter for a tapped child entry; passes its title, url, articleId and
     * isHasSub to the web view.
     */
    override fun onChildItemClick(bean: HelpFeedbackBean.Content) {
        val i= Intent(this, WebViewMoreActivity::class.java)
        i.putExtra("title", bean.titleShow)
        i.putExtra("url", bean.url)
        i.putExtra("articleId", bean.articleId)
        i.putExtra("isHasSub", bean.isHasSub)
        startActivity(i)
    }

}
