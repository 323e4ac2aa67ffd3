/*
 * Lets the user divide a quantity across supplier batch rows, change each row's count, and then
 * return the rows to the caller. Rows come from a parcelable list in the launching intent, or from
 * the view model's supplier inventory request when a commodityOrderId is given, or else start as
 * one blank row. Each click-driven edit goes through the adapter and is then followed by
 * rebuilding the total label from mAdapter.getTotalNum() and the unitName extra. Commit checks the
 * rows and sends them back with result code 104 before the activity finishes.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.CalculatorDialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.adapter.StockOutNumSureAdapter
import com.dorrora.inventory.databinding.ActivityStockOutNumSureBinding
import com.dorrora.inventory.model.StockOutBean
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.scene.R
import brameTra.fix.dialog.FixedAssetsSelectSupplierOutDialogFragment
import brameTra.fix.vm.FixedAssetsVm

class FixedAssetsUseNumSureActivity : BaseActivity<FixedAssetsVm, ActivityStockOutNumSureBinding>(), View.OnClickListener {

    /**
     * Assigned in initView and used by the click and data setup, so reading it before initView
     * runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: StockOutNumSureAdapter

    override fun initView() {
        title = getString(R.string.text_9_0_0_197)
        mAdapter = StockOutNumSureAdapter()
        v.rvBatch.layoutManager = LinearLayoutManager(this)
        v.rvBatch.adapter = mAdapter
        // The label is built before initData loads any rows, so it shows the total of an empty
        // adapter until an edit refreshes it.
        v.tvNums.text = StringUtil.contact(
            getString(R.string.text_9_0_0_198),
            "${mAdapter.getTotalNum()}",
            intent.getStringExtra("unitName")
        )
    }

    override fun initClick() {
        v.btnAddBatch.setOnClickListener(this)
        v.btnCommit.setOnClickListener(this)
        // currentNum is a local copy of the row's count; a change only reaches the list when it is
        // written back with updateItem.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val stockOutSerialBean = mAdapter.data[position]
            var currentNum = stockOutSerialBean.number
            when (view.id) {
                // The supplier picker rejects a choice whose id already appears in any row,
                // including the row being edited.
                net.peldevia.bsms.R.id.tv_supplier_name -> {
                    val dialogFragment = FixedAssetsSelectSupplierOutDialogFragment()
                    dialogFragment.setOnSupplierClickListener(object :
                        FixedAssetsSelectSupplierOutDialogFragment.IOnSupplierClickListener {
                        override fun onSupplierClick(bean: StockOutBean) {
                            for (data in mAdapter.data) {
                                if (data.id == bean.id) {
                                    ToastUtil.showText(
                                        this@FixedAssetsUseNumSureActivity,
                                        getString(R.string.text_9_0_0_593),
                                        3
                                    )
                                    // This returns from onSupplierClick only, which closes the
                                    // handling of this pick and leaves the row unchanged.
                                    return
                                }
                            }
                            // The row takes its supplier, inventory and id from the picked bean,
                            // and that id unblocks the count buttons and commit.
                            mAdapter.updateItem(position, bean.supplier, bean.inventory, bean.id)
                            v.tvNums.text = StringUtil.contact(
                                getString(R.string.text_9_0_0_198),
                                "${mAdapter.getTotalNum()}",
                                intent.getStringExtra("unitName")
                            )
                        }
                    })
                    // The picker receives the commodity, warehouse and order ids from this
                    // activity's intent, with 0 used when an extra is absent.
                    val bundle = Bundle()
                    bundle.putInt("commodityId", intent.getIntExtra("commodityId", 0))
                    bundle.putInt("WarehouseId", intent.getIntExtra("WarehouseId", 0))
                    bundle.putInt("commodityOrderId", intent.getIntExtra("commodityOrderId", 0))
                    dialogFragment.arguments = bundle
                    dialogFragment.show(supportFragmentManager, "SelectSupplierOutDialogFragment")
                }
                net.peldevia.bsms.R.id.btn_add -> {
                    // An id of 0 marks a row with no supplier chosen yet, so its count cannot be
                    // changed.
                    if (stockOutSerialBean.id == 0) {
                        ToastUtil.showText(this, getString(R.string.text_8_12_19), 3)
                        return@setOnItemChildClickListener
                    }
                    // The count is capped at the row's haveNumber: with haveNumber 5.0, a count of
                    // 4 becomes 5, and a count of 5 only shows the toast.
                    if (currentNum >= mAdapter.data[position].haveNumber) {
                        ToastUtil.showText(this, getString(R.string.text_9_0_0_801), 3)
                        return@setOnItemChildClickListener
                    }
                    ++currentNum
                    mAdapter.updateItem(position, currentNum)
                    v.tvNums.text = StringUtil.contact(
                        getString(R.string.text_9_0_0_198),
                        "${mAdapter.getTotalNum()}",
                        intent.getStringExtra("unitName")
                    )
                }
                net.peldevia.bsms.R.id.btn_del -> {
                    if (stockOutSerialBean.id == 0) {
                        ToastUtil.showText(this, getString(R.string.text_8_12_19), 3)
                        return@setOnItemChildClickListener
                    }
                    // The count cannot go below 1: a count of 2 becomes 1, and a count of 1 only
                    // shows the toast.
                    if (currentNum <= 1) {
                        ToastUtil.showText(this, getString(com.dorrora.common.R.string.text_9_0_0_759), 3)
                        return@setOnItemChildClickListener
                    }
                    --currentNum
                    mAdapter.updateItem(position, currentNum)
                    val totalNum = mAdapter.getTotalNum()
                    v.tvNums.text = StringUtil.contact(
                        getString(R.string.text_9_0_0_198),
                        "$totalNum",
                        intent.getStringExtra("unitName")
                    )
                }
                net.peldevia.bsms.R.id.tv_num_change -> {
                    val dialogFragment = CalculatorDialogFragment()
                    // The entered value replaces the row's count as given.
                    dialogFragment.setOnSureClickListener { num ->
                        currentNum = num
                        mAdapter.updateItem(position, currentNum)
                        v.tvNums.text = StringUtil.contact(
                            getString(R.string.text_9_0_0_198),
                            "${mAdapter.getTotalNum()}",
                            intent.getStringExtra("unitName")
                        )
                    }
                    dialogFragment.show(supportFragmentManager, "CalculatorDialogFragment")
                }
            }
        }
        // The row position travels in the bundle, and the dialog hands it back to onSureClick,
        // whose parameter shadows this lambda's position.
        mAdapter.setOnItemLongClickListener { _, _, position ->
            val tipsDialogFragment =
                TipsDialogFragment()
            tipsDialogFragment.setOnSureClickListener(object :
                TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    mAdapter.removeAt(position)
                    v.tvNums.text = StringUtil.contact(
                        getString(R.string.text_9_0_0_198),
                        "${mAdapter.getTotalNum()}",
                        intent.getStringExtra("unitName")
                    )
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_437))
            bundle.putInt("position", position)
            bundle.putInt("isDelete", 1)
            tipsDialogFragment.arguments = bundle
            tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
            // Returning true consumes the long press, so the row click does not also fire.
            true
        }
    }

    override fun initData() {
        // The safe call on intent lets a missing intent fall through to the empty branch, the same
        // as an absent or empty list.
        val batchList = intent?.getParcelableArrayListExtra<StockOutSerialBean>("StockOutSerialBean")
        if (batchList.isNullOrEmpty()) {
            // A nonzero order id starts the supplier inventory request; the rows are filled later
            // by the observer below.
            if (intent.getIntExtra("commodityOrderId", 0) != 0) {
                vm.assetsGetSupplierInventory(
                    intent.getIntExtra("WarehouseId", 0),
                    intent.getIntExtra("commodityId", 0),
                    intent.getIntExtra("commodityOrderId", 0)
                )
            } else {
                // The blank row has id 0, so commit stays refused until a supplier is picked for
                // it.
                mAdapter.addData(StockOutSerialBean(0, 0.0, "", ""))
            }
        } else {
            mAdapter.setNewInstance(batchList)
        }
        // The observer is tied to this activity's lifecycle. Only responses with errorCode 0
        // change the list; other responses leave it as it was.
        vm.mAssetsGetSupplierInventoryData.observe(this, Observer {
            if (it.errorCode == 0) {
                if (!it.results.isNullOrEmpty()) {
                    val newList = arrayListOf<StockOutSerialBean>()
                    for (bean in it.results!!) {
                        // The bean's id and supplier are each passed twice, and a null
                        // exwarehouseInventory becomes 0.0.
                        val stockOutSerialBean = StockOutSerialBean(
                            bean.id,
                            bean.inventory,
                            bean.exwarehouseInventory ?: 0.0,
                            bean.supplier,
                            bean.id,
                            bean.supplier
                        )
                        newList.add(stockOutSerialBean)
                    }
                    mAdapter.setNewInstance(newList)
                } else {
                    // An empty successful result appends one blank row, the same as the no-order
                    // path.
                    mAdapter.addData(StockOutSerialBean(0, 0.0, "", ""))
                }
            }
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            net.peldevia.bsms.R.id.btn_add_batch -> {
                // Each added batch starts blank with id 0 and needs a supplier before commit.
                mAdapter.addData(StockOutSerialBean(0, 0.0, "", ""))
                v.tvNums.text = StringUtil.contact(
                    getString(R.string.text_9_0_0_198),
                    "${mAdapter.getTotalNum()}",
                    intent.getStringExtra("unitName")
                )
            }
            net.peldevia.bsms.R.id.btn_commit -> {
                val mData = mAdapter.data
                // Any row still at id 0 stops the commit at the first one found.
                for (bean in mData) {
                    if (bean.id == 0) {
                        ToastUtil.showText(this, getString(R.string.text_8_12_19), 3)
                        return
                    }
                }
                // When the caller passed wherePage 1, each row also needs stock covering its
                // count: haveNumber 3.0 with count 4 is refused, and so is haveNumber 0.0.
                if (intent.getIntExtra("wherePage", 0) == 1) {
                    for (bean in mData) {
                        if (bean.haveNumber == 0.0 || bean.haveNumber < bean.number) {
                            ToastUtil.showText(this, getString(R.string.text_9_0_0_755), 3)
                            return
                        }
                    }
                }
                // This local intent shadows the activity's intent property for the rest of the
                // branch.
                val intent = Intent()
                // The rows are returned under the same key they arrived with, so the caller can
                // pass them back in on a later launch.
                intent.putParcelableArrayListExtra("StockOutSerialBean", mData as ArrayList<StockOutSerialBean>)
                // The caller tells this result apart by the code 104.
                setResult(104, intent)
                finish()
            }
        }
    }
}
