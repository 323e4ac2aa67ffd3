/*
 * Shows the item lines of one stock-in record, named by the launch intent's "id" extra, as a paged
 * list, and opens a batch, serial, combined or plain detail screen for a tapped item based on its
 * showType. The operation button opens a popup with two actions: voiding the record after a
 * confirmation dialog, or opening its operation log. The void request goes through the view model,
 * and its result comes back on mNoResultData, which reloads the list on success. The list also
 * reloads on every onResume, and each reload replaces the previous collection job.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.InOperaAdapter
import com.dorrora.inventory.adapter.WarehousingDetailAdapter
import com.dorrora.inventory.databinding.ActivityWarehousingDetailBinding
import com.dorrora.inventory.model.ClassifyEditBean
import com.dorrora.inventory.vm.InventoryWarningVm
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job

/**
 * 通用入库详情
 */
class WarehousingDetailActivity :
    BaseActivity<InventoryWarningVm, ActivityWarehousingDetailBinding>(),
    TipsDialogFragment.IOnSureClickListener {
    /**
     * Assigned in initView; initClick and the paging callback both use it, so any access before
     * that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: WarehousingDetailAdapter

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_07))
        mAdapter = WarehousingDetailAdapter()
        v.recyclerView.layoutManager = LinearLayoutManager(this)
        v.recyclerView.adapter = mAdapter
        initRv(v.refreshLayout, mAdapter)
    }

    override fun initClick() {
        // The position is resolved through getData, which may give null; a null item skips every
        // numbered branch and falls to else.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getData(position)
            //根据类型跳转对应页面，1批次，2序列号，3批次+序列号，4都不是
            when (data?.showType) {
                1 -> {
                    val intent = Intent(this, BatchList2Activity::class.java)
                    intent.putExtra("id", data.id)
                    intent.putExtra("title", data.commodityName)
                    intent.putExtra("unitName", data.unitName)
                    intent.putExtra("where", "2")//1来源出库  2来源入库
                    startActivity(intent)
                }
                2 -> {
                    val intent = Intent(this, SerialList2Activity::class.java)
                    intent.putExtra("id", data.id)
                    intent.putExtra("title", data.commodityName)
                    intent.putExtra("unitName", data.unitName)
                    intent.putExtra("where", "2")//1来源出库  2来源入库
                    startActivity(intent)
                }
                3 -> {
                    val intent = Intent(this, BatchAndSerialList2Activity::class.java)
                    intent.putExtra("id", data.id)
                    intent.putExtra("title", data.commodityName)
                    intent.putExtra("unitName", data.unitName)
                    intent.putExtra("where", "2")//1来源出库  2来源入库
                    startActivity(intent)
                }
                else -> {
                    // Reached for showType 4, any other value and a null item; the safe calls keep
                    // a null item from throwing. Unlike the other branches, it passes no unitName
                    // or where extra.
                    val intent = Intent(this, NotAnyINActivity::class.java)
                    intent.putExtra("id", data?.id)
                    intent.putExtra("title", data?.commodityName)
                    startActivity(intent)
                }
            }

        }

        //列表操作
        v.btnOpera.setOnClickListener {
            showPop(v.btnOpera)
        }
    }

    private fun showPop(viewMore: View) {
        val view = View.inflate(this, R.layout.view_in_detail_func, null)
        val view1 = view.findViewById<RecyclerView>(R.id.recyclerView)
        view1.setHasFixedSize(true)
        view1.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        val adapter = InOperaAdapter()
        val list: MutableList<ClassifyEditBean> = mutableListOf()
        // The ids 1 and 2 given here are what the click handler below switches on, so they must
        // stay in step with it.
        list.add(ClassifyEditBean(1, getString(R.string.text_8_12_35)))
        list.add(ClassifyEditBean(2, getString(R.string.dispatch_76)))
        view1.adapter = adapter
        adapter.setNewInstance(list)
        // The last argument makes the popup focusable, so it takes input while shown.
        val window = PopupWindow(
            view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // Every tap closes the popup after its action runs, and an id with no branch only closes
        // it.
        adapter.setOnItemClickListener { _, _, position ->
            when (adapter.data[position].id) {
                1 -> {
                    val fragment = TipsDialogFragment()
                    // This activity is the listener, so confirming the dialog ends in onSureClick.
                    fragment.setOnSureClickListener(this)
                    val bundle = Bundle()
                    bundle.putString("tips", getString(R.string.text_9_0_0_362))
                    fragment.arguments = bundle
                    fragment.show(supportFragmentManager, "TipsDialogFragment")
                }
                2 -> {
                    val intent = Intent(this, OperaLogActivity::class.java)
                    // The qualified this reads the activity's own intent, because the local intent
                    // declared above shadows it; a missing id is sent as 0.
                    intent.putExtra("id", this@WarehousingDetailActivity.intent.getIntExtra("id", 0))
                    intent.putExtra("isOut", false)
                    startActivity(intent)
                }
            }

            if (window.isShowing) {
                window.dismiss()
            }
        }
        // Together with isOutsideTouchable, this lets a touch outside the popup close it.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        // Shifts the popup 100dp to the left of the anchor button, so it opens below the button
        // and toward the screen's inside.
        window.showAsDropDown(viewMore, -DpUtil.dp2px(100), 0, Gravity.LEFT)
    }

    override fun initData() {
        // errorCode 0 counts as success: the list is reloaded so it shows the changed record, and
        // a type 1 toast is shown. Any other code only shows a type 2 toast with the same message.
        vm.mNoResultData.observe(this@WarehousingDetailActivity) {
            if (it.errorCode == 0) {
                getWarehousingDetailList()
                ToastUtil.showText(this@WarehousingDetailActivity, it.errorStr, 1)
            } else {
                ToastUtil.showText(this@WarehousingDetailActivity, it.errorStr, 2)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first show and on every return from the detail, log or dialog flows, so
        // changes made there appear.
        getWarehousingDetailList()
    }

    /**
     * Holds the coroutine that collects the current page stream, so the next reload can cancel it.
     */
    private var mDataJob: Job? = null

    private fun getWarehousingDetailList() {
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // The record id is read again from the launch intent on each load and falls back to 0
            // when it is missing.
            val warehousingDetailList = vm.getWarehousingDetailList(intent.getIntExtra("id", 0))
            // collectLatest drops work on an older page stream when a new one arrives. Each call
            // cancels the previous coroutine, so repeated resumes keep one collector.
            warehousingDetailList.collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }


    override fun onSureClick(position: Int) {
        // The dialog passes a position, which is not used here. The id comes from the intent, and
        // the outcome arrives on mNoResultData in initData.
        vm.storeInInValid(intent.getIntExtra("id", 0), 1)
    }
}
