/*
 * Lets the user split an outbound fixed-asset quantity across supplier rows and returns the chosen
 * rows to the caller. Rows come from a parcelable list in the launching intent, or from the view
 * model's supplier inventory query when commodityOrderId is nonzero, or else start as one blank
 * row with id 0. Every editing path (minus, plus, calculator, supplier picker, long-press delete,
 * add batch) changes the adapter and then rebuilds the total label from mAdapter.getTotalNum() and
 * the "unitName" extra. Commit rejects rows with id 0, and when wherePage is 1 also rows whose
 * haveNumber is 0 or below number, then returns the list with result code 104.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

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

import java.util.ArrayList

import brameTra.fix.dialog.FixedAssetsSelectSupplierOutDialogFragment
import brameTra.fix.vm.FixedAssetsVm

class FixedAssetsStockOutNumSureActivity : BaseActivity<FixedAssetsVm, ActivityStockOutNumSureBinding>(),
    View.OnClickListener {
    /**
     * lateinit, so initView must assign it before initClick or initData touch it, or access
     * throws.
     */
    private lateinit var mAdapter: StockOutNumSureAdapter

    @SuppressLint("SetTextI18n")
    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_194))
        mAdapter = StockOutNumSureAdapter()
        v.rvBatch.layoutManager = LinearLayoutManager(this)
        v.rvBatch.adapter = mAdapter

        // Built from the adapter's total at this moment; loading rows in initData does not rewrite
        // this label, only the click handlers do.
        v.tvNums.text =
            StringUtil.contact(getString(R.string.text_9_0_0_62), mAdapter.getTotalNum().toString(), intent.getStringExtra("unitName"))
    }

    override fun initClick() {
        v.btnAddBatch.setOnClickListener(this)
        v.btnCommit.setOnClickListener(this)
        // The row and its count are read once per click; currentNum is then changed locally and
        // written back through updateItem.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            var currentNum: Double = bean.number
            when (view.id) {
                net.peldevia.bsms.R.id.btn_del ->{
                    // Blank rows are created with id 0, and this check blocks counting on them
                    // until they carry another id.
                    if (bean.id == 0) {
                        ToastUtil.showText(this, getString(R.string.text_8_12_19), 3)
                        return@setOnItemChildClickListener
                    }
                    // The count cannot be lowered from 1 or less: 1.0 is refused, while 2.5
                    // becomes 1.5 and then 0.5.
                    if (currentNum <= 1) {
                        ToastUtil.showText(this, getString(com.dorrora.common.R.string.text_9_0_0_759), 3)
                        return@setOnItemChildClickListener
                    }
                    currentNum -= 1
                    mAdapter.updateItem(position, currentNum)
                    v.tvNums.text =
                        StringUtil.contact(getString(R.string.text_9_0_0_62), mAdapter.getTotalNum().toString(), intent.getStringExtra("unitName"))
                }

                net.peldevia.bsms.R.id.btn_add -> {
                    if (bean.id == 0) {
                        ToastUtil.showText(this, getString(R.string.text_8_12_19), 3)
                        return@setOnItemChildClickListener
                    }
                    // The ceiling is the row's haveNumber: with number 2 and haveNumber 3 one tap
                    // gives 3 and the next tap is refused.
                    if (currentNum >= mAdapter.data[position].haveNumber) {
                        ToastUtil.showText(this, getString(R.string.text_9_0_0_801), 3)
                        return@setOnItemChildClickListener
                    }
                    currentNum += 1
                    mAdapter.updateItem(position, currentNum)
                    v.tvNums.text =
                        StringUtil.contact(getString(R.string.text_9_0_0_62), mAdapter.getTotalNum().toString(), intent.getStringExtra("unitName"))
                }

                // The calculator's value replaces the count directly, without the minimum and
                // haveNumber checks the plus and minus buttons apply.
                net.peldevia.bsms.R.id.tv_num_change -> {
                    val numChangeDialog = CalculatorDialogFragment()
                    // The lambda writes the captured currentNum and reuses the position captured
                    // when the row was clicked.
                    numChangeDialog.setOnSureClickListener {
                        currentNum = it
                        mAdapter.updateItem(position, currentNum)
                        v.tvNums.text = StringUtil.contact(
                            getString(R.string.text_9_0_0_62),
                            mAdapter.getTotalNum().toString(),
                            intent.getStringExtra("unitName")
                        )
                    }
                    numChangeDialog.show(supportFragmentManager, "CalculatorDialogFragment")
                }

                net.peldevia.bsms.R.id.tv_supplier_name -> {
                    val dialogFragment = FixedAssetsSelectSupplierOutDialogFragment()
                    dialogFragment.setOnSupplierClickListener(object :
                        FixedAssetsSelectSupplierOutDialogFragment.IOnSupplierClickListener {
                        @SuppressLint("SetTextI18n")
                        override fun onSupplierClick(bean: StockOutBean) {
                            // A supplier already used by any row, the clicked row included, is
                            // refused; the return leaves only onSupplierClick and leaves the row
                            // unchanged.
                            mAdapter.data.forEach {
                                if (it.id == bean.id) {
                                    ToastUtil.showText(this@FixedAssetsStockOutNumSureActivity, getString(R.string.text_9_0_0_593), 3)
                                    return
                                }
                            }
                            mAdapter.updateItem(position, bean.supplier ,bean.inventory ,bean.id)
                            v.tvNums.text = StringUtil.contact(
                                getString(R.string.text_9_0_0_62),
                                mAdapter.getTotalNum().toString(),
                                intent.getStringExtra("unitName")
                            )
                        }
                    })
                    // The picker is scoped by the same three intent extras used for the inventory
                    // query, each defaulting to 0 when absent.
                    val bundle = Bundle().apply {
                        putInt("commodityId", intent.getIntExtra("commodityId", 0))
                        putInt("WarehouseId", intent.getIntExtra("WarehouseId", 0))
                        putInt("commodityOrderId", intent.getIntExtra("commodityOrderId", 0))
                    }
                    dialogFragment.arguments = bundle
                    dialogFragment.show(supportFragmentManager, "SelectSupplierOutDialogFragment")
                }
            }
        }
        // The dialog gets the row index in its arguments and hands it back to onSureClick, which
        // removes that row. Returning true consumes the long click.
        mAdapter.setOnItemLongClickListener { _, _, position ->
            val tipsDialogFragment = TipsDialogFragment()
            // The index given back here is the one placed in the bundle below, so it names the row
            // that was long-pressed.
            tipsDialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    mAdapter.removeAt(position)
                    v.tvNums.text =
                        StringUtil.contact(getString(R.string.text_9_0_0_62), mAdapter.getTotalNum().toString(), intent.getStringExtra("unitName"))
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_437))
            bundle.putInt("position", position)
            bundle.putInt("isDelete", 1)
            tipsDialogFragment.arguments = bundle
            tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
            true
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            net.peldevia.bsms.R.id.btn_add_batch -> {
                // Adds a blank row with id 0, which commit will refuse until a supplier is picked
                // for it.
                mAdapter.addData(StockOutSerialBean(0, 0.0, "", ""))
                v.tvNums.text = StringUtil.contact(
                    getString(R.string.text_9_0_0_62),
                    mAdapter.getTotalNum().toString(),
                    intent.getStringExtra("unitName")
                )
            }

            net.peldevia.bsms.R.id.btn_commit -> {
                // The adapter's own data list, so the rows returned are the edited rows
                // themselves.
                val list = mAdapter.data
                // One unpicked row stops the whole commit; the return exits onClick, so no result
                // is set and the screen stays open.
                list.forEach {
                    if (it.id == 0) {
                        ToastUtil.showText(this, getString(R.string.text_8_12_19), 3)
                        return
                    }
                }
                if (intent.getIntExtra("wherePage", 0) == 1) {
                    list.forEach {
                        // Only checked when wherePage is 1: haveNumber 2 with number 3 is refused,
                        // and haveNumber 0 is refused whatever the number.
                        if (it.haveNumber == 0.0 || it.haveNumber < it.number) {
                            ToastUtil.showText(this, getString(R.string.text_9_0_0_755), 3)
                            return
                        }
                    }
                }
                val intent = Intent()
                // Stored under the same key initData reads, so reopening the screen with this
                // result restores the rows.
                intent.putParcelableArrayListExtra("StockOutSerialBean", (list as ArrayList<StockOutSerialBean>))
                // Result code 104 is what the caller receives with this list.
                setResult(104, intent)
                finish()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // A preloaded list takes priority; the query and the blank row are only the fallbacks when
        // it is null or empty.
        val list = intent?.getParcelableArrayListExtra<StockOutSerialBean>("StockOutSerialBean")
        if (list.isNullOrEmpty()) {
            // The query result does not return here; it arrives through the LiveData observed
            // below.
            if (intent.getIntExtra("commodityOrderId", 0) != 0) {
                vm.assetsGetSupplierInventory(
                    intent.getIntExtra("WarehouseId", 0),
                    intent.getIntExtra(
                        "commodityId", 0
                    ),
                    intent.getIntExtra("commodityOrderId", 0)
                )
            } else {
                mAdapter.addData(StockOutSerialBean(0, 0.0, "", ""))
            }
        } else {
            mAdapter.setNewInstance(list)
        }
        // Registered after the request is made; LiveData hands an active observer its latest
        // value, so an early result is not lost.
        vm.mAssetsGetSupplierInventoryData.observe(this) {
            // A nonzero errorCode is ignored and the rows stay as they are.
            if (it.errorCode == 0) {
                // An empty result still leaves one blank row so the user can pick a supplier by
                // hand.
                if (it.results.isNullOrEmpty()) {
                    mAdapter.addData(StockOutSerialBean(0, 0.0, "", ""))
                } else {
                    val newList = ArrayList<StockOutSerialBean>()
                    // Each result becomes one row; a null exwarehouseInventory is passed as 0.0.
                    it.results?.forEach { bean ->
                        val bed = StockOutSerialBean(bean.id, bean.inventory, bean.exwarehouseInventory?:0.0, bean.supplier, bean.id, bean.supplier)
                        newList.add(bed)
                    }
                    // Replaces all current rows with the mapped results.
                    mAdapter.setNewInstance(newList)
                }
            }
        }
    }
}
