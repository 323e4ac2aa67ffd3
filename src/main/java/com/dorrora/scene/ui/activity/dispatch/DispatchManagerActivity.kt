/*
 * Shows a dispatch home screen with to-do counters, a header and two add buttons switched by
 * server flags, and a menu list. Pull-to-refresh and onResume ask DispatchVm for the summary, and
 * the mDispatchHomeData observer fills the counters, flags and list. The add buttons store mApply
 * before requesting a process list, and the mProcessListData observer reads mApply to pick which
 * add screen to open. Most destinations are opened by class-name strings, so they are resolved
 * only at launch.
 */
package com.dorrora.scene.ui.activity.dispatch

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.dispatch.DispatchMenuHomeAdapter
import com.dorrora.scene.databinding.ActivityDispatchManagerBinding
import com.dorrora.scene.model.DispatchHomeBean
import com.dorrora.scene.vm.DispatchVm

class DispatchManagerActivity : BaseActivity<DispatchVm, ActivityDispatchManagerBinding>(),
    View.OnClickListener {

    /**
     * Assigned in initView and used by initClick to register the item listener, so initView must
     * run before initClick.
     */
    private lateinit var mAdapter: DispatchMenuHomeAdapter

    /**
     * Stays 0 until an add button is pressed, then holds 1 for btnAdd1 or 2 for btnAdd2; the
     * process-list observer and jumpDispatch read it to choose the add screen.
     */
    private var mApply = 0

    override fun initView() {
        setTitle(getString(R.string.dispatch_system))
        mAdapter = DispatchMenuHomeAdapter()
        v.rvMenu.layoutManager = LinearLayoutManager(this)
        v.rvMenu.adapter = mAdapter

        // Re-requests the summary; the mDispatchHomeData observer ends the refresh animation.
        v.refreshLayout.setOnRefreshListener {
            vm.dispatchOfSummaryToAdmin(false)
        }
    }

    override fun initClick() {
        v.btnAll.setOnClickListener(this)
        v.btnTimeout.setOnClickListener(this)
        v.btnWaitFinish.setOnClickListener(this)
        v.btnAdd1.setOnClickListener(this)
        v.btnAdd2.setOnClickListener(this)
        v.btnMyTask.setOnClickListener(this)
        // Opens the class whose name the clicked item carries in aodAct and passes the item name
        // as the title.
        mAdapter.setOnItemClickListener { _, _, position ->
            val info: DispatchHomeBean.ItemInfo =
                mAdapter.data[position]
            jumpPath(info.aodAct, info.name)
        }
    }

    override fun initData() {
        vm.mDispatchHomeData.observe(this) {
            if (it.errorCode == 0) {
                it.results?.apply {
                    v.tvAllNum.text = allToDoCount.toString()
                    v.tvTimeoutNum.text = overDueCount.toString()
                    v.tvWaitFinishNum.text = toDoCount.toString()
                    // Each flag counts as on only when it equals 1; any other value, including 0,
                    // hides the view.
                    if (isHasToDo == 1) {
                        v.ctlHead.visibility = View.VISIBLE
                    } else {
                        v.ctlHead.visibility = View.GONE
                    }
                    if (isHasAddDispatch == 1) {
                        v.btnAdd1.visibility = View.VISIBLE
                    } else {
                        v.btnAdd1.visibility = View.GONE
                    }
                    if (isHasRobbyOrder == 1) {
                        v.btnAdd2.visibility = View.VISIBLE
                    } else {
                        v.btnAdd2.visibility = View.GONE
                    }
                    // Replaces the whole menu list with the server's list instead of appending to
                    // it.
                    mAdapter.setNewInstance(menuList)
                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
            // Sits outside the errorCode check, so the refresh indicator stops on both success and
            // error.
            v.refreshLayout.finishRefresh()
        }

        // Routes by result count: a null or empty list opens the add screen directly, more than
        // one opens DispatchProcessSelectActivity with mApply, and exactly one opens the add
        // screen with that process as "processBean". Example: mApply 2 with one result opens
        // DispatchRobAdd2Activity carrying results[0].
        vm.mProcessListData.observe(this) {
            if (it.errorCode == 0) {
                if (it.results.isNullOrEmpty()) {
                    jumpDispatch()
                } else {
                    if (it.results.size > 1) {
                        val intent = Intent(this, DispatchProcessSelectActivity::class.java)
                        intent.putExtra("apply", mApply)
                        startActivity(intent)
                    } else if (it.results.size == 1) {
                        val intent = Intent()
                        if (mApply == 1) {
                            intent.setClassName(
                                this,
                                "brameTra.fix.ui.activity.dispatch.DispatchAddActivity"
                            )
                        } else if (mApply == 2) {
                            intent.setClassName(
                                this,
                                "brameTra.fix.ui.activity.dispatch.DispatchRobAdd2Activity"
                            )
                        }
                        intent.putExtra(
                            "processBean",
                            it.results[0]
                        )
                        startActivity(
                            intent
                        )
                    } else {
                        jumpDispatch()
                    }
                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    /**
     * Opens the add screen for the current mApply without a process extra.
     */
    private fun jumpDispatch() {
        val intent = Intent()
        if (mApply == 1) {
            intent.setClassName(this, "brameTra.fix.ui.activity.dispatch.DispatchAddActivity")
        } else if (mApply == 2) {
            intent.setClassName(this, "brameTra.fix.ui.activity.dispatch.DispatchRobAdd2Activity")
        }
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the summary on every return to the screen, so the counts reflect work done in
        // the screens opened from here.
        vm.dispatchOfSummaryToAdmin(false)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_all -> {
                // The list screen receives a type code plus a title; this button sends 4, the
                // timeout button 2 and the wait-finish button 1.
                jumpOrderList(4, getString(R.string.dispatch_71))
            }
            R.id.btn_timeout -> {
                jumpOrderList(2, getString(R.string.dispatch_73))
            }
            R.id.btn_wait_finish -> {
                jumpOrderList(1, getString(R.string.dispatch_72))
            }
            R.id.btn_add_1 -> {
                // Set before the request so the observer reads 1 when the result arrives.
                mApply = 1
                vm.getProcessList(mApply, 1, false)
            }
            R.id.btn_add_2 -> {
                mApply = 2
                vm.getProcessList(mApply, 1, false)
            }
            R.id.btn_my_task -> {
                startActivity(Intent(this, DispatchDriverActivity::class.java))
            }
        }
    }

    private fun jumpOrderList(type: Int, title: String) {
        val intent = Intent()
        intent.setClassName(this, "brameTra.fix.ui.activity.dispatch.DispatchListActivity")
        intent.putExtra("type", type)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    /**
     * Any exception from resolving or starting the named class is caught and not rethrown, so a
     * menu item with an unknown path leaves this screen open.
     */
    private fun jumpPath(pathStr: String, title: String) {
        try {
            val intent = Intent()
            intent.setClassName(this, pathStr)
            intent.putExtra("title", title)
            startActivity(intent)
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }
}
