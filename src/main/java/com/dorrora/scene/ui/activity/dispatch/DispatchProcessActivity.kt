/*
 * Shows a paged list of dispatch processes, and a per-row popup menu for editing, previewing or
 * deleting a process. initView attaches the adapter, initData wires the row "more" button and the
 * result observer, and onResume starts the paging load. getList restarts one collection job that
 * pushes paging data from DispatchVm into the adapter. The popup routes its three options to the
 * custom-process screen, a preview dialog, or a delete call whose outcome comes back through
 * mNoResultData and triggers a reload.
 */
package com.dorrora.scene.ui.activity.dispatch

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.JsonUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.dispatch.DispatchOperaAdapter
import com.dorrora.scene.adapter.dispatch.DispatchProcessAdapter
import com.dorrora.scene.databinding.ActivityDispatchProcessBinding
import com.dorrora.scene.dialog.DispatchProcessPreviewDialogFragment
import com.dorrora.scene.model.DispatchCustomProcessBean
import com.dorrora.scene.model.DispatchOperaBean
import com.dorrora.scene.model.DispatchProcessSetBean
import com.dorrora.scene.vm.DispatchVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class DispatchProcessActivity : BaseActivity<DispatchVm, ActivityDispatchProcessBinding>() {

    /**
     * Created in initView, which runs before initData and getList use it for clicks and paging
     * data.
     */
    lateinit var mAdapter: DispatchProcessAdapter

    override fun initView() {
        setTitle(getString(R.string.dispatch_08))
        mAdapter = DispatchProcessAdapter()
        v.rvProcess.layoutManager = LinearLayoutManager(this@DispatchProcessActivity)
        v.rvProcess.adapter = mAdapter
        initRv(v.refreshView, mAdapter as PagingDataAdapterKtx<*>)
    }

    override fun initClick() {
       v.btnPublish.setOnClickListener{
           startActivity(Intent(this@DispatchProcessActivity,DispatchCustomProcessActivity::class.java))
       }
    }

    /**
     * Holds the single active paging collector; getList cancels it first so two flows never feed
     * the adapter at once.
     */
    private var mDataJob: Job? = null

    private fun getList() {
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            vm.dispatchProcessList().collectLatest { pagingData ->
                mAdapter.setPagingData( lifecycle,pagingData)
            }
        }
    }

    override fun initData() {

        // Resolves the tapped row's bean by position; only the img_more child opens the popup, and
        // other child ids are ignored.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val mData = mAdapter.getData(position)
            when(view.id){
                R.id.img_more->{
                    showPop(view,mData)
                }
            }
        }

        // An errorCode of 0 refetches the list and shows errorStr with toast type 1; any other
        // code shows it with type 2 and leaves the list as is.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                getList()
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }

    /**
     * Reloads on every resume, so returning from the create or edit screen refreshes the list.
     */
    override fun onResume() {
        super.onResume()
        getList()
    }

    private fun showPop(
        viewMore: View,
        mData:DispatchProcessSetBean?
    ) {
        val location = IntArray(2)
        viewMore.getLocationOnScreen(location)
        val dm = DisplayMetrics()
        val windowManager = windowManager
        windowManager.defaultDisplay.getMetrics(dm)
        val screenHeight = dm.heightPixels
        // Anchors below three quarters of the screen height get the layout meant to open upward.
        // For example, heightPixels 2400 gives a threshold of 1800, so a "more" button at y 1900
        // uses view_process_edit_top.
        val thirdScreenHeight = screenHeight * 3 / 4
        val view = if (location[1] > thirdScreenHeight) {
            View.inflate(this@DispatchProcessActivity, R.layout.view_process_edit_top, null)
        } else {
            View.inflate(this@DispatchProcessActivity, R.layout.view_process_edit, null)
        }
        // The last argument makes the popup focusable, so it takes touch and key input while
        // shown.
        val popWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        val adapter = DispatchOperaAdapter()
        val list = arrayListOf<DispatchOperaBean>()
        // These ids select the branches of the click handler below: 1 opens editing, 2 opens the
        // preview and 3 deletes.
        list.add(DispatchOperaBean(id = 1, name = getString(R.string.edit)))
        list.add(DispatchOperaBean(id = 2, name = getString(R.string.dispatch_13)))
        list.add(DispatchOperaBean(id = 3, name = getString(R.string.delete)))
        recyclerView.adapter = adapter
        adapter.setNewInstance(list)
        adapter.setOnItemClickListener { _, _, position ->
            when ((adapter.data[position] as DispatchOperaBean).id) {
                1 -> {
                    val intent=Intent(this@DispatchProcessActivity,DispatchCustomProcessActivity::class.java).apply {
                        putExtra("processId",mData?.id.toString())
                    }
                    startActivity(intent)
                }

                2 -> {
                    val fragment = DispatchProcessPreviewDialogFragment()
                    val bundle = Bundle()
                    // The preview gets the row's fieldInfos. The row's processContent JSON is
                    // parsed into DispatchCustomProcessBean items, and only those with isSelect ==
                    // 1 are added as processList.
                    bundle.putParcelableArrayList("fieldsList", mData?.fieldInfos as ArrayList<DispatchProcessSetBean.FieldInfos>)
                    val processContent = mData.processContent
                    if (!processContent.isNullOrEmpty()) {
                        val getList = JsonUtil.getList(processContent, DispatchCustomProcessBean::class.java)
                        val processList = getList.filter {  it.isSelect ==1 } as ArrayList
                        bundle.putParcelableArrayList("processList", processList)
                    }
                    fragment.arguments = bundle
                    fragment.show(supportFragmentManager, "DispatchProcessPreviewDialogFragment")
                }

                3->{
                    vm.dispatchProcessDelete(mData?.id.toString())
                }
            }
            // Runs after whichever option was handled, so any choice closes the menu.
            if (popWindow.isShowing) popWindow.dismiss()
        }
        // Combined with isOutsideTouchable, the background lets a tap outside the popup dismiss
        // it.
        popWindow.setBackgroundDrawable(ColorDrawable())
        popWindow.isOutsideTouchable = true
        if (location[1] > thirdScreenHeight) {
            // Measuring with unspecified specs gives the popup's size before it is shown, which
            // the upward placement needs.
            view.measure(0, 0)
            val width = view.measuredWidth
            val height = view.measuredHeight
            // Centers the popup on the anchor, shifted 40dp left, and places it above the anchor
            // with a 30dp overlap. For example, anchor x 900 and width 60 with a popup width of
            // 300 gives x = 900 + 30 - 150 - dp2px(40).
            popWindow.showAtLocation(
                viewMore,
                Gravity.NO_GRAVITY,
                location[0] + viewMore.width / 2 - width / 2 - DpUtil.dp2px(40),
                location[1] - height + DpUtil.dp2px(30)
            )
        } else {
            // Shows the popup under the anchor, offset 100dp to the left and pulled up 20dp.
            popWindow.showAsDropDown(viewMore, -DpUtil.dp2px(100), -DpUtil.dp2px(20), Gravity.START)
        }
    }
}
