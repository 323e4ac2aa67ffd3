/*
 * Driver home screen for the dispatch system: it shows summary counts, two menu rows and four
 * buttons, each of which opens a list screen. On every onResume it requests the summary through
 * vm.dispatchOfSummaryToDrive(false), and the mDispatchHomeData observer in initData writes the
 * counts and shows or hides the grab-order button. All navigation uses class-name strings with
 * Intent.setClassName, and the list screens receive "isDelay" and "title" extras.
 */
package com.dorrora.scene.ui.activity.dispatch

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.dispatch.DispatchMenuAdapter
import com.dorrora.scene.databinding.ActivityDispatchDriverBinding
import com.dorrora.scene.model.DispatchHomeMenuBean
import com.dorrora.scene.vm.DispatchVm

/**
 * 调度系统-司机版首页
 */
class DispatchDriverActivity : BaseActivity<DispatchVm, ActivityDispatchDriverBinding>(),
    View.OnClickListener {

    private lateinit var mAdapter: DispatchMenuAdapter

    override fun initView() {
        setTitle(getString(R.string.dispatch_system))
        mAdapter = DispatchMenuAdapter()
        v.rvMenu.layoutManager = LinearLayoutManager(this)
        v.rvMenu.adapter = mAdapter
        // The menu ids 1 and 2 are matched in the when inside the item click listener, so a new
        // row needs both a new id here and a new branch there.
        val menuList = ArrayList<DispatchHomeMenuBean>()
        menuList.add(
            DispatchHomeMenuBean(
                1,
                R.mipmap.icon_dispatch_29,
                getString(R.string.dispatch_111)
            )
        )
        menuList.add(
            DispatchHomeMenuBean(
                2,
                R.mipmap.icon_dispatch_04,
                getString(R.string.dispatch_07)
            )
        )
        mAdapter.setNewInstance(menuList)
    }

    override fun onResume() {
        super.onResume()
        // The summary is requested on each resume rather than once, so the counts refresh when the
        // user comes back from a list screen.
        vm.dispatchOfSummaryToDrive(false)
    }

    override fun initClick() {
        v.btnAll.setOnClickListener(this)
        v.btnTimeout.setOnClickListener(this)
        v.btnWaitFinish.setOnClickListener(this)
        v.btnRob.setOnClickListener(this)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as DispatchHomeMenuBean
            // Dispatches on the bean's id rather than its position, so reordering the rows does
            // not change where they lead.
            when (item.id) {
                1 -> {
                    val intent = Intent()
                    intent.setClassName(this, "brameTra.fix.ui.activity.dispatch.DispatchDriverFinishListActivity")
                    // The finished list is opened with isDelay 0 and its own title.
                    intent.putExtra("isDelay", 0)
                    intent.putExtra("title", getString(R.string.dispatch_120))
                    startActivity(intent)
                }
                2 -> {
                    val intent = Intent()
                    intent.setClassName(this, "brameTra.fix.ui.activity.dispatch.DispatchDriverOrderListActivity")
                    startActivity(intent)
                }
            }
        }
    }

    override fun initData() {
        vm.mDispatchHomeData.observe(this) {
            if (it.errorCode == 0) {
                v.tvAllNum.text = it.results.allToDoCount.toString()
                v.tvTimeoutNum.text = it.results.overDueCount.toString()
                v.tvWaitFinishNum.text = it.results.toDoCount.toString()
                val availableOrderCount = it.results.availableOrderCount
                // The grab-order button is shown only when the available count is above 0; its
                // label is still updated even while the button is hidden.
                if (availableOrderCount > 0) {
                    v.btnRob.visibility = View.VISIBLE
                } else {
                    v.btnRob.visibility = View.GONE
                }
                v.tvRobOrderNum.text = StringUtil.contact(
                    getString(R.string.dispatch_112),
                    availableOrderCount.toString()
                )
            } else {
                // On an error only a toast is shown, and the counts from the last successful load
                // stay on screen.
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    /**
     * The parameter v hides the binding property v here, so v.id is the id of the clicked button.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // The buttons map to isDelay values as follows: all → 0, timeout → 1, waiting to
            // finish → 2; only the title differs otherwise.
            R.id.btn_all -> {
                val title = getString(R.string.dispatch_71)
                jumpOrderList(0, title)
            }
            R.id.btn_timeout -> {
                val title = getString(R.string.dispatch_73)
                jumpOrderList(1, title)
            }
            R.id.btn_wait_finish -> {
                val title = getString(R.string.dispatch_72)
                jumpOrderList(2, title)
            }
            R.id.btn_rob -> {
                val intent = Intent()
                intent.setClassName(this, "brameTra.fix.ui.activity.dispatch.DispatchRobListActivity")
                startActivity(intent)
            }
        }
    }

    /**
     * Opens the shared driver list screen; isDelay selects which subset it shows, and title is
     * passed along for its header.
     */
    private fun jumpOrderList(isDelay: Int, title: String) {
        val intent = Intent()
        intent.setClassName(this, "brameTra.fix.ui.activity.dispatch.DispatchDriverListActivity")
        intent.putExtra("isDelay", isDelay)
        intent.putExtra("title", title)
        startActivity(intent)
    }
}
