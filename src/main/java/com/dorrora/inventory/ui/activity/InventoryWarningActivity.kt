/*
 * Shows a paged list of stock-warning goods that can be searched by keyword, and opens a detail
 * screen when a row is tapped. initView creates the adapter and list, initClick attaches the row
 * and search listeners, and initData starts the first load. Every load goes through getGoodsList,
 * which keeps a single collecting job and passes each paging snapshot to the adapter.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.InventoryWarningAdapter
import com.dorrora.inventory.databinding.ActivityInventoryWarningBinding
import com.dorrora.inventory.model.StockListBean
import com.dorrora.inventory.vm.InventoryWarningVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class InventoryWarningActivity : BaseActivity<InventoryWarningVm, ActivityInventoryWarningBinding>() {
    lateinit var mAdapter: InventoryWarningAdapter
    /**
     * Holds the last searched text, which every reload reuses; it stays empty until the search
     * button is pressed.
     */
    private var mKeyword = ""

    override fun initView() {
        // 初始化标题栏
        setTitle(getString(R.string.text_9_0_0_19))

        // 初始化适配器
        mAdapter = InventoryWarningAdapter()

        // 初始化列表
        v.recyclerView.layoutManager = LinearLayoutManager(this)
        v.recyclerView.adapter = mAdapter
        initRv(v.refreshLayout, mAdapter)
    }

    /**
     * Reads the lateinit mAdapter, so initView must have assigned it before this runs.
     */
    override fun initClick() {
        // 点击item查看详情
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, InventoryDetailActivity::class.java)
            // When this returns null, the detail screen still starts, just without a "bean" extra.
            val bean = mAdapter.getData(position)

            // 仅在数据存在时传递 bean
            bean?.let {
                // 1. 创建目标对象
                val tempBean = StockListBean()

                // 2. 逐个赋值
                tempBean.id = it.id
                tempBean.commodityId = it.commodityId
                tempBean.commodityName = it.commodityName
                tempBean.barCode = it.barCode
                tempBean.commodityNumber = it.commodityNumber
                tempBean.commodityImage = it.commodityImage
                tempBean.commodityTypeId = it.commodityTypeId
                tempBean.commodityTypeName = it.commodityTypeName
                tempBean.inventory = it.inventory.toString()
                tempBean.unit = it.unit
                tempBean.unitName = it.unitName
                tempBean.carModelName = it.carModelName
                tempBean.buyingPrice = it.buyingPrice.toString()
                tempBean.totalPrice = it.totalPrice.toString()

                // 3. 传递转换后的 bean 对象
                intent.putExtra("bean", tempBean)
            }
            startActivity(intent)
        }
        // 搜索
        v.btnSearch.setOnClickListener {
            // Trimming keeps surrounding spaces out of the keyword sent to the view model.
            mKeyword = v.etGoodsName.text.toString().trim()
            getGoodsList()
        }
    }

    /**
     * Holds the running list collection and is null until the first load starts.
     */
    private var mDataJob: Job? = null

    private fun getGoodsList() {
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // collectLatest drops the previous page stream when a newer one arrives, and each
            // search cancels the previous coroutine before launching its own.
            vm.getWarningGoodsList(null, mKeyword).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    override fun initData() {
        getGoodsList()
    }
}
