/*
 * Shows a paged list of fence-task cars, filtered by fence, car, cycle, task and status, and loads
 * 20 rows per page through FenceVm. Each filter is chosen in a dialog fragment whose callback
 * stores the choice in a field. Fence, car and cycle choices reload the list at once, while task
 * and status choices wait until the popup's confirm button triggers a refresh. getData sends mPage
 * and every filter field on each load, and the observer in initData uses mPage to decide whether
 * results replace or extend the list. Tapping a row opens TasksCarDetailActivity for that row.
 */
package brameTra.fix.ui.activity.enclosure.task

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectFenceTaskDialogFragment
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.SelectAreaBean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.utils.StringUtil
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTaskCarListBinding
import brameTra.fix.adapter.enclosure.TaskCarListAdapter
import brameTra.fix.dialog.TaskCycleDialogFragment
import brameTra.fix.dialog.TaskSelectDialogFragment
import brameTra.fix.model.CycleSettingBean
import brameTra.fix.model.FenceTaskCarListBean
import brameTra.fix.model.TaskSelectBean
import brameTra.fix.vm.FenceVm

/**
 *描述——任务列表
 */
class TaskCarListActivity :
    BaseRecyclerViewActivity<FenceVm, ActivityTaskCarListBinding, FenceTaskCarListBean, TaskCarListAdapter>(),
    View.OnClickListener,
    SelectFenceTaskDialogFragment.ActionListener, SelectCarNumGroup2DialogFragment.IOnCarClickListener,
    TaskCycleDialogFragment.ActionListener, TaskSelectDialogFragment.ActionListener,
    SelectStatus4DialogFragment.IOnStatusClickListener {

    /**
     * Page of the most recent request, starting at 1. onRefreshData resets it, onLoadMoreData
     * raises it, and a failed load lowers it again so the next load-more asks for the same page.
     */
    private var mPage = 1

    /**
     * Unset filters stay null and reach fenceTaskCarList as null, while the selection dialogs
     * receive 0 instead through the "?: 0" fallbacks.
     */
    private var mFenceId: Int? = null

    private var mVKey: String? = null

    private var mCycleId: Int? = null

    private var mTaskId: Int? = null
    private var mTaskName: String? = null

    private var mStatusId: Int? = null
    private var mStatusName: String? = null

    /**
     * Labels inside the most recently inflated popup, kept so the task and status callbacks can
     * show a choice while the popup is open; each showPop call replaces them.
     */
    private var mTvTask: TextView? = null
    private var mTvStatus: TextView? = null

    override fun initView() {
        // Sets the bare title here; the list observer later appends the total count.
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_131))
        super.initView()
        mAdapter = TaskCarListAdapter()
        initRecyclerView(LinearLayoutManager(this))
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
        v.sunDownFence.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownCycle.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)
        // Opens the detail screen with the tapped row's id and a fixed type of 3.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            startActivity(Intent(this, TasksCarDetailActivity::class.java).apply {
                putExtra("id", bean.id)
                putExtra("type", 3)
            })
        }
    }

    override fun initData() {
        // Sends the first request before the observers are attached; the result still arrives
        // because the observer receives the LiveData's latest value once it is attached.
        onRefreshData()
        vm.mFenceTaskCarListData.observe(this) {
            if (it.errorCode == 0) {
                val extraInfo = it.extraInfo
                if (extraInfo != null) {
                    val countTotal = extraInfo.countTotal
                    // With a countTotal of 42, the title becomes the base text followed by "(42)".
                    title = StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_131), "(", countTotal.toString(), ")")
                }
                // Page 1 replaces the list and later pages are appended, and an endMark of 1 tells
                // the base class that no more pages remain.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Undoes the increment from onLoadMoreData; page 1 is never lowered below 1.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
        // A successful cycle add reloads the list from page 1, and the server message is shown
        // whether the add succeeded or not.
        vm.mFenceCycleAddData.observe(this) {
            if (it.errorCode == 0) {
                onRefreshData()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    private fun getData() {
        // Arguments are page, page size 20, then the cycle, fence, task, car key and status
        // filters.
        vm.fenceTaskCarList(mPage, 20, mCycleId, mFenceId, mTaskId, mVKey, mStatusId)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_fence -> {
                val fragment = SelectFenceTaskDialogFragment()
                fragment.setOnActionClickListener(this)
                val bundle = Bundle()
                // Passes the current fence so the dialog can show it as selected, or 0 when none
                // is set.
                bundle.putInt("fenceId", mFenceId ?: 0)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectFenceTaskDialogFragment")
            }
            R.id.sun_down_car -> {
                val fragment = SelectCarNumGroup2DialogFragment()
                fragment.setOnCarClickListener(this)
                val bundle = Bundle()
                bundle.putString("vkey", mVKey)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectCarNumDialogFragment")
            }
            R.id.sun_down_cycle -> {
                val fragment = TaskCycleDialogFragment()
                fragment.setOnActionListener(this)
                val bundle = Bundle()
                bundle.putInt("cycleId", mCycleId ?: 0)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "TaskCycleDialogFragment")
            }
            R.id.sun_down_more -> {
                showPop(v)
            }
        }
    }

    /** 选择围栏回调**/
    override fun onItemClick(bean: SelectAreaBean?) {
        // A null bean clears both the fence filter and its label before reloading.
        mFenceId = bean?.id
        v.sunDownFence.mStr = bean?.fenceName
        onRefreshData()
    }

    /** 选车回调**/
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        // Builds a Car holding only vkey and carNum, which is enough to set the car selector's
        // label and filter key.
        val car = Car()
        car.vkey = bean.vkey
        car.carNum = bean.carNum
        v.sunDownCar.car = car
        mVKey = car.vkey
        onRefreshData()
    }

    /** 选周期**/
    override fun onCycleClick(bean: CycleSettingBean?) {
        mCycleId = bean?.id
        v.sunDownCycle.mStr = bean?.name
        onRefreshData()
    }

    /** 选任务**/
    override fun onTaskClick(bean: TaskSelectBean?) {
        // Only stores and shows the task choice; the list reloads when the popup's confirm button
        // is pressed.
        mTaskId = bean?.id
        mTaskName = bean?.taskName
        mTvTask?.text = mTaskName
    }

    /** 选更多筛选——弹窗**/
    private fun showPop(viewMore: View) {
        // Inflates a new popup view on every call, so the listeners and labels set below belong to
        // this popup only.
        val view = View.inflate(this, R.layout.view_task_car_list_filter, null)
        val window = PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        mTvTask = view.findViewById(R.id.tv_task)
        mTvTask?.setOnClickListener {//选任务
            val fragment = TaskSelectDialogFragment()
            fragment.setOnActionListener(this)
            val bundle = Bundle()
            bundle.putInt("taskId", mTaskId ?: 0)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "TaskSelectDialogFragment")
        }
        mTvStatus = view.findViewById(R.id.tv_status)
        mTvStatus?.setOnClickListener { //选状态
            val fragment = SelectStatus4DialogFragment()
            fragment.setOnStatusClickListener(this)
            val bundle = Bundle()
            bundle.putInt("isPage", 14)
            bundle.putInt("status", mStatusId ?: 0)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectStatus4DialogFragment")
        }
        // Clears the task and status filters and their labels without reloading, so the list keeps
        // its old rows until confirm is pressed.
        view.findViewById<TextView>(R.id.btn_reset).setOnClickListener {//重置
            mTaskId = null
            mTaskName = null
            mTvTask?.text = ""
            mStatusId = null
            mStatusName = null
            mTvStatus?.text = ""
        }
        // Reloads with all current filters from page 1, hides the overlay view and closes the
        // popup.
        view.findViewById<TextView>(R.id.btn_sure).setOnClickListener {//确认
            onRefreshData()
            v.view.isVisible = false
            window.dismiss()
        }
        // Shows the task and status chosen earlier, because the popup view has just been inflated
        // with empty labels.
        mTvTask?.text = mTaskName
        mTvStatus?.text = mStatusName

        // A background drawable together with isOutsideTouchable lets a touch outside the popup
        // close it.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore)
        // Shows the overlay view while the popup is open; the dismiss listener hides it however
        // the popup closes.
        v.view.isVisible = true
        window.setOnDismissListener {
            v.view.isVisible = false
        }
    }

    /** 选状态**/
    override fun onStatusClick(bean: Status4Bean?) {
        // Like the task choice, this only stores and shows the status until confirm triggers a
        // reload.
        mStatusId = bean?.status
        mStatusName = bean?.statusStr
        mTvStatus?.text = mStatusName
    }

    override fun getSmartRefreshLayout(): Int = R.id.srl_refresh
    override fun getRecycleViewId(): Int = R.id.rv_list
}
