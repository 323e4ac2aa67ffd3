/*
 * Shows a paged, filterable list of fixed-asset goods, with search, warehouse, supplier and
 * classify filters, an add button, tap-to-edit and long-press delete. Each refresh resets the page
 * to 1, and getData sends the current page and filter fields to the view model. Load more advances
 * the page instead. Results come back through observed view-model data and either replace the list
 * or are appended to it. Filter dialogs report a choice through listener callbacks, which store
 * the id and refresh. Delete goes through a tips dialog whose listener calls the view model, and
 * the delete-result observer then removes the remembered row.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.GoodsClassifyBean
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.model.WarehouseBean
import com.dorrora.inventory.databinding.ActivityFixedAssetsGoodsManagerBinding
import com.dorrora.inventory.dialog.SelectSupplierSingleDialogFragment

import brameTra.fix.adapter.fixedassets.FixedAssetsGoodsAdapter
import brameTra.fix.dialog.SelectClassify3DialogFragment
import brameTra.fix.dialog.SelectWarehouseSingle2DialogFragment
import brameTra.fix.model.FixedAssetsGoodsBean
import brameTra.fix.vm.FixedAssetsVm

class FixedAssetsGoodsListActivity :
    BaseRecyclerViewActivity<FixedAssetsVm, ActivityFixedAssetsGoodsManagerBinding, FixedAssetsGoodsBean, FixedAssetsGoodsAdapter>(),
    View.OnClickListener,
    SelectWarehouseSingle2DialogFragment.IOnWarehouseClickListener,
    SelectSupplierSingleDialogFragment.IOnSupplierClickListener,
    SelectClassify3DialogFragment.IOnClassifyClickListener {
    /**
     * Page sent with each request. Refresh resets it to 1 and load more increments it. The list
     * observer compares it with 1 to choose between replacing and appending.
     */
    private var mPage: Int = 1
    /**
     * Keyword and filter ids sent to fixedAssetCommodityList, where null means the filter is not
     * applied.
     */
    private var mKeyword: String? = null
    private var mWareHouseId: Int? = null
    private var mSupplierId: Int? = null
    private var mClassifyId: Int? = null
    /**
     * Index of the last long-pressed row, -1 until a long press. The delete-result observer
     * removes the row at this index.
     */
    private var mCurrentPos: Int = -1

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage += 1
        getData()
    }

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_11))
        super.initView()
        mAdapter = FixedAssetsGoodsAdapter()
        initRecyclerView(LinearLayoutManager(this))

        v.etGoods.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Clearing the box drops the keyword and reloads at once, so the full list returns
            // without pressing search. Typing text does not search by itself.
            override fun afterTextChanged(s: Editable?) {
                if (0 == s.toString().length) {
                    mKeyword = null
                    onRefreshData()
                }
            }
        })
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, FixedAssetsGoodsEditActivity::class.java)
            val bean = mAdapter.data[position]
            // The edit screen receives only the item id, under the "id" key.
            intent.putExtra("id", bean.id)
            startActivity(intent)
        }

        mAdapter.setOnItemLongClickListener { _, _, position ->
            mCurrentPos = position
            val bean = mAdapter.data[position]
            val dialog = TipsDialogFragment()
            dialog.setOnSureClickListener(
                FixedAssetsGoodsDeleteListener(
                    this,
                    bean
                )
            )
            // Dialog arguments carry the tip text, the row position and isDelete set to 1.
            val bundle = Bundle()
            bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_370))
            bundle.putInt("position", position)
            bundle.putInt("isDelete", 1)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "TipsDialogFragment")
            // Returning true consumes the long click.
            return@setOnItemLongClickListener true
        }

        v.sunDownWarehouse.setOnClickListener(this)
        v.sunDownSupplier.setOnClickListener(this)
        v.sunDownClassify.setOnClickListener(this)
        v.btnAdd.setOnClickListener(this)
        v.btnSearch.setOnClickListener(this)
    }

    override fun initData() {
       vm.mFixedAssetCommodityListData.observe(this) {
            if (it.errorCode == 0) {
                // Page 1 replaces the list and later pages are appended. endMark == 1 marks the
                // last page. For example, after two load-mores mPage is 3, so the results are
                // appended.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // On error the list is left as it was, and the server message and code are shown.
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }

      vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                // The -1 guard skips removal when no row has been long-pressed.
                if (mCurrentPos != -1) {
                    mAdapter.removeAt(mCurrentPos)
                }
            }
            // The toast is shown on both success and failure.
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the add and edit screens, and reloads
        // page 1 with the current filters.
        onRefreshData()
    }

    private fun getData() {
        // The page size is fixed at 20, and two of the query arguments are always null here.
        vm.fixedAssetCommodityList(mPage, 20, mSupplierId, mWareHouseId, mClassifyId, null, mKeyword, null)
    }

    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.recyclerView
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.common.R.id.refreshLayout
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_add -> {
                startActivity(Intent(this, FixedAssetsGoodsAddActivity::class.java))
            }
            com.dorrora.carapply.R.id.btn_search -> {
                // The text is trimmed and a blank result becomes null, so a search of only spaces
                // ("  " -> "" -> null) applies no keyword filter.
                mKeyword = this.v.etGoods.text.toString().trim()
                if (mKeyword.isNullOrEmpty()) {
                    mKeyword = null
                }
                onRefreshData()
            }
            net.peldevia.bsms.R.id.sun_down_warehouse -> {
                val dialog = SelectWarehouseSingle2DialogFragment()
                dialog.setOnWarehouseClickListener(this)
                val bundle = Bundle()
                // -1 is passed when no warehouse is selected. The supplier and classify dialogs
                // below follow the same pattern.
                bundle.putInt("warehouseId", mWareHouseId ?: -1)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectWarehouseSingle2DialogFragment")
            }
            net.peldevia.bsms.R.id.sun_down_supplier -> {
                val dialog = SelectSupplierSingleDialogFragment()
                dialog.setOnSupplierClickListener(this)
                val bundle = Bundle()
                bundle.putInt("supplierId", mSupplierId ?: -1)
                bundle.putInt("listType", 3)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectSupplierSingleDialogFragment")
            }
            net.peldevia.bsms.R.id.sun_down_classify -> {
                val dialog = SelectClassify3DialogFragment()
                dialog.setOnClassifyClickListener(this)
                val bundle = Bundle()
                bundle.putInt("ClassifyId", mClassifyId ?: -1)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectClassify3DialogFragment")
            }
        }
    }

    /**
     * The selection, possibly null, is shown on the drop-down view and its id is stored as the
     * filter. The list then reloads from page 1.
     */
    override fun onWarehouseClick(bean: WarehouseBean?) {
        v.sunDownWarehouse.mWarehouseBean = bean
        mWareHouseId = bean?.id
        onRefreshData()
    }

    override fun onSupplierClick(bean: SupplierBean?) {
        v.sunDownSupplier.mSupplierBean = bean
        mSupplierId = bean?.id
        onRefreshData()
    }

    /**
     * Follows the warehouse and supplier callbacks: it shows the choice, stores its id and reloads
     * page 1.
     */
    override fun onClassifyClick(bean: GoodsClassifyBean.SubList?) {
        v.sunDownClassify.mGoodsClassifyBean = bean
        mClassifyId = bean?.id!!
        onRefreshData()
    }
}
