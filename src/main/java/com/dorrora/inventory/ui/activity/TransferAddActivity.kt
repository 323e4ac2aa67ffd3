/*
 * Builds a stock transfer (调拨) from a source warehouse to a target warehouse and submits it. The
 * user picks both warehouses through single-choice dialogs, then opens GoodsSelectActivity for a
 * result that fills the goods list, the commit payload and the serial/batch lists. Tapping a row
 * opens SelectGoodsOutDialogFragment, whose callbacks edit or remove that row through mCurrentPos.
 * The source warehouse must be chosen before goods, and commit sends the payload as JSON through
 * vm.allot, closing the screen once mNoResultData reports errorCode 0.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.StockAddGoodsAdapter
import com.dorrora.inventory.databinding.ActivityTransferAddBinding
import com.dorrora.inventory.dialog.SelectGoodsOutDialogFragment
import com.dorrora.inventory.dialog.SelectWarehouseSingleDialogFragment
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.model.GoodsCommitBean
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.inventory.vm.StockAddVm
import com.google.gson.Gson
import java.io.Serializable

class TransferAddActivity : BaseActivity<StockAddVm, ActivityTransferAddBinding>(),
    View.OnClickListener, SelectGoodsOutDialogFragment.IOnFuncClickListener {

    /**
     * Both warehouse ids stay null until picked in a dialog, and commit refuses to run while
     * either is null.
     */
    private var mWarehouseOutId: Int? = null
    private var mWarehouseInId: Int? = null

    lateinit var mGoodsSelectAdapter: StockAddGoodsAdapter
    /**
     * These four lists are overwritten by each result with code 101, and all four are reset to
     * null when the source warehouse changes.
     */
    private var mSelectGoodsList: ArrayList<GoodsBean>? = null
    private var mGoodsCommitList: ArrayList<GoodsCommitBean>? = null
    private var mSerialBean: ArrayList<StockOutSerialBean>? = null
    private var mSerialAndBatchBean: ArrayList<GoodsCommitBean>? = null
    /**
     * Index of the last tapped row, or -1 before any tap; onSureClick and onDeleteClick act on
     * this row.
     */
    private var mCurrentPos = -1

    override fun initView() {
        setTitle("新增调拨")
        v.rvGoods.layoutManager = LinearLayoutManager(mContext)
        mGoodsSelectAdapter = StockAddGoodsAdapter()
        v.rvGoods.adapter = mGoodsSelectAdapter
    }

    override fun initClick() {
        v.tvWarehouseIn.setOnClickListener(this)
        v.tvWarehouseOut.setOnClickListener(this)
        v.btnGoodsScan.setOnClickListener(this)
        v.btnSelectGoods.setOnClickListener(this)
        v.btnCommit.setOnClickListener(this)
        mGoodsSelectAdapter.setOnItemClickListener { _, _, position ->
            mCurrentPos = position
            val mSelectGoodsDialog = SelectGoodsOutDialogFragment()
            val mBundle = Bundle()
            // Passes the tapped row and the current serial lists, so the dialog starts from
            // earlier picks.
            mBundle.putParcelable("GoodsBean", mGoodsSelectAdapter.data[position])
            mBundle.putParcelableArrayList("SerialBean", mSerialBean)
            mBundle.putParcelableArrayList("SerialAndBatchBean", mSerialAndBatchBean)
            mSelectGoodsDialog.arguments = mBundle
            mSelectGoodsDialog.setOnFuncClickListener(this@TransferAddActivity)
            mSelectGoodsDialog.setOnActionListener(object : SelectGoodsOutDialogFragment.ActionListener{
                override fun onCollectSuccess() {
                    // Uses the position captured for this dialog, not mCurrentPos, to flag the row
                    // as collected (1) or not (0).
                    mGoodsSelectAdapter.updateItem(position,1)
                }

                override fun onCancelCollectSuccess() {
                    mGoodsSelectAdapter.updateItem(position,0)
                }
            })
            mSelectGoodsDialog.show(supportFragmentManager, "SelectGoodsDialogFragment")
        }
    }

    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only result code 101 is handled; any other code, such as a cancel, leaves the list
            // and fields unchanged.
            if (it.resultCode == 101) {
                mSelectGoodsList = it.data?.getParcelableArrayListExtra("selectGoodsList")
                mGoodsCommitList = it.data?.getParcelableArrayListExtra("goodsCommitBean")
                mSerialBean = it.data?.getParcelableArrayListExtra("SerialBean")
                mSerialAndBatchBean = it.data?.getParcelableArrayListExtra("SerialAndBatchBean")
                if (!mSelectGoodsList.isNullOrEmpty()) {
                    // Appends the new rows to those already shown rather than replacing them.
                    mGoodsSelectAdapter.addData(mSelectGoodsList!!)
                }
                // Totals cover every row in the adapter. For rows with operaNum 2.0 and 3.5 and
                // buyingPrice 10.0 and 4.5, the text reads 2 kinds and 5.5 pieces, and the price
                // shows ¥14.50. Each row's buyingPrice is added as stored, without multiplying by
                // quantity.
                val data = mGoodsSelectAdapter.data
                if(data.isNotEmpty()){
                    v.llTotal.visibility = View.VISIBLE
                    var operaNum = 0.0
                    var buyingPrice = 0.0
                    for(bean in data){
                        operaNum += bean.operaNum
                        buyingPrice += bean.buyingPrice
                    }
                    v.tvGoodsNum.text = StringUtil.contact("当前共",data.size.toString(),"种商品，共计",operaNum.toString(),"件")
                    // Formats to two decimals using the device's default locale.
                    v.tvTotalPrice.text = StringUtil.contact("¥",String.format("%.2f",buyingPrice))
                }else{
                    v.llTotal.visibility = View.GONE
                }
            }
        }

    override fun initData() {
        // On success the screen finishes and shows toast type 1; on failure it stays open and
        // shows errorStr as toast type 2.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                finish()
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_warehouse_in -> {
                val selectWarehouseOutDialog = SelectWarehouseSingleDialogFragment()
                selectWarehouseOutDialog.setOnWarehouseClickListener(object :
                    SelectWarehouseSingleDialogFragment.IOnWarehouseClickListener {
                    override fun onWarehouseClick(bean: WarehouseBean) {
                        // Stores the chosen id for the commit call and shows the warehouse name.
                        mWarehouseInId = bean.id
                        this@TransferAddActivity.v.tvWarehouseIn.text = bean.name
                    }
                })
                selectWarehouseOutDialog.show(
                    supportFragmentManager,
                    "SelectWarehouseSingleDialogFragment"
                )
            }
            R.id.tv_warehouse_out -> {
                val selectWarehouseOutDialog = SelectWarehouseSingleDialogFragment()
                selectWarehouseOutDialog.setOnWarehouseClickListener(object :
                    SelectWarehouseSingleDialogFragment.IOnWarehouseClickListener {
                    override fun onWarehouseClick(bean: WarehouseBean) {
                        // The first pick, while the id is still null, and re-picking the same
                        // warehouse both keep the goods already added.
                        if(mWarehouseOutId != null && mWarehouseOutId != bean.id){//切换出库仓库时重新添加商品
                            mSelectGoodsList = null
                            mGoodsCommitList = null
                            mSerialBean = null
                            mSerialAndBatchBean = null
                            // Hands the now-null list to the adapter so its rows are emptied.
                            mGoodsSelectAdapter.setNewInstance(mSelectGoodsList)
                            ToastUtil.showText(this@TransferAddActivity,"您已切换调出仓库，请重新添加商品！",1)
                        }
                        mWarehouseOutId = bean.id
                        v.tvWarehouseOut.text = bean.name
                    }
                })
                selectWarehouseOutDialog.show(
                    supportFragmentManager,
                    "SelectWarehouseSingleDialogFragment"
                )
            }
            R.id.btn_select_goods -> {
                if (mWarehouseOutId == null) {
                    ToastUtil.showText(this, "请先选择调出仓库", 3)
                } else {
                    val mIntent = Intent(this, GoodsSelectActivity::class.java).apply {
                        // The cast makes Kotlin pick the Serializable overload of putExtra for the
                        // nullable Int. The source warehouse id limits which goods can be picked,
                        // and wherePage is sent as 2.
                        putExtra("WarehouseId", mWarehouseOutId as Serializable?)
                        putExtra("wherePage", 2)
                    }
                    mStartActivity.launch(mIntent)
                }
            }
            R.id.btn_commit -> {
                if (mWarehouseOutId == null) {
                    ToastUtil.showText(this, "请先选择调出仓库", 3)
                } else if (mWarehouseInId == null) {
                    ToastUtil.showText(this, "请先选择调入仓库", 3)
                } else if (mGoodsCommitList == null) {
                    ToastUtil.showText(this, "请选择商品", 3)
                } else {
                    // The target id comes first and the source id second, matching the parameter
                    // order of allot.
                    vm.allot(
                        mWarehouseInId!!,
                        mWarehouseOutId!!,
                        Gson().toJson(mGoodsCommitList),
                        false
                    )
                }
            }
            else -> {

            }
        }
    }

    override fun onDeleteClick() {
        // The bounds check skips a stale index, for example after rows were cleared by a warehouse
        // change; mCurrentPos is not reset after removal.
        if (mCurrentPos != -1 && mCurrentPos < mGoodsSelectAdapter.data.size) {
            mGoodsSelectAdapter.removeAt(mCurrentPos)
        }
    }

    override fun onSureClick(
        num: String,
        price: String,
        onePrice:String,
        mStockOutSerialBeanList:ArrayList<StockOutSerialBean>?,
        mSerialBean: ArrayList<StockOutSerialBean>?,
        mSerialAndBatchBean: ArrayList<GoodsCommitBean>?
    ) {
        if (mCurrentPos != -1 && mCurrentPos < mGoodsSelectAdapter.data.size) {
            mGoodsSelectAdapter.updateItem(mCurrentPos,num.toDouble(),price.toDouble(),onePrice.toDouble())
            this.mSerialBean = mSerialBean
            this.mSerialAndBatchBean = mSerialAndBatchBean
        }
    }
}
