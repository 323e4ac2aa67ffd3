/*
 * Shows the details of one fence task: a header with summary figures, and below it a paged list of
 * the cars taking part. initView inflates the header, keeps its views in fields and adds it to the
 * adapter. initData registers observers on FenceVm's LiveData and starts the first load. A refresh
 * resets the page to 1 and requests both the car list and the header summary, while load-more only
 * moves to the next page. A failed page load moves mPage back, so the next load-more asks for the
 * same page again.
 */
package brameTra.fix.ui.activity.enclosure.task

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.InputReason2DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil
import brameTra.fix.adapter.enclosure.TasksOngoingDetailAdapter
import brameTra.fix.model.TasksOngoingDetailListBean
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTaskOngoingDetailBinding

class TasksOngoingDetailActivity : BaseRecyclerViewActivity<FenceVm, ActivityTaskOngoingDetailBinding, TasksOngoingDetailListBean, TasksOngoingDetailAdapter>() {
    /**
     * mId and mType are read from the "id" and "type" intent extras, defaulting to 0 when missing;
     * mId is sent with every request and passed on to the preview screen.
     */
    private var mId: Int? = null
    private var mType: Int? = null
    /**
     * Current page of the car list, starting at 1; getData always asks for 20 rows per page.
     */
    private var mPage = 1
    private var mTvTaskName: TextView? = null
    private var mTvProgress: TextView? = null
    private var mProgressBar: ProgressBar? = null
    private var mTvCarNum: TextView? = null
    private var mTvCarNumFinish: TextView? = null
    private var mTvRunFenceNum: TextView? = null
    private var mTvTotalMil: TextView? = null
    private var mTvCycle: TextView? = null
    private var mTvTime: TextView? = null
    private var mBtnPreview: TextView? = null
    private var mTvCancelReason: TextView? = null
    private var mTvCancelReasonTips: TextView? = null
    override fun initView() {
        title = getString(com.dorrora.common.R.string.details)
        super.initView()
        mId = intent.getIntExtra("id", 0)
        mType = intent.getIntExtra("type", 0)
        mAdapter = TasksOngoingDetailAdapter()
        initRecyclerView(LinearLayoutManager(this))
        // The header is inflated with no parent and its views are looked up once here, so the
        // subTaskDetail observer can fill them in on each refresh.
        val headView = View.inflate(this, R.layout.view_tasks_ongoing_detail_head, null)
        mTvTaskName = headView.findViewById(R.id.tv_task_name)
        mTvProgress = headView.findViewById(com.dorrora.scene.R.id.tv_progress)
        mProgressBar = headView.findViewById(com.dorrora.scene.R.id.progressBar)
        mTvCarNum = headView.findViewById(R.id.tv_car_num)
        mTvCarNumFinish = headView.findViewById(R.id.tv_car_num_finish)
        mTvRunFenceNum = headView.findViewById(R.id.tv_run_fence_num)
        mTvTotalMil = headView.findViewById(R.id.tv_total_mil)
        mTvCycle = headView.findViewById(R.id.tv_cycle)
        mTvTime = headView.findViewById(R.id.tv_time)
        mTvCancelReasonTips = headView.findViewById(R.id.tv_cancel_reason_tips)
        mTvCancelReason = headView.findViewById(R.id.tv_cancel_reason)
        mBtnPreview = headView.findViewById(R.id.btn_preview)
        mBtnPreview?.setOnClickListener {
            var intent: Intent
            // map type 1 uses the default map preview, anything else the Google one
            if (SharePreferenceUtil.getInstance().getValue("mapType", 1) == 1) {
                intent = Intent(this, TaskPreviewChildActivity::class.java)
            } else {
                intent = Intent(this, TaskGooglePreviewChildActivity::class.java)

            }
            intent.putExtra("id", mId)
            // Falls back to 0 if mType is null, although initView always sets it.
            intent.putExtra("type", mType ?: 0)
            startActivity(intent)

        }
        // Added after initRecyclerView, so the header sits above the first car row.
        mAdapter.addHeaderView(headView)

    }

