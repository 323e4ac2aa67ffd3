/*
 * Shows the return-goods report as a paged list, filtered by warehouse, goods, supplier, keyword
 * and two date ranges. Each filter comes back through a dialog listener callback or a date-picker
 * result and is stored in a field. Most changes then call onRefreshData, which resets to page 1
 * and asks StockAddVm for a fresh list. Results arrive through LiveData observed in initData and
 * either replace or extend the adapter rows, depending on the page. Both date pickers share one
 * result launcher, so mWitchTime must be set before each launch to tell which range the result
 * fills.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.model.User
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.InOperaAdapter
import com.dorrora.inventory.adapter.ReturnGoodsReportAdapter
import com.dorrora.inventory.databinding.ActivityReturnGoodsReportBinding
import com.dorrora.inventory.dialog.SelectGoodsDialogFragment
import com.dorrora.inventory.dialog.SelectSupplierSingleDialogFragment
import com.dorrora.inventory.dialog.SelectWarehouseSingleDialogFragment
import com.dorrora.inventory.model.ClassifyEditBean
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.model.ReturnGoodsReportBean
import com.dorrora.inventory.vm.StockAddVm

class ReturnGoodsReportActivity :
    BaseRecyclerViewActivity<StockAddVm, ActivityReturnGoodsReportBinding, ReturnGoodsReportBean, ReturnGoodsReportAdapter>(),
    View.OnClickListener,
    SelectWarehouseSingleDialogFragment.IOnWarehouseClickListener,
    SelectSupplierSingleDialogFragment.IOnSupplierClickListener,
    SelectGoodsDialogFragment.IOnGoodsClickListener {

    //商品ID
    private var mCommodityId: Int? = null

    //仓库ID
    private var mWareHouseId: Int? = null
    /**
     * Date range from the picker on the top bar (mWitchTime 1); a new value reloads the list at
     * once.
     */
    private var departTimeFrom: String? = null
    private var departTimeTo: String? = null
    /**
     * Trimmed order-number text from the search field; a blank entry is stored as null, so the
     * request then carries no keyword.
     */
    private var mKeyword: String? = null
    /**
     * Date range picked inside the filter popup (mWitchTime 2); it only takes effect when the
     * popup's confirm button reloads the list.
     */
    private var operaTimeFrom: String? = null
    private var operaTimeTo: String? = null
    /**
     * Stays -1 until a picker is launched; 1 means the top-bar range and 2 the popup range, and
     * the result handler ignores any other value.
     */
    private var mWitchTime = -1 //用于判断是哪个时间选择
    override fun getRecycleViewId(): Int = R.id.recyclerView

    override fun getSmartRefreshLayout(): Int = R.id.refreshLayout
    /**
     * 1-based page sent to storeReturnList; the failure branch in initData steps it back, so the
     * next load-more asks for the same page again.
     */
    private var mPage = 1
    /**
     * Page 1 also tells the result observer to replace the rows instead of appending.
     */
    override fun onRefreshData() {
        mPage = 1
        getReportList()
    }

    /**
     * The page is raised before the request; if the request fails, initData lowers it again.
     */
    override fun onLoadMoreData() {
        mPage++
        getReportList()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.text_8_16_0_29))
        mAdapter = ReturnGoodsReportAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initClick() {
        v.sunDownWarehouse.setOnClickListener(this)
        v.sunDownTime.setOnClickListener(this)
        v.sunDownGoods.setOnClickListener(this)
        v.btnFilter.setOnClickListener(this)
        v.btnSearch.setOnClickListener(this)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: ReturnGoodsReportBean = mAdapter.data[position]
            // showType picks the detail screen: 1 batch list, 2 serial list, 3 batch and serial
            // list. Any other value does nothing; every branch passes commodityOrderId as "id".
            when (bean.showType) {
                1 -> {
                    val intent = Intent(this, BatchListActivity::class.java)
                    intent.putExtra("id", bean.commodityOrderId)
                    startActivity(intent)
                }
                2 -> {
                    val intent = Intent(this, SerialListActivity::class.java)
                    intent.putExtra("id", bean.commodityOrderId)
                    startActivity(intent)
                }
                3 -> {
                    val intent = Intent(this, BatchAndSerialListActivity::class.java)
                    intent.putExtra("id", bean.commodityOrderId)
                    startActivity(intent)
                }

            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean: ReturnGoodsReportBean = mAdapter.data[position]
            when (view.id) {
                R.id.btn_edit -> {
                    showPopList(view, bean)
                }
                R.id.btn_img -> {
                    // proofImage holds comma-separated image entries, so "a,b" gives two images,
                    // and the preview opens on the first.
                    val list: List<String> = bean.proofImage!!.split(",").toList()
                    getPics(list)
                }
            }
        }
    }

    private fun getPics(imageList: List<String>) {
        val imagePreview: ImagePreview = ImagePreview.getInstance().setContext(this)
            .setIndex(0)
        imagePreview.setImageList(imageList as MutableList<String>).start()

    }

    override fun initData() {
        // The first load is requested before the observers are attached; LiveData hands its latest
        // value to an observer once it becomes active.
        onRefreshData()
        vm.mStoreReturnListData.observe(this, Observer {
            if (it.errorCode == 0) {
                // endMark 1 marks the last page, so no further load-more is expected.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Reverses the increment from onLoadMoreData; on page 1 there is nothing to undo.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        })
        // Outcome of exReturnInValid from the row menu: on success the list reloads from page 1.
        // The server message is shown as a toast in both cases.
        vm.mNoResultData.observe(this, Observer {
            if (it.errorCode == 0) {
                onRefreshData()
            }
            ToastUtil.showTextApi(
                this, it.errorStr, it.errorCode
            )
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_warehouse -> {
                val supplyDownWarehouse = SelectWarehouseSingleDialogFragment()
                supplyDownWarehouse.setOnWarehouseClickListener(this)
                val bundle: Bundle = Bundle()
                // A null selection is sent as -1.
                bundle.putInt("warehouseId", mWareHouseId ?: -1)
                supplyDownWarehouse.arguments = bundle
                supplyDownWarehouse.show(
                    supportFragmentManager,
                    "SelectSingleWarehouseDialogFragment"
                )
            }
            R.id.sun_down_time -> {
                // Marks the coming result as the top-bar range, because the launcher is shared
                // with the popup's time field.
                mWitchTime = 1
                val intent1 = Intent()
                // The picker is opened by class name with isSingle false, and the current range
                // goes along as dateFrom/dateTo.
                intent1.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent1.putExtra("isSingle", false)
                intent1.putExtra("dateFrom", departTimeFrom);
                intent1.putExtra("dateTo", departTimeTo);
                startForResult.launch(intent1)
            }
            R.id.sun_down_goods -> {
                val mGoodsDownDialogFragment: SelectGoodsDialogFragment =
                    SelectGoodsDialogFragment()
                mGoodsDownDialogFragment.setOnGoodsClickListener(this)
                val bundle: Bundle = Bundle()
                bundle.putInt("goodsId", mCommodityId ?: -1)
                mGoodsDownDialogFragment.arguments = bundle
                mGoodsDownDialogFragment.show(
                    supportFragmentManager,
                    "SelectGoodsDialogFragment"
                )
            }
            R.id.btn_search -> {
                // The keyword is read only when search is pressed; typing alone does not filter
                // the list.
                mKeyword = this.v.etOrderNum.text.toString().trim()
                if (mKeyword.isNullOrEmpty()) {
                    mKeyword = null
                }
                onRefreshData()
            }
            R.id.btn_filter -> {
                // The filter popup opens as a drop-down under the filter button.
                showPop(this.v.btnFilter)
            }
        }
    }

    //入库时间
    private var mTvTime: TextView? = null

    //供应商
    private var mSupplierId: Int? = null
    /**
     * Supplier name kept between popups so a reopened popup shows it; reset sets it to "" rather
     * than null.
     */
    private var mSupplierVal: String? = null

    //供应商
    private var mTvSupplier: TextView? = null
    private fun showPop(viewMore: View) {
        val view: View = View.inflate(this, R.layout.view_in_report, null)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and true makes the window
        // focusable.
        var window = PopupWindow(view, -1, -2, true)
        //关闭
        val btnDismiss: View = view.findViewById(R.id.btn_dismiss)
        btnDismiss.setOnClickListener {
            window.dismiss()
        }
        mTvTime = view.findViewById(R.id.tv_time)
        // A range is shown only when both ends are present.
        if (!operaTimeFrom.isNullOrEmpty() && !operaTimeTo.isNullOrEmpty()) {
            mTvTime?.text = StringUtil.contact(operaTimeFrom, getString(R.string.to), operaTimeTo)
        }
        mTvTime?.setOnClickListener {
            // Marks the coming result as the popup range before the shared launcher starts.
            mWitchTime = 2
            val intent1 = Intent()
            intent1.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
            intent1.putExtra("isSingle", false)
            intent1.putExtra("dateFrom", operaTimeFrom);
            intent1.putExtra("dateTo", operaTimeTo);
            startForResult.launch(intent1)
        }
        val btnSupplier: TextView? = view.findViewById(R.id.btn_supplier)
        mTvSupplier = btnSupplier
        mTvSupplier?.setOnClickListener {
            val supplyDownSupplier = SelectSupplierSingleDialogFragment()
            supplyDownSupplier.setOnSupplierClickListener(this)
            val bundle: Bundle = Bundle()
            // A null supplier is sent as -1, together with listType 2.
            bundle.putInt("supplierId", mSupplierId ?: -1)
            bundle.putInt("listType", 2)
            supplyDownSupplier.arguments = bundle
            supplyDownSupplier.show(
                supportFragmentManager,
                "SelectSupplierSingleDialogFragment"
            )
        }
        if (!mSupplierVal.isNullOrEmpty()) {
            mTvSupplier?.text = mSupplierVal
        }
        val btnReset: TextView = view.findViewById(R.id.btn_reset)
        // Reset clears only the popup's supplier and time, not the top-bar filters, and does not
        // reload; the filter label goes back to the grey colour.
        btnReset.setOnClickListener {
            operaTimeFrom = null
            operaTimeTo = null
            mTvTime?.text = ""
            mSupplierId = null
            mSupplierVal = ""
            mTvSupplier?.text = ""
            v.tvFilter.setTextColor(Color.parseColor("#43494E"))
        }
        val btnSure: TextView = view.findViewById(R.id.btn_sure)
        btnSure.setOnClickListener {
            // The filter label turns blue only when a popup filter is set; the list reloads either
            // way.
            if (mSupplierId != null || operaTimeFrom != null || operaTimeTo != null) {
                v.tvFilter.setTextColor(Color.parseColor("#3794FF"))
            }
            onRefreshData()
            window.dismiss()
        }
        // A transparent background together with outside-touchable lets a tap outside the popup
        // close it.
        window.setBackgroundDrawable(ColorDrawable(0x00000000))
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore)
    }

    /**
     * Picking a supplier reloads at once, even while the popup is still open; pressing confirm
     * reloads again.
     */
    override fun onSupplierClick(bean: SupplierBean?) {
        val supplierName: String? = bean?.supplier
        mSupplierId = bean?.id
        mSupplierVal = supplierName
        mTvSupplier?.text = supplierName
        onRefreshData()
    }

    override fun onWarehouseClick(bean: WarehouseBean?) {
        // Shows the choice on the top bar; a null bean clears mWareHouseId and so drops the
        // warehouse filter.
        v.sunDownWarehouse.mWarehouseBean = bean
        mWareHouseId = bean?.id
        onRefreshData()
    }

    /**
     * Requests 20 rows per page; the two null arguments are sent empty.
     */
    private fun getReportList() {
        vm.storeReturnList(
            mPage,
            20,
            mWareHouseId,
            mCommodityId,
            mSupplierId,
            mKeyword,
            null,
            departTimeFrom,
            departTimeTo,
            null,
            operaTimeFrom,
            operaTimeTo
        )
    }

    /**
     * Registered while the field initialises, since registerForActivityResult must be called
     * before the activity is started.
     */
    private val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                val dateFrom = it.data?.getStringExtra("dateFrom")
                val dateTo = it.data?.getStringExtra("dateTo")
                // The top-bar range reloads at once and is shown through a User whose createTime
                // and endTime carry the two dates.
                if (mWitchTime == 1) {
                    departTimeFrom = dateFrom
                    departTimeTo = dateTo

                    var mCurTime = User()
                    mCurTime.createTime = departTimeFrom
                    mCurTime.endTime = departTimeTo
                    v.sunDownTime.user = mCurTime

                    onRefreshData()
                } else if (mWitchTime == 2) {
                    operaTimeFrom = dateFrom
                    operaTimeTo = dateTo
                    if (!operaTimeFrom.isNullOrEmpty() && !operaTimeTo.isNullOrEmpty()) {
                        mTvTime?.text = StringUtil.contact(
                            operaTimeFrom,
                            getString(R.string.to),
                            operaTimeTo
                        )
                    }
                }
            }
        }

    private fun showPopList(viewMore: View, data: ReturnGoodsReportBean) {
        val windowLoc = IntArray(2) //创建一个长度为2的数组，下标0为x轴坐标，1为y轴坐标
        viewMore.getLocationOnScreen(windowLoc) //获取在屏幕上的绝对坐标
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val height = dm.heightPixels
        // Three quarters of the screen height; on a 2000 px display this is 1500, so an edit
        // button below y=1500 opens its menu above itself.
        val realLocation = height * 3 / 4

        var view = if (windowLoc[1] > realLocation) {
            View.inflate(this, R.layout.view_process_edit_top, null)
        } else {
            View.inflate(this, R.layout.view_process_edit, null)
        }
        val window = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT, true)


        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        val adapter = InOperaAdapter()
        val list: MutableList<ClassifyEditBean> = ArrayList()
        // The menu holds a single entry with id 1, which asks to confirm and then calls
        // exReturnInValid.
        list.add(ClassifyEditBean(1, getString(R.string.text_8_12_35)))
        recyclerView.adapter = adapter
        adapter.setNewInstance(list)
        adapter.setOnItemClickListener { _, _, position ->
            val pos = adapter.data[position].id
            if (pos == 1) {
                val mEditDialog = TipsDialogFragment()
                mEditDialog.setOnSureClickListener(object :
                    TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        // Sends the row's id; the result comes back through mNoResultData in
                        // initData.
                        vm.exReturnInValid(data.id)

                    }
                })
                val b = Bundle()
                b.putString(
                    "tips",
                    getString(R.string.text_9_0_0_365)
                )
                mEditDialog.arguments = b
                mEditDialog.show(supportFragmentManager, "TipsDialogFragment")
            }
            // The menu closes after any entry is tapped.
            if (window.isShowing) {
                window.dismiss()
            }
        }
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        if (windowLoc[1] > realLocation) {
            // Measuring with unspecified specs gives the menu's natural size before it is shown,
            // which is needed to place it above the button.
            view.measure(0, 0)
            val width = view.measuredWidth
            val height = view.measuredHeight

            // x centres the menu on the button and then shifts it 40dp left; y puts the menu's
            // bottom 5dp below the button's top. For a button at x=600 and 80 px wide with a 200
            // px menu: 600+40-100-dp(40).
            window.showAtLocation(
                viewMore,
                Gravity.NO_GRAVITY,
                windowLoc[0] + viewMore.width / 2 - (width / 2) - DpUtil.dp2px(
                    40
                ),
                windowLoc[1] - (height) + DpUtil.dp2px(
                    5
                )
            )
        } else {
            // Below the button, the menu is shifted 100dp left and 5dp up so that it overlaps the
            // button slightly.
            window.showAsDropDown(
                viewMore,
                -DpUtil.dp2px(
                    100
                ), -DpUtil.dp2px(5), Gravity.START
            )
        }

    }

    /**
     * Shows the chosen goods name on the top bar and reloads; a null bean clears the goods filter.
     */
    override fun onGoodsClick(bean: GoodsBean?) {
        mCommodityId = bean?.id
        v.sunDownGoods.mStr = bean?.name
        onRefreshData()
    }
}
