/*
 * Shows a paged list of goods, narrowed by optional category, supplier and warehouse filters, and
 * lets the user pick rows to send to vm.collectCommodity, or send one row through its more-menu.
 * Every filter change, every return to the screen and every successful collect request goes
 * through onRefreshData, which resets mPage to 1 and calls getData. The results come back through
 * the mCollectListData observer, which either replaces the list or appends to it. mPage and the
 * three filter ids are shared by all these paths, so each new request uses whatever filters are
 * set at that moment.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.GoodsClassifyBean
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.utils.DpUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.GoodsCollectNotAdapter
import com.dorrora.inventory.databinding.ActivityGoodsCollectNotBinding
import com.dorrora.inventory.dialog.SelectClassify2DialogFragment
import com.dorrora.inventory.dialog.SelectSupplierSingleDialogFragment
import com.dorrora.inventory.dialog.SelectWarehouseSingleDialogFragment
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.vm.GoodsVm

class GoodsCollectNotActivity : BaseRecyclerViewActivity<GoodsVm, ActivityGoodsCollectNotBinding, GoodsBean, GoodsCollectNotAdapter>(),
    View.OnClickListener, SelectWarehouseSingleDialogFragment.IOnWarehouseClickListener,
    SelectSupplierSingleDialogFragment.IOnSupplierClickListener,
    SelectClassify2DialogFragment.IOnClassifyClickListener {
    private var mClassifyId: Int? = null //默认为全分类
    private var mSupplierId: Int? = null //默认为全供应商
    private var mWareHouseId: Int? = null //默认为全部仓库
    /**
     * Page counter for the next request; the list observer compares it with 1 to decide between
     * replacing the list and appending a page.
     */
    private var mPage = 1

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.inventory_10))
        mAdapter = GoodsCollectNotAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initClick() {
        v.sunDownClassify.setOnClickListener(this)
        v.sunDownSupplier.setOnClickListener(this)
        v.sunDownWarehouse.setOnClickListener(this)
        v.btnAddCollect.setOnClickListener(this)
        v.btnAll.setOnClickListener(this)
        // Row child clicks: btn_more opens the per-item popup, and img_select changes that row's
        // check state.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            when (view.id) {
                R.id.btn_more -> {
                    showPop(view, bean)
                }

                R.id.img_select -> {
                    mAdapter.updateItem(position, bean.isChecked)
                    // The header status icon is re-evaluated after every single-row change, so
                    // unchecking one row of a fully checked list turns it back to unselected.
                    if (mAdapter.isAllChecked()) v.imgStatus.load(R.drawable.ic_circle_selected)
                    else v.imgStatus.load(R.drawable.ic_circle_unselected)
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            val intent = Intent(this, GoodsDetailActivity::class.java)
            intent.putExtra("id", bean.id)
            startActivity(intent)
        }
    }

    /**
     * Page size is fixed at 20, and the other literal arguments are the same on every call from
     * this screen; a null filter id is passed through unchanged.
     */
    private fun getData() {
        vm.commodityList(
            mPage, 20, null, 2, mSupplierId, mClassifyId,
            mWareHouseId, false
        )
    }

    /**
     * Reloads page 1 every time the screen becomes visible, including the first show and coming
     * back from GoodsDetailActivity.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        vm.mCollectListData.observe(this) { result ->
            if (result.errorCode == 0) {
                // Keep the expanded/checked state of items already shown when refreshing
                if (mPage == 1 && mAdapter.data.isNotEmpty() && !result.results.isNullOrEmpty()) {
                    for (data in mAdapter.data) {
                        for (list in result.results) {
                            if (data.id == list.id) {
                                list.isShow = data.isShow
                                list.isChecked = data.isChecked
                            }
                        }
                    }
                }
                // The first flag is true only for page 1, and the last is true when the server
                // reports endMark 1.
                setNewOrAddData(mPage == 1, result.results, result.endMark == 1)
            } else ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
        }
        // Only a successful collect request triggers a reload from page 1; a failed one leaves the
        // list as it is, with no message.
        vm.mCollectData.observe(this) { result ->
            if (result.errorCode == 0)
                onRefreshData()
        }
    }

    override fun getRecycleViewId(): Int {
        return R.id.recyclerView
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.refreshLayout
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    /**
     * The page is advanced before fetching, so the observer sees mPage above 1 and takes the
     * append path.
     */
    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_add_collect -> {
                val goodsIds = mAdapter.getGoodsIds()
                // An empty selection shows a toast instead of opening the confirmation dialog.
                if (goodsIds.isEmpty()) ToastUtil.showText(this, getString(R.string.text_9_0_0_587), 3)
                else {
                    // goodsIds is captured when the button is pressed, so checks changed while the
                    // dialog is open do not alter what is sent on confirm.
                    val fragment = TipsDialogFragment().apply {
                        setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                            override fun onSureClick(position: Int) {
                                vm.collectCommodity(goodsIds)
                            }
                        })
                    }
                    val bundle = Bundle()
                    bundle.putString("tips", getString(R.string.text_9_0_0_373))
                    bundle.putInt("isDelete", 0)
                    fragment.arguments = bundle
                    fragment.show(supportFragmentManager, "TipsDialogFragment")
                }
            }

            R.id.btn_all -> {
                // After toggling every row, the header icon is synced the same way as for a
                // single-row change.
                mAdapter.checkOrNotAll()
                if (mAdapter.isAllChecked()) this.v.imgStatus.load(R.drawable.ic_circle_selected)
                else this.v.imgStatus.load(R.drawable.ic_circle_unselected)
            }

            R.id.sun_down_warehouse -> {
                val fragment = SelectWarehouseSingleDialogFragment()
                fragment.setOnWarehouseClickListener(this)
                val bundle = Bundle()
                // A missing filter is sent as -1, since Bundle.putInt cannot hold null.
                val warehouseId: Int = mWareHouseId ?: -1
                bundle.putInt("warehouseId", warehouseId)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectSingleWarehouseDialogFragment")
            }

            R.id.sun_down_supplier -> {
                val fragment = SelectSupplierSingleDialogFragment()
                fragment.setOnSupplierClickListener(this)
                val bundle = Bundle()
                val supplierId: Int = mSupplierId ?: -1
                bundle.putInt("supplierId", supplierId)
                bundle.putInt("listType", 2)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectSupplierSingleDialogFragment")
            }

            R.id.sun_down_classify -> {
                val fragment = SelectClassify2DialogFragment()
                fragment.setOnClassifyClickListener(this)
                val bundle = Bundle()
                val classifyId: Int = mClassifyId ?: -1
                bundle.putInt("ClassifyId", classifyId)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectClassifyDialogFragment")
            }
        }
    }

    /**
     * Builds a focusable 140 dp wide popup anchored under the row's more button, holding one
     * action that asks for confirmation before sending this item's id.
     */
    private fun showPop(viewMore: View, mData: GoodsBean) {
        val view = LayoutInflater.from(mContext).inflate(R.layout.view_goods_collect, null, false)
        val window = PopupWindow(view, DpUtil.dp2px(140), ViewGroup.LayoutParams.WRAP_CONTENT, true)
        view.findViewById<TextView>(R.id.btn_cancel_collect).setOnClickListener {
            // The popup is dismissed before the confirmation dialog opens, so the two are never on
            // screen together.
            window.dismiss()
            val fragment = TipsDialogFragment().apply {
                setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        vm.collectCommodity(mData.id.toString())
                    }
                })
            }
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_374))
            bundle.putInt("isDelete", 0)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "TipsDialogFragment")
        }
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        // The x offset of -110 dp on a 140 dp wide popup makes it extend mostly to the left of the
        // anchor.
        window.showAsDropDown(viewMore, -DpUtil.dp2px(110), 0, Gravity.START)
    }

    /**
     * A null bean clears the category filter (mClassifyId becomes null) and also resets the
     * dropdown's shown value, then page 1 is reloaded.
     */
    override fun onClassifyClick(bean: GoodsClassifyBean.SubList?) {
        v.sunDownClassify.mGoodsClassifyBean = bean
        mClassifyId = bean?.id
        onRefreshData()
    }

    /**
     * Same flow as the category callback: a null bean clears the supplier filter before the
     * reload.
     */
    override fun onSupplierClick(bean: SupplierBean?) {
        v.sunDownSupplier.mSupplierBean = bean
        mSupplierId = bean?.id
        onRefreshData()
    }

    /**
     * Same flow again for the warehouse filter; the reload always starts from page 1, whatever
     * page was loaded before.
     */
    override fun onWarehouseClick(bean: WarehouseBean?) {
        v.sunDownWarehouse.mWarehouseBean = bean
        mWareHouseId = bean?.id
        onRefreshData()
    }

}
