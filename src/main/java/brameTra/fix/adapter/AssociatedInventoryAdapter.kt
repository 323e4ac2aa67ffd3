/*
 * Binds paged inventory records into one fixed row layout, copying eight text fields from each
 * record to their views.
 */
package brameTra.fix.adapter

import com.dorrora.common.paging3.PagingDataAdapterKtx
import brameTra.fix.model.AssociatedInventoryBean
import net.peldevia.bsms.R

class AssociatedInventoryAdapter : PagingDataAdapterKtx<AssociatedInventoryBean>() {
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_associated_inventory
    }

    override fun bindData(
        helper: ItemHelper,
        data: AssociatedInventoryBean?,
        payloads: MutableList<Any>,
    ) {
        // When data is null, every setText call receives null, so the row is still bound with null
        // text rather than skipped.
        helper.setText(R.id.tv_title, data?.typeDesc)
            .setText(R.id.tv_child_classify, data?.subTypeDesc)
            .setText(R.id.tv_goods, data?.commodity)
            .setText(R.id.tv_warehouse, data?.warehouse)
            .setText(R.id.tv_customer, data?.customer)
            .setText(R.id.tv_supplier, data?.supplierName)
            .setText(R.id.tv_num, data?.inventoryStr)
            .setText(R.id.tv_remark, data?.remark)
    }
}
