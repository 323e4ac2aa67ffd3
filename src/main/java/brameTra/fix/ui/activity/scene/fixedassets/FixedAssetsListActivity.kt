/*
 * Shows a paged list of fixed assets that can be filtered by warehouse, supplier and keyword, and
 * opens a detail screen for a tapped row. Confirming a filter, emptying the search box, tapping
 * search and every resume reset the page to 1 and call getData. getData sends the page, a size of
 * 20 and the current filter fields to the view model's fixedAssetsList. The observer in initData
 * then replaces the list on page 1 and appends on later pages. The page counter is shared state:
 * onLoadMoreData raises it before the request, and an error response lowers it again.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.dialog.SelectSupplierDialogFragment
import brameTra.fix.adapter.fixedassets.FixedAssetsListAdapter
import brameTra.fix.dialog.SelectWarehouse2DialogFragment
import brameTra.fix.model.FixedAssetsListBean
import brameTra.fix.vm.FixedAssetsVm

import net.peldevia.bsms.databinding.ActivityFixedAssetsListBinding

class FixedAssetsListActivity :
    BaseRecyclerViewActivity<FixedAssetsVm, ActivityFixedAssetsListBinding, FixedAssetsListBean, FixedAssetsListAdapter>(),
    SelectWarehouse2DialogFragment.IOnWarehouseSureClickListener,
    SelectSupplierDialogFragment.IOnSupplierSureClickListener,View.OnClickListener
{

    // Current warehouse selection; its ids go back to the dialog under "warehouseIds" and are
    // joined into mGoodsWareHouseIds.
    private var mListWareHouse = ArrayList<WarehouseBean>()
    private var mListSupplier = ArrayList<SupplierBean>()

    // Comma-joined ids sent as filters; null until a selection is confirmed, while an empty
    // selection gives an empty string rather than null.
    private var mGoodsWareHouseIds: String? = null
    private var mGoodsSupplierIds: String? = null

    // Search keyword; null means no keyword filter, and blank input is turned into null before it
    // is used.
    private var mKeyword: String? = null

    // Page of the next request, starting at 1; the observer checks it against 1 to choose between
    // replacing and appending.
    private var mPage = 1

    override fun initView() {
        // The observer later replaces this title with the same text plus the total count.
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_189))
        super.initView()
        mAdapter = FixedAssetsListAdapter()
        initRecyclerView(LinearLayoutManager(this))
        v.etGoodsName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only an emptied box triggers a reload, clearing the keyword so the list comes back
            // unfiltered; typed text does not search until the search button is tapped.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()){
                    mKeyword = null
                    onRefreshData()
                }
            }
        })
    }

    override fun onRefreshData() {
        // Going back to page 1 makes the observer replace the rows instead of appending.
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // Raised before the request; if the response carries an error, the observer lowers it
        // again so the next load-more asks for the same page.
        mPage++
        getData()
    }

    override fun initClick() {
        v.sunDownWarehouse.setOnClickListener(this)
        v.sunDownSupplier.setOnClickListener(this)
        v.btnSearch.setOnClickListener(this)
        // The tapped bean travels as the "data" extra, which FixedAssetsListDetailActivity reads
        // back with getParcelableExtra.
        mAdapter.setOnItemClickListener { _, _, position ->
           val bean = mAdapter.data[position]
            val intent = Intent(this,FixedAssetsListDetailActivity::class.java)
            intent.putExtra("data",bean)
            startActivity(intent)
        }
    }

    // Reloads from page 1 on every resume, so returning from the detail screen shows fresh rows.
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        vm.apply {
            mFixedAssetsListData.observe(this@FixedAssetsListActivity, Observer {
                // errorCode 0 is treated as success; any other code shows the error text instead.
                if(it.errorCode ==0){
                    it.extraInfo?.apply {
                        // With a countTotal of 42 the title becomes the base title followed by
                        // "(42)".
                        setTitle(StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_189),"(",this.countTotal.toString(),")"))
                    }
                    // The first argument is true only on page 1, and the last is true only when
                    // endMark is 1.
                    setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
                }else {
                    // Undoes the increment from onLoadMoreData; page 1 is never lowered below 1.
                    if (mPage > 1) mPage--
                    ToastUtil.showTextApi(this@FixedAssetsListActivity,it.errorStr,it.errorCode)
                }

            })
        }
    }

    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.recyclerView
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.common.R.id.refreshLayout
    }

    private fun getData(){
        // Page size is fixed at 20 and the last argument is always 0; null filters are passed as
        // null.
        vm.fixedAssetsList(mPage,
            20,
            mGoodsWareHouseIds,
            mGoodsSupplierIds,
            mKeyword,
            0)
    }

    // Both casts require the dialog to hand over an ArrayList; any other List implementation
    // throws a ClassCastException here.
    override fun onWarehouseSureClick(mList: List<WarehouseBean>) {
        val list: List<WarehouseBean> = mList as ArrayList<WarehouseBean>
        mListWareHouse = list as ArrayList<WarehouseBean>
        // Ids 3 and 7 build ",3,7", and dropping the first character gives "3,7"; an empty
        // selection stays "".
        var ids = ""
        mListWareHouse.forEach {
            ids += "," + it.id.toString()
        }
        if (ids.isNotEmpty()) {
            ids = ids.substring(1)
        }
        mGoodsWareHouseIds = ids
        // The dropdown gets a fresh bean carrying a fixed label rather than the names that were
        // picked.
        val bean = WarehouseBean()
        bean.setName("仓库")
        v.sunDownWarehouse.mWarehouseBean = bean
        onRefreshData()



    }

    // Same flow as the warehouse callback: cast, join ids with commas, reset the dropdown label,
    // reload from page 1.
    override fun onSupplierSureClick(mList: List<SupplierBean>) {
        val list: List<SupplierBean> = mList as ArrayList<SupplierBean>
        mListSupplier = list as ArrayList<SupplierBean>
        var ids = ""
        mListSupplier.forEach {
            ids += "," + it.id.toString()
        }
        if (ids.isNotEmpty()) {
            ids = ids.substring(1)
        }
        mGoodsSupplierIds = ids
        val bean = SupplierBean()
        bean.setSupplier(getString(com.dorrora.scene.R.string.text_8_12_18))
        v.sunDownSupplier.mSupplierBean = bean
        onRefreshData()


    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.sun_down_warehouse -> {
                val dialogFragment = SelectWarehouse2DialogFragment()
                dialogFragment.setOnWarehouseSureClickListener(this)
                // The ids of the current selection are bundled so the dialog receives what was
                // chosen last time.
                val ids: ArrayList<Int> = ArrayList<Int>()
                mListWareHouse.forEach {
                    ids.add(it.id)
                }
                val bundle = Bundle()
                bundle.putIntegerArrayList("warehouseIds", ids)
                dialogFragment.arguments = bundle
                dialogFragment.show(supportFragmentManager, "SelectWarehouse2DialogFragment")
            }
            net.peldevia.bsms.R.id.sun_down_supplier -> {
                //选择供应商
                val dialogFragment = SelectSupplierDialogFragment()
                dialogFragment.setOnSupplierSureListener(this)//指定方法回调类
                //处理选中
                val ids: ArrayList<Int> = ArrayList<Int>()
                mListSupplier.forEach {
                    ids.add(it.id)
                }
                val bundle = Bundle()
                bundle.putIntegerArrayList("supplierIds", ids)
                bundle.putInt("listType",3)
                dialogFragment.arguments = bundle
                dialogFragment.show(supportFragmentManager, "SelectSupplierDialogFragment")
            }
            com.dorrora.carapply.R.id.btn_search -> {
                // The field text is trimmed, so input made only of spaces ends up as null and no
                // keyword is sent.
                mKeyword = this@FixedAssetsListActivity.v.etGoodsName.text.toString().trim()
                if (mKeyword.isNullOrEmpty()) {
                    mKeyword = null
                }
                onRefreshData()
            }
        }
    }


}
