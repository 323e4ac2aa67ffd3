/*
 * Shows a paged list of ongoing sub-tasks that can be filtered by fence, car, cycle, task and user
 * name. Each filter dialog reports its pick through one of the listener callbacks at the bottom,
 * which stores the id and reloads from page one. Requests go out through getData, and the results
 * come back through the observers set up in initData. Page one replaces the list and later pages
 * are appended. Row buttons open a cancel-reason dialog or a map preview, and tapping a row opens
 * the detail screen.
 */
package brameTra.fix.ui.activity.enclosure.task

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.InputReason2DialogFragment
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectFenceTaskDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.SelectAreaBean
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil

import brameTra.fix.adapter.enclosure.TaskOngoingAdapter
import brameTra.fix.dialog.TaskCycleDialogFragment
import brameTra.fix.dialog.TaskSelectDialogFragment
import brameTra.fix.model.CycleSettingBean
import brameTra.fix.model.TaskSelectBean
import brameTra.fix.model.TasksOngoingBean
import brameTra.fix.vm.FenceVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTaskOngoingListBinding

//执行中的任务列表
class TasksOngoingListActivity : BaseRecyclerViewActivity<FenceVm, ActivityTaskOngoingListBinding, TasksOngoingBean, TaskOngoingAdapter>(),
    View.OnClickListener, SelectFenceTaskDialogFragment.ActionListener, SelectCarNumGroup2DialogFragment.IOnCarClickListener,
    TaskCycleDialogFragment.ActionListener, TaskSelectDialogFragment.ActionListener {
    /**
     * One-based page index. A refresh resets it to 1, load-more raises it, and the result observer
     * lowers it again when a later page fails.
     */
    private var mPage = 1
    /**
     * A null filter id is sent as null. A dialog callback that returns a null bean clears the
     * filter again.
     */
    private var mFenceId: Int? = null
    private var mCycleId: Int? = null
    private var mTaskId: Int? = null
    private var mUserName: String? = null
    /**
     * Key of the chosen car. It is sent with the query and also passed back into the car dialog so
     * the dialog can show the current choice.
     */
    private var mVKey: String? = null


    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_141))
        super.initView()
        mAdapter = TaskOngoingAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    /**
     * Going back to page 1 makes the observer replace the adapter data instead of appending to it.
     */
    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page is raised before the request. If page 3 fails, the observer drops mPage back to
        // 2, so the next load-more asks for page 3 again.
        mPage++
        getData()
    }

    override fun initClick() {
        v.btnSearch.setOnClickListener(this)
        v.sunDownFence.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownCycle.setOnClickListener(this)
        v.sunDownTask.setOnClickListener(this)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            // Child views are told apart by id; any other id does nothing.
            when (view.id) {
                //取消
                com.dorrora.carapply.R.id.btn_cancel -> {
                    val inputReason2DialogFragment =
                        InputReason2DialogFragment()
                    inputReason2DialogFragment.setOnSureClickListener(object : InputReason2DialogFragment.IOnSureClickListener {
                        override fun onSureClick(content: String) {
                            // The cancel request goes out only after the reason is confirmed,
                            // carrying the row's id and the typed text.
                            vm.cancelSubTask(bean.id, content)
                        }
                    })
                    inputReason2DialogFragment.show(
                        supportFragmentManager,
                        "InputReason2DialogFragment"
                    )
                }
                //地图预览
                R.id.btn_preview -> {
                    // The mapType preference falls back to 1 when unset. A value of 1 opens
                    // TaskPreviewChildActivity and any other value opens the Google variant. Both
                    // get the same id and type extras.
                    val intent: Intent =
                        if (SharePreferenceUtil.getInstance().getValue("mapType", 1) == 1) {
                            Intent(this, TaskPreviewChildActivity::class.java)
                        } else {
                            Intent(this, TaskGooglePreviewChildActivity::class.java)
                        }
                    intent.putExtra("id", bean.id)
                    intent.putExtra("type", 2)
                    startActivity(intent)
                }
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            val intent = Intent(this, TasksOngoingDetailActivity::class.java)
            intent.putExtra("id", bean.id)
            intent.putExtra("type", 2)
            startActivity(intent)
        }
    }

    /**
     * The list reloads on every resume, including the first display and each return from detail or
     * preview. The chosen filters are kept.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        vm.mSubTaskListData.observe(this) { result ->
            if (result.errorCode == 0) {
                val dateBean = result.extraInfo
                // When extraInfo is present, the title becomes the base title with countTotal in
                // parentheses. When it is null, the title is left as it was.
                dateBean?.apply {
                    this@TasksOngoingListActivity.setTitle(StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_141), "(", countTotal.toString(), ")"))
                }
                // endMark equal to 1 is passed as the flag for the last page, so load-more stops
                // after it.
                setNewOrAddData(mPage == 1, result.results, result.endMark == 1)
            } else {
                // Page 1 is never lowered, so a failed refresh still leaves the next request on
                // page 1.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
            }
        }
        vm.mFenceCycleAddData.observe(this) { result ->
            if (result.errorCode == 0) {
                // Only a successful result reloads the list. The toast below runs for success and
                // failure alike.
                onRefreshData()
            }
            ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
        }
    }

    private fun getData() {
        // Page size is fixed at 20. The two nulls and the 1 are constant arguments, and the filter
        // values follow in the positional order that subTaskList takes them.
        vm.subTaskList(mPage, 20, null, null, mCycleId, mFenceId, mTaskId, 1, mVKey, mUserName)
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.dorrora.carapply.R.id.btn_search -> {
                // The name is read only when search is pressed. An empty field is sent as an empty
                // string, not null.
                mUserName = this.v.etPeople.text.toString()
                onRefreshData()
            }
            //选车
            R.id.sun_down_car -> {
                SelectCarNumGroup2DialogFragment().apply {
                    setOnCarClickListener(this@TasksOngoingListActivity)
                    val bundle = Bundle()
                    bundle.putString("vkey", mVKey)
                    arguments = bundle
                    show(supportFragmentManager, "SelectCarNumDialogFragment")
                }
            }
            //周期
            R.id.sun_down_cycle -> {
                TaskCycleDialogFragment().apply {
                    setOnActionListener(this@TasksOngoingListActivity)
                    val bundle = Bundle()
                    // The current selection is passed to the dialog. An unset id goes in as 0.
                    bundle.putInt("cycleId", mCycleId ?: 0)
                    arguments = bundle
                    show(supportFragmentManager, "TaskCycleDialogFragment")
                }
            }
            //围栏
            R.id.sun_down_fence -> {
                SelectFenceTaskDialogFragment().apply {
                    setOnActionClickListener(this@TasksOngoingListActivity)
                    val bundle = Bundle()
                    bundle.putInt("fenceId", mFenceId ?: 0)
                    arguments = bundle
                    show(supportFragmentManager, "SelectFenceTaskDialogFragment")
                }
            }
            //任务
            R.id.sun_down_task ->{
                TaskSelectDialogFragment().apply {
                    setOnActionListener(this@TasksOngoingListActivity)
                    val bundle = Bundle()
                    bundle.putInt("taskId", mTaskId ?: 0)
                    arguments = bundle
                    show(supportFragmentManager, "TaskSelectDialogFragment")
                }
            }
        }
    }

    override fun onItemClick(bean: SelectAreaBean?) {
        // A null bean sets the id to null and clears the label, removing this filter.
        mFenceId = bean?.id
        v.sunDownFence.mStr = bean?.fenceName
        onRefreshData()
    }

    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        // A Car is built from the picked entry so the selector can show its number. Only its vkey
        // is used for the query.
        val car = Car()
        car.vkey = bean.vkey
        car.carNum = bean.carNum
        v.sunDownCar.car = car
        mVKey = car.vkey
        onRefreshData()
    }

    override fun onCycleClick(bean: CycleSettingBean?) {
        mCycleId = bean?.id
        v.sunDownCycle.mStr = bean?.name
        onRefreshData()
    }

    override fun onTaskClick(bean: TaskSelectBean?) {
        mTaskId = bean?.id
        v.sunDownTask.mStr = bean?.taskName
        onRefreshData()
    }
}