    override fun onRefreshData() {
        mPage = 1
        getData()
        vm.subTaskDetail(mId ?: 0)
    }

    /**
     * The page number goes up before the request; if that request fails, the observer lowers it
     * again, so a failed page 3 leaves mPage at 2.
     */
    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun initClick() {
        // The cancel button opens a reason dialog; on confirm, the row's id and the typed text go
        // to fenceTaskCarCancel.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            if (view.id == com.dorrora.carapply.R.id.btn_cancel) {
                InputReason2DialogFragment().apply {
                    setOnSureClickListener(object : InputReason2DialogFragment.IOnSureClickListener {
                        override fun onSureClick(content: String) {
                            vm.fenceTaskCarCancel(item.id, content)
                        }

                    })
                    show(supportFragmentManager, "InputReason2DialogFragment")
                }
            }
        }
        // Tapping a row opens TaskPreviewActivity with that row's id and a fixed type of 3.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            val intent = Intent(this, TaskPreviewActivity::class.java)
            intent.putExtra("id", item.id)
            intent.putExtra("type", 3)
            startActivity(intent)
        }
    }

    override fun initData() {
        onRefreshData()
        vm.subTaskDetail(mId ?: 0)
        vm.mSubTaskCarDetailListData.observe(this) {
            if (it.errorCode == 0) {
                // Page 1 replaces the list and later pages are appended; endMark == 1 marks the
                // last page.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Only pages above 1 are moved back, so mPage never drops below 1.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)

            }
        }
        // A successful fence cycle add reloads the whole screen from page 1; the toast shows on
        // success and failure alike.
        vm.mFenceCycleAddData.observe(this) {
            if (it.errorCode == 0) {
                onRefreshData()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)

        }
        vm.mSubTaskDetailData.observe(this) {
            if (it.errorCode == 0) {
                it.results?.let { item ->
                    mTvTaskName?.text = item.taskName
                    // The same percent drives both the label and the bar, so 45 gives "45%" and a
                    // bar at 45.
                    mTvProgress?.text = StringUtil.contact(item.percent.toString(), "%")
                    mProgressBar?.progress = item.percent
                    mTvCarNum?.text = item.particCarCount.toString()
                    mTvCarNumFinish?.text = item.finishCarCount.toString()
                    mTvTotalMil?.text =
                            if (item.km == null) "-" else StringUtil.contact(item.km.toString(), "km")
                    mTvRunFenceNum?.text = item.fenceCount.toString()
                    mTvCycle?.text = item.cycleStr
                    // The start and end dates are joined by the localized "to" string, and each
                    // missing end shows as "-".
                    mTvTime?.text = StringUtil.contact(item.effectFrom
                            ?: "-", getString(com.dorrora.scene.R.string.to), item.effectTo ?: "-")
                    // Both branches set visibility because the same header views are reused on
                    // every refresh; progress is hidden only for status 3.
                    if (item.status == 3) {
                        mProgressBar?.visibility = View.GONE
                        mTvProgress?.visibility = View.GONE
                    } else {
                        mProgressBar?.visibility = View.VISIBLE
                        mTvProgress?.visibility = View.VISIBLE
                    }

                    // The cancel reason rows appear only when the reason is non-empty; hiding them
                    // leaves the old text in place.
                    if (item.cancelReason.isNullOrEmpty()) {
                        mTvCancelReasonTips?.visibility = View.GONE
                        mTvCancelReason?.visibility = View.GONE
                    } else {
                        mTvCancelReasonTips?.visibility = View.VISIBLE
                        mTvCancelReason?.visibility = View.VISIBLE
                        mTvCancelReason?.text = item.cancelReason
                    }
                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)

            }
        }
    }

    private fun getData() {
        vm.subTaskCarDetailList(mPage, 20, mId ?: 0)
    }

    /**
     * The base class uses these ids to find the list view and the pull-to-refresh layout in the
     * activity's layout.
     */
    override fun getRecycleViewId(): Int {
        return R.id.recyclerView
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.common.R.id.refreshLayout
    }
}
