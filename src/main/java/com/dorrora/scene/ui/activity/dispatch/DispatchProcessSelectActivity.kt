/*
 * Shows a paged list of dispatch processes and sends the chosen one on to a dispatch-adding
 * screen. The "apply" intent extra, kept in mApply, is used both in the list request and to pick
 * the target activity. mAdapter is lateinit, so initView must build it before the click handlers
 * or getList use it. When Next is pressed, an item whose isDefault equals 1 is stored in
 * mCurrentProcessData and passed on as the "processBean" extra.
 */
package com.dorrora.scene.ui.activity.dispatch

import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.dispatch.DispatchProcessSelectAdapter
import com.dorrora.scene.databinding.ActivityDispatchProcessSelectBinding
import com.dorrora.scene.model.DispatchProcessSelectBean
import com.dorrora.scene.vm.DispatchVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 文件描述：选择流程页面
 */
class DispatchProcessSelectActivity :
    BaseActivity<DispatchVm, ActivityDispatchProcessSelectBinding>() {
    lateinit var mAdapter: DispatchProcessSelectAdapter
    private var mCurrentProcessData: DispatchProcessSelectBean? = null
    /**
     * Mode read from the "apply" extra, defaulting to 1; 1 opens DispatchAddActivity and 2 opens
     * DispatchRobAdd2Activity.
     */
    private var mApply = 1

    override fun initView() {
        setTitle(getString(R.string.dispatch_50))
        mApply = intent.getIntExtra("apply", 1)
        mAdapter = DispatchProcessSelectAdapter()
        v.rvProcess.layoutManager = LinearLayoutManager(this)
        v.rvProcess.adapter = mAdapter
        initRv(v.refreshView, mAdapter)
    }

    override fun initClick() {
        mAdapter.setOnItemChildClickListener { _, view, i ->
            val data = mAdapter.getData(i)
            if (view.id == R.id.img_status) {
                mAdapter.updateItem(i, data?.isDefault!!)
            }
        }
        v.btnNext.setOnClickListener {
            // Scans every item the adapter currently holds; if several have isDefault == 1, the
            // last one found is kept.
            for (index in 0 until mAdapter.itemCount) {
                val data = mAdapter.getData(index)
                if (data?.isDefault == 1) {
                    mCurrentProcessData = mAdapter.getData(index)
                }
            }
            if (mCurrentProcessData == null) {
                ToastUtil.showText(this, getString(R.string.dispatch_51), 3)
                return@setOnClickListener
            }
            jumpDispatch()
        }
    }

    private fun jumpDispatch() {
        val intents = Intent()

        if (mApply == 1) {
            intents.setClassName(
                this@DispatchProcessSelectActivity,
                "brameTra.fix.ui.activity.dispatch.DispatchAddActivity"
            )
        } else if (mApply == 2) {
            intents.setClassName(
                this@DispatchProcessSelectActivity,
                "brameTra.fix.ui.activity.dispatch.DispatchRobAdd2Activity"
            )
        }

        // The cast needs the bean to be Parcelable at runtime; the Next handler returns before
        // this call when no item was ever selected.
        intents.putExtra("processBean", mCurrentProcessData as Parcelable?)
        startActivity(intents)
    }

    override fun handleEvent(msg: EventMessage) {
        // Closes this screen when another screen posts FINISH_ACTIVITY with exactly this message
        // text.
        if (msg.code == EventCode.FINISH_ACTIVITY && msg.msg == "关闭派单新增") {
            finish()
        }
    }

    private fun getList() {
        lifecycleScope.launch {
            // collectLatest cancels handling of an older PagingData emission once a newer one
            // arrives, so the adapter ends up with the latest stream.
            vm.dispatchProcessSelectList(mApply, null).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    override fun initData() {
        getList()
    }
}
