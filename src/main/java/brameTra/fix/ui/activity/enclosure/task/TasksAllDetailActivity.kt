/*
 * Shows one fence task's summary above a paged list of its car details. initView reads the task id
 * and type from the launching intent, builds a header view whose TextViews are kept in fields, and
 * adds it to the adapter. initData starts the first page load, requests the task summary and
 * observes the view model's LiveData. List pages are merged according to mPage, which refresh
 * resets and load-more advances. The header and the log button open a preview screen, a log screen
 * and a fence list dialog, each given the same task id.
 */
package brameTra.fix.ui.activity.enclosure.task

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil

import brameTra.fix.adapter.enclosure.TaskAllDetailAdapter
import brameTra.fix.dialog.TaskFenceListDialogFragment
import brameTra.fix.model.FenceTaskCarDetailListBean
import brameTra.fix.vm.FenceVm

import net.peldevia.bsms.databinding.ActivityTaskAllDetailBinding
import net.peldevia.bsms.R
import com.dorrora.scene.R as SceneR
import com.dorrora.maintain.R as MaintainR
import com.dorrora.common.R as CommonR

class TasksAllDetailActivity :
    BaseRecyclerViewActivity<FenceVm, ActivityTaskAllDetailBinding, FenceTaskCarDetailListBean, TaskAllDetailAdapter>(),
    View.OnClickListener {
    /**
     * Current list page, starting at 1. Load-more advances it before the request, and a failed
     * reply rolls it back, so the next load-more asks for the same page again.
     */
    private var mPage = 1

    //头文件
    private var mTvCarNum: TextView? = null
    private var mTvCreateName: TextView? = null
    private var mTvCreateTime: TextView? = null
    private var mTvCycle: TextView? = null
    private var mTvDays: TextView? = null
    private var mTvEditTime: TextView? = null
    private var mTvHaveFinishNum: TextView? = null
    private var mTvHaveNotFinishNum: TextView? = null
    private var mTvRemark: TextView? = null
    private var mTvRemarkTips: TextView? = null
    private var mTvRunFenceNum: TextView? = null
    private var mTvRunTime: TextView? = null
    private var mTvStatus: TextView? = null
    private var mTvTaskName: TextView? = null
    private var mTvTotalMil: TextView? = null
    private var mBtnPreview: TextView? = null
    /**
     * Task id from the intent. getIntExtra returns 0 when the extra is missing, so after initView
     * it is never null, though callers still fall back to 0.
     */
    private var mId: Int? = null
    /**
     * Only forwarded to the preview screen.
     */
    private var mType: Int? = null

    override fun getRecycleViewId(): Int {
        return R.id.recyclerView
    }

    override fun getSmartRefreshLayout(): Int {
        return CommonR.id.refreshLayout
    }

    override fun initView() {
        setTitle(getString(SceneR.string.text_9_0_0_138))
        super.initView()
        // Both extras must be read before any request or click handler uses mId or mType.
        mId = intent.getIntExtra("id", 0)
        mType = intent.getIntExtra("type", 0)
        // The adapter is created here so that the header built below can be attached to it.
        mAdapter = TaskAllDetailAdapter()
        initRecyclerView(LinearLayoutManager(this))
        // The header is inflated without a parent and becomes the list's first row through
        // addHeaderView. Its views are cached in fields so the task detail observer can fill them
        // later.
        val headView = View.inflate(this, R.layout.view_tasks_all_detail_head, null)
        mTvTaskName = headView.findViewById(R.id.tv_task_name)
        mTvStatus = headView.findViewById(R.id.tv_status)
        mTvCarNum = headView.findViewById(R.id.tv_car_num)
        mTvRunFenceNum = headView.findViewById(R.id.tv_run_fence_num)
        // Clicks go to onClick, which dispatches by view id.
        mTvRunFenceNum?.setOnClickListener(this)
        mTvTotalMil = headView.findViewById(R.id.tv_total_mil)
        mTvCycle = headView.findViewById(R.id.tv_cycle)
        mTvDays = headView.findViewById(R.id.tv_days)
        mTvHaveFinishNum = headView.findViewById(R.id.tv_have_finish_num)
        mTvHaveNotFinishNum = headView.findViewById(R.id.tv_have_not_finish_num)
        mTvRunTime = headView.findViewById(R.id.tv_run_time)
        mTvCreateName = headView.findViewById(R.id.tv_create_name)
        mTvCreateTime = headView.findViewById(R.id.tv_create_time)
        mTvEditTime = headView.findViewById(R.id.tv_edit_time)
        mTvRemark = headView.findViewById(MaintainR.id.tv_remark)
        mTvRemarkTips = headView.findViewById(R.id.tv_remark_tips)
        mBtnPreview = headView.findViewById(R.id.btn_preview)
        mBtnPreview?.setOnClickListener {
            var intent: Intent
            // A mapType of 1, which is also the value used when the key is unset, opens
            // TaskPreviewChildActivity. Any other value opens the Google variant.
            if (SharePreferenceUtil.getInstance().getValue("mapType", 1) == 1) {
                intent = Intent(this, TaskPreviewChildActivity::class.java)
            } else {
                intent = Intent(this, TaskGooglePreviewChildActivity::class.java)
            }
            intent.putExtra("id", mId)
            intent.putExtra("type", mType ?: 0)
            startActivity(intent)
        }
        mAdapter.addHeaderView(headView)
    }

    override fun onRefreshData() {
        // Resetting to page 1 makes the list observer replace the rows instead of appending them.
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun initClick() {
        // The log screen receives only the task id, not the type.
        v.btnLog.setOnClickListener {
            val intent = Intent(this, TaskDetailLogActivity::class.java)
            intent.putExtra("id", mId)
            startActivity(intent)
        }
    }

    override fun initData() {
        // The list request goes out before the observers below are registered. LiveData hands an
        // observer its latest value once it becomes active, so a reply that was already posted is
        // still delivered.
        onRefreshData()
        vm.fenceTaskDetail(mId ?: 0)
        vm.mFenceTaskCarDetailListData.observe(this) {
            if (it.errorCode == 0) {
                // On page 1 the rows replace the list, and on later pages they are appended. An
                // endMark of 1 marks the last page. Example: if loading page 3 fails, mPage drops
                // back to 2 and a toast shows the error.
                setNewOrAddData(mPage == 1, it.results, if (it.endMark == 1) true else false)
            } else {
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
        // When a cycle is added successfully, the list reloads from page 1. The API toast is shown
        // whether or not the call succeeded.
        vm.mFenceCycleAddData.observe(this) {
            if (it.errorCode == 0) {
                onRefreshData()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
        vm.mFenceTaskDetailData.observe(this) {
            if (it.errorCode == 0) {
                // A successful reply with null results leaves the header unchanged.
                if (it.results != null) {
                    mTvTaskName?.text = it.results!!.taskName
                    mTvCarNum?.text = it.results!!.particCarCount.toString()
                    // Statuses 1, 2 and 3 each set the badge's text, colour and background
                    // together. Any other value leaves the badge as it was.
                    when (it.results!!.status) {
                        1 -> {
                            mTvStatus?.text = getString(SceneR.string.doing)
                            mTvStatus?.setTextColor(Color.parseColor("#3ac25a"))
                            mTvStatus?.setBackgroundResource(SceneR.drawable.bg_green_raduis_2)
                        }
                        2 -> {
                            mTvStatus?.text = getString(SceneR.string.text_9_0_0_308)
                            mTvStatus?.setTextColor(Color.parseColor("#3794FF"))
                            mTvStatus?.setBackgroundResource(SceneR.drawable.bg_sim_status_02)
                        }
                        3 -> {
                            mTvStatus?.text = getString(SceneR.string.text_9_0_0_309)
                            mTvStatus?.setTextColor(Color.parseColor("#43494E"))
                            mTvStatus?.setBackgroundResource(R.drawable.bg_instruction_status_03)
                        }
                    }
                    mTvRunFenceNum?.text = it.results!!.fenceCount.toString()
                    mTvCycle?.text = it.results!!.cycleStr
                    // When km is null the field shows "-". Otherwise it shows the value joined
                    // with "km" by StringUtil.contact.
                    mTvTotalMil?.text = if (it.results!!.km == null) "-" else StringUtil.contact(
                        it.results!!.km.toString(),
                        "km"
                    )
                    mTvDays?.text = it.results!!.runDays
                    mTvHaveFinishNum?.text = it.results!!.finishTaskCount.toString()
                    mTvHaveNotFinishNum?.text = it.results!!.notFinishTaskCount.toString()
                    // The run period is built as effectFrom, the localized "to" string, then
                    // effectTo.
                    mTvRunTime?.text = StringUtil.contact(
                        it.results!!.effectFrom,
                        getString(SceneR.string.to),
                        it.results!!.effectTo
                    )
                    mTvCreateName?.text = it.results!!.createUserName
                    mTvCreateTime?.text = it.results!!.createTime
                    mTvEditTime?.text = it.results!!.modifyTime
                    // A null or empty remark hides both the remark text and its label, and a
                    // non-empty one shows both.
                    if (it.results!!.remark.isNullOrEmpty()) {
                        mTvRemark?.visibility = View.GONE
                        mTvRemarkTips?.visibility = View.GONE
                    } else {
                        mTvRemark?.text = it.results!!.remark
                        mTvRemark?.visibility = View.VISIBLE
                        mTvRemarkTips?.visibility = View.VISIBLE
                    }
                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }


    private fun getData() {
        // Requests 20 rows per page for the current mPage.
        vm.fenceTaskCarDetailList(mPage, 20, mId ?: 0)
    }

    /**
     * Only the fence count header field is handled here. The dialog reads the task id from its
     * arguments bundle under "id".
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_run_fence_num -> {
                val taskFenceListDialogFragment = TaskFenceListDialogFragment()
                val bundle = Bundle()
                bundle.putInt("id", mId ?: 0)
                taskFenceListDialogFragment.arguments = bundle
                taskFenceListDialogFragment.show(supportFragmentManager, "TaskFenceListDialogFragment")
            }
        }
    }
}
