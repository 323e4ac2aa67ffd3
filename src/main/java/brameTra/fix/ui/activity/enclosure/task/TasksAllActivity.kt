/*
 * Shows a paged list of fence tasks that can be filtered by fence, vehicle, cycle and task name,
 * with actions to add, edit, finish, delete and open task details. Refresh and load-more both go
 * through getData, which sends the current page and every stored filter to the view model. The
 * list observer then replaces or appends rows depending on whether the page is 1. Each filter
 * callback stores its value and restarts from page 1, and onResume refreshes too, so coming back
 * from another screen reloads the list.
 */
package brameTra.fix.ui.activity.enclosure.task

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectFenceTaskDialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.SelectAreaBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.StringUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import brameTra.fix.adapter.enclosure.TaskAllAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.dialog.TaskCycleDialogFragment
import brameTra.fix.model.CycleSettingBean
import brameTra.fix.model.TaskAllBean
import brameTra.fix.vm.FenceVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTaskAllBinding

/**
 * 围栏任务列表
 */
class TasksAllActivity :
        BaseRecyclerViewActivity<FenceVm, ActivityTaskAllBinding, TaskAllBean, TaskAllAdapter>(),
        View.OnClickListener,
        SelectFenceTaskDialogFragment.ActionListener,
        SelectCarNumGroup2DialogFragment.IOnCarClickListener,
        TaskCycleDialogFragment.ActionListener {
    /**
     * Filter values stay null until the user picks one in the matching dialog, and are passed as
     * they are to fenceTaskList.
     */
    private var mFenceId: Int? = null
    private var mCycleId: Int? = null
    private var mVKey: String? = null
    private var mTaskName: String? = null
    /**
     * One-based page counter; page 1 tells the list observer to replace the rows instead of
     * appending them.
     */
    private var mPage = 1
    override fun initView() {
        title = getString(com.dorrora.common.R.string.dispatch_71)
        super.initView()
        mAdapter = TaskAllAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    /**
     * Resetting to page 1 makes the next result replace the whole list.
     */
    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    /**
     * The page is raised before the request; the failure branch in initData lowers it again.
     */
    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun initClick() {
        v.btnAdd.setOnClickListener(this)
        v.btnSearch.setOnClickListener(this)
        v.sunDownFence.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownCycle.setOnClickListener(this)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            when(view.id){
                R.id.btn_edit -> {
                    val intent = Intent(this, TasksEditActivity::class.java)
                    intent.putExtra("id",bean.id)
                    startActivity(intent)
                }
                R.id.btn_finish -> {
                    val dialog = TipsDialogFragment()
                    dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener{
                        // The dialog's position argument is unused here; the task id comes from
                        // the captured bean.
                        override fun onSureClick(position: Int) {
                            vm.fenceTaskEnd(bean.id)
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_414))
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, "TipsDialogFragment")
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            val intent = Intent(this, TasksAllDetailActivity::class.java)
            intent.putExtra("id", bean.id)
            intent.putExtra("type", 1)
            startActivity(intent)
        }
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            // The delete dialog is offered only when isDelete is 1; other rows still consume the
            // long press but nothing happens.
            if(bean.isDelete==1){
                val dialog = TipsDialogFragment()
                dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener{
                    override fun onSureClick(position: Int) {
                        // This position is the dialog callback's own parameter, which shadows the
                        // list position; the list position is handed to the dialog in the bundle
                        // under "position".
                        delete(bean.id, position)
                    }
                })
                val bundle = Bundle()
                bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_415))
                bundle.putInt("position",position)
                bundle.putInt("isDelete",1)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "TipsDialogFragment")
            }
            // Returning true consumes the long press.
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here covers the first load and every return from the add, edit or detail
        // screens.
        onRefreshData()
    }

    override fun initData() {
        vm.mFenceTaskListData.observe(this, {
            if (it.errorCode == 0) {
                val extraInfo = it.extraInfo
                if (extraInfo != null) {
                    val countTotal = extraInfo.countTotal
                    // With countTotal 12, the title becomes the base title followed by "(12)".
                    title = StringUtil.contact(getString(com.dorrora.common.R.string.dispatch_71), "(", countTotal.toString(), ")")
                }
                // The third argument is true only when endMark is 1, telling the base class there
                // are no further pages.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Undoes the increment from onLoadMoreData so the next load-more asks for the same
                // page again; for example, a failed page 3 puts mPage back to 2.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        })
        vm.mFenceTaskAddData.observe(this, {
            if (it.errorCode == 0) {
                // A successful result reloads from page 1; the toast is shown for both success and
                // error codes.
                onRefreshData()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        })
    }

    private fun getData() {
        // The page size is fixed at 20.
        vm.fenceTaskList(mPage, 20, mCycleId, mFenceId, mTaskName, mVKey)
    }

    fun delete(id: Int, position: Int) {
        // Calls the API directly instead of going through the view model; the request runs on the
        // IO scheduler and the result is handled on the main thread.
        val observable = RetrofitManager.getRetrofit().create(ApiService::class.java)
                .fenceTaskDelete(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            if (it.errorCode == 0) {
                // On success only that row is removed locally, without reloading the list.
                mAdapter.removeAt(position)
            }
            ToastUtil.showTextApi(this@TasksAllActivity, it.errorStr, it.errorCode
            )
        }, {
            // A network error shows no message to the user.
            it.fillInStackTrace()
        })
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_add -> {
                val intent = Intent(this, TasksAddActivity::class.java)
                startActivity(intent)
            }
            R.id.btn_search -> {
                // The name filter is read only when search is pressed, not while the user types.
                mTaskName = this.v.etTask.text.toString()
                onRefreshData()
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
                // A missing cycle is sent as 0 so the dialog always receives an int.
                bundle.putInt("cycleId", if (mCycleId == null) 0 else mCycleId!!)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "TaskCycleDialogFragment")
            }
            R.id.sun_down_fence -> {
                val fragment = SelectFenceTaskDialogFragment()
                fragment.setOnActionClickListener(this)
                val bundle = Bundle()
                // As with the cycle, a missing fence is sent as 0.
                bundle.putInt("fenceId", if (mFenceId == null) 0 else mFenceId!!)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectFenceTaskDialogFragment")
            }
        }
    }

    /**
     * A null selection clears both the fence filter and its label before reloading.
     */
    override fun onItemClick(bean: SelectAreaBean?) {
        mFenceId = bean?.id
        v.sunDownFence.mStr = bean?.fenceName
        onRefreshData()
    }

    override fun onCarClick(infoList: CarGroupMyBean.CarSimpleListInfoList) {
        // The picked entry is copied into a Car so the drop-down can show it, and its vkey becomes
        // the vehicle filter.
        val bean = Car()
        bean.vkey = infoList.vkey
        bean.carNum = infoList.carNum
        v.sunDownCar.car = bean
        mVKey = bean.vkey
        onRefreshData()
    }

    override fun onCycleClick(bean: CycleSettingBean?) {
        mCycleId = bean?.id
        v.sunDownCycle.mStr = bean?.name
        onRefreshData()
    }

    /**
     * Tells the base class which view holds the list.
     */
    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    /**
     * Tells the base class which refresh layout drives onRefreshData and onLoadMoreData.
     */
    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

}
