/*
 * Shows a paged, filterable list of task execution records, loaded through FenceVm.subTaskList.
 * The filter choices (fence, car, cycle, task and finish-time range) live in private fields. The
 * fence, car and cycle dialogs call back into this activity and reload at once, while a task or
 * time range picked in the "more" popup applies only when its confirm button is pressed. Each
 * reload sets mPage in onRefreshData or onLoadMoreData before getData sends the current filters,
 * and the mSubTaskListData observer then replaces the rows on page 1 or appends them otherwise.
 */
package brameTra.fix.ui.activity.enclosure.task

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectFenceTaskDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.SelectAreaBean
import com.dorrora.common.utils.StringUtil

import brameTra.fix.adapter.enclosure.TaskExecutionDetailAdapter
import brameTra.fix.dialog.TaskCycleDialogFragment
import brameTra.fix.dialog.TaskSelectDialogFragment
import brameTra.fix.model.CycleSettingBean
import brameTra.fix.model.TaskSelectBean
import brameTra.fix.model.TasksOngoingBean
import brameTra.fix.vm.FenceVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTaskExecutionDetailsBinding

/**
 * 描述 : 任务执行详情
 */
class TaskExecutionDetailsActivity :
    BaseRecyclerViewActivity<FenceVm, ActivityTaskExecutionDetailsBinding, TasksOngoingBean, TaskExecutionDetailAdapter>(),
    View.OnClickListener,
    SelectFenceTaskDialogFragment.ActionListener,
    SelectCarNumGroup2DialogFragment.IOnCarClickListener,
    TaskCycleDialogFragment.ActionListener,
    TaskSelectDialogFragment.ActionListener {
    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun initView() {
        title = getString(com.dorrora.scene.R.string.text_9_0_0_136)
        super.initView()
        mAdapter = TaskExecutionDetailAdapter() //初始化适配器
        initRecyclerView(LinearLayoutManager(this)) //设置recycleView
    }

    /**
     * Starting again at page 1 makes the list observer replace the rows instead of appending to
     * them.
     */
    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    /**
     * The page is raised before the request, and the list observer lowers it again on failure, so
     * the next load-more asks for the same page.
     */
    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun initClick() {
        v.btnAdd.setOnClickListener(this)
        v.sunDownFence.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownCycle.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)

        // The tapped row's id and a fixed type of 2 are passed to TasksOngoingDetailActivity.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = (mAdapter as TaskExecutionDetailAdapter).data[position]
            startActivity(
                Intent(
                    this,
                    TasksOngoingDetailActivity::class.java
                ).also {
                    it.putExtra("id", data.id)
                    it.putExtra("type", 2)
                })
        }
    }

    /**
     * Loads the first page, then subscribes to the list and cycle-add results that the view model
     * publishes.
     */
    override fun initData() {
        onRefreshData()
        vm.mSubTaskListData.observe(this) {
            if (it.errorCode == 0) {
                // With a countTotal of 42, for example, the title becomes the base title followed
                // by "(42)".
                it.extraInfo?.let { extraInfo ->
                    title = StringUtil.contact(
                        getString(com.dorrora.scene.R.string.text_9_0_0_136),
                        "(",
                        extraInfo.countTotal.toString(),
                        ")"
                    )
                }
                // A true first argument replaces the list, and endMark equal to 1 marks that no
                // further pages exist.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Only pages above 1 are rolled back, so a failed refresh keeps mPage at 1.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }

        // A success reloads from page 1, and the server message is shown as a toast whether the
        // call succeeded or failed.
        vm.mFenceCycleAddData.observe(this) {
            if (it.errorCode == 0) {
                onRefreshData()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    private var mPage = 1
    /**
     * Page size is fixed at 20, and the two null arguments are always sent as null from this
     * screen.
     */
    private fun getData() {
        vm.subTaskList(
            mPage,
            20,
            mTimeFrom,
            mTimeTo,
            mCycleId,
            mFenceId,
            mTaskId,
            null,
            mVKey,
            null
        )
    }

    /**
     * Each filter field stays null until a dialog or the popup sets it, and a null bean from a
     * dialog clears it again.
     */
    private var mVKey: String? = null //车辆的vkey
    private var mFenceId //围栏id
            : Int? = null
    private var mTaskId //任务id
            : Int? = null
    private var mTaskName //任务name
            : String? = null
    private var mCycleId //周期id
            : Int? = null
    private var mTimeFrom //开始时间
            : String? = null
    private var mTimeTo //结束时间
            : String? = null
    /**
     * Each dialog receives the current selection as an argument, and an unset id is passed as 0
     * because an Int bundle entry cannot hold null.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_add -> startActivity(Intent(this, TasksAddActivity::class.java))
            R.id.sun_down_car ->
                SelectCarNumGroup2DialogFragment().also {
                    it.setOnCarClickListener(this)
                    it.arguments = Bundle().also { bundle -> bundle.putString("vkey", mVKey) }
                }.show(supportFragmentManager, "SelectCarNumDialogFragment")
            R.id.sun_down_cycle -> TaskCycleDialogFragment().also {
                it.setOnActionListener(this)
                it.arguments = Bundle().also { bundle -> bundle.putInt("cycleId", mCycleId ?: 0) }
            }.show(supportFragmentManager, "TaskCycleDialogFragment")
            R.id.sun_down_fence -> SelectFenceTaskDialogFragment().also {
                it.setOnActionClickListener(this)
                it.arguments = Bundle().also { bundle -> bundle.putInt("fenceId", mFenceId ?: 0) }
            }.show(supportFragmentManager, "SelectFenceTaskDialogFragment")
            R.id.sun_down_more -> showPop(v)
        }
    }

    /**
     * Stores the chosen fence as the filter, shows its name on the fence selector, and reloads.
     */
    override fun onItemClick(bean: SelectAreaBean?) {
        mFenceId = bean?.id
        v.sunDownFence.mStr = bean?.fenceName
        onRefreshData()
    }

    /**
     * Builds a Car only to show the chosen vehicle on the car selector, then filters by its vkey
     * and reloads.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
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

    /**
     * These point at the views of the most recently built popup, so the task and date callbacks
     * update the popup that is open.
     */
    private var mTvTask: TextView? = null
    private var mTvFinishTime: TextView? = null
    /**
     * Only the stored task and the popup label change here, and the list reloads when the popup's
     * confirm button is pressed.
     */
    override fun onTaskClick(bean: TaskSelectBean?) {
        mTaskId = bean?.id
        mTaskName = bean?.taskName
        mTvTask?.text = mTaskName
    }

    /**
     * A new popup is inflated on every tap of the "more" selector, and it is filled from the
     * stored task and time values.
     */
    private fun showPop(viewMore: View) {
        val view = View.inflate(this, R.layout.view_task_execution_details_filter, null)
        val window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mTvTask = view.findViewById<TextView>(R.id.tv_task).also {
            it?.setOnClickListener {
                TaskSelectDialogFragment().also { fragment ->
                    fragment.setOnActionListener(this)
                    fragment.arguments = Bundle().also { bundle ->
                        bundle.putInt("taskId", mTaskId ?: 0)
                    }
                }.show(supportFragmentManager, "TaskSelectDialogFragment")
            }
        }
        mTvTask?.text = mTaskName

        mTvFinishTime = view.findViewById<TextView>(R.id.tv_finish_time).also {
            it?.setOnClickListener {
                val intent = Intent()
                // The date picker is started by class name, with isSingle false and the current
                // range passed in.
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mTimeFrom)
                intent.putExtra("dateTo", mTimeTo)
                mStartActivity.launch(intent)
            }
        }
        // Text appears only when both ends are set, for example "A", then the "to" string, then
        // "B".
        if (mTimeFrom.isNullOrEmpty() || mTimeTo.isNullOrEmpty()) mTvFinishTime?.text = ""
        else mTvFinishTime?.text =
            StringUtil.contact(mTimeFrom, getString(com.dorrora.scene.R.string.to), mTimeTo)

        // Reset clears only the task and time filters and their labels, and it neither reloads nor
        // touches fence, car or cycle.
        view.findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            mTaskId = null
            mTaskName = null
            mTvTask?.text = ""

            mTimeFrom = null
            mTimeTo = null
            mTvFinishTime?.text = ""
        }
        // Confirm reloads from page 1 with every current filter, then hides the overlay and closes
        // the popup.
        view.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            onRefreshData()
            v.view.visibility = View.GONE
            window.dismiss()
        }

        // A background drawable set together with isOutsideTouchable lets a tap outside the popup
        // dismiss it.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore)
        // The overlay view stays visible while the popup is open, and the dismiss listener hides
        // it however the popup closes.
        v.view.visibility = View.VISIBLE
        window.setOnDismissListener {
            v.view.visibility = View.GONE
        }
    }

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, and only a RESULT_OK result updates the stored range and its label, without
     * reloading.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                mTimeFrom = result.data?.getStringExtra("dateFrom")
                mTimeTo = result.data?.getStringExtra("dateTo")
                if (mTimeFrom.isNullOrEmpty() || mTimeTo.isNullOrEmpty()) mTvFinishTime?.text = ""
                else mTvFinishTime?.text =
                    StringUtil.contact(mTimeFrom, getString(com.dorrora.scene.R.string.to), mTimeTo)
            }
        }
}
