/*
 * Fills a read-only detail screen from the InventoryFlowBean passed as the Parcelable "detail"
 * extra. Nothing is loaded or clickable afterwards.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.model.InventoryFlowBean

import brameTra.fix.vm.FixedAssetsVm

import net.peldevia.bsms.databinding.ActivityFixedAssetsFlowDetailBinding

/**
 * Describe: 固定资产流水详情
 */
class FixedAssetsFlowDetailActivity :
    BaseActivity<FixedAssetsVm, ActivityFixedAssetsFlowDetailBinding>() {
    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.details))
        // Every read uses a safe call, so a missing extra leaves the text views empty instead of
        // failing.
        val detail = intent.getParcelableExtra<InventoryFlowBean>("detail")
        v.tvGoodsName.text = detail?.commodityName
        v.tvOrder.text = detail?.orderNum
        v.tvWarehouseName.text = detail?.warehouseName
        // Only types 1 to 5 set the operation label. Any other value, or a missing bean, leaves
        // the label as laid out.
        when (detail?.type) {
            1 -> v.tvOperaType.text = getString(com.dorrora.scene.R.string.text_8_16_0_47)
            2 -> v.tvOperaType.text = getString(com.dorrora.scene.R.string.text_8_16_0_48)
            3 -> v.tvOperaType.text = getString(com.dorrora.scene.R.string.text_8_16_0_49)
            4 -> v.tvOperaType.text = getString(com.dorrora.scene.R.string.text_8_16_0_50)
            5 -> v.tvOperaType.text = getString(com.dorrora.scene.R.string.text_8_7_10)
        }
        //供应商
        v.tvSupplierName.text = detail?.supplierName
        //客户
        v.tvCustomerName.text = detail?.customerName

        // Joins the changed quantity and the unit name through StringUtil.contact. With no bean,
        // Kotlin's toString on the null quantity gives the text "null".
        v.tvGoodsNum.text = StringUtil.contact(detail?.changeNumber.toString(), detail?.unitName)

        v.tvOperaTime.text = detail?.createTime
        v.tvOperaPerson.text = detail?.createUserName

    }

    override fun initClick() {
    }

    override fun initData() {

    }

}
