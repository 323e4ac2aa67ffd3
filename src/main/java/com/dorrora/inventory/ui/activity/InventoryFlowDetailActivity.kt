/*
 * Fills a read-only screen with one inventory movement record passed as the "detail" intent extra.
 * All fields are set once in initView, so there is no data loading and no click handling.
 */
package com.dorrora.inventory.ui.activity

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.databinding.ActivityInventoryFlowDetailBinding
import com.dorrora.inventory.model.InventoryFlowBean
import com.dorrora.inventory.vm.GoodsVm

class InventoryFlowDetailActivity : BaseActivity<GoodsVm, ActivityInventoryFlowDetailBinding>() {

    override fun initView() {
        setTitle(getString(R.string.text_8_16_0_45))

        val detail = intent.getParcelableExtra<InventoryFlowBean>("detail")
        v.tvGoodsName.text = detail?.commodityName
        v.tvOrder.text = detail?.orderNum
        v.tvGoodsType.text = detail?.commodityNumber
        v.tvCarType.text = detail?.carModelName
        v.tvWarehouseName.text = detail?.warehouseName
        // Movement types 1 to 5 each map to their own label. Any other value, or a missing record,
        // leaves the operation-type text as the layout gives it.
        when (detail?.type) {
            1 -> v.tvOperaType.text = getString(R.string.text_8_16_0_47)
            2 -> v.tvOperaType.text = getString(R.string.text_8_16_0_48)
            3 -> v.tvOperaType.text = getString(R.string.text_8_16_0_49)
            4 -> v.tvOperaType.text = getString(R.string.text_8_16_0_50)
            5 -> v.tvOperaType.text = getString(R.string.text_8_16_0_51)
        }
        v.tvSupplierName.text = detail?.supplierName
        v.tvCustomerName.text = detail?.customerName
        // The quantity is turned into text and joined with the unit name.
        v.tvGoodsNum.text = StringUtil.contact(detail?.changeNumber.toString(), detail?.unitName)
        v.tvSerialNum.text = detail?.serialNumber
        v.tvBatchNum.text = detail?.batchNumber
        v.tvOperaTime.text = detail?.createTime
        v.tvOperaPerson.text = detail?.createUserName
        // The car-type caption uses the same account-type-14 switch as the stock detail screen.
        if (BaseUser.currentUser.accountType == 14) {
            v.tvCarTypeTips.text = getString(R.string.text_8_16_0_44)
        } else {
            v.tvCarTypeTips.text = getString(R.string.inventory_05)
        }
    }

    override fun initData() {

    }

    override fun initClick() {

    }
}
