/*
 * Binds one batch-edit record per row of item_product_batch_edit. It copies the job date, user
 * name, shift, load time and site, and unload time and site straight into text views, with no
 * formatting or visibility changes.
 */
package brameTra.fix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.ProductBatchEditBean
import net.peldevia.bsms.R

class ProductBatchEditAdapter : BaseQuickAdapter<ProductBatchEditBean, BaseViewHolder>(R.layout.item_product_batch_edit){
    override fun convert(holder: BaseViewHolder, item: ProductBatchEditBean) {
        holder.setText(R.id.tv_date, item.jobDate)
            .setText(R.id.tv_name, item.userName)
            .setText(R.id.tv_shift, item.shift)
            .setText(R.id.tv_load_time, item.receiveBsTime)
            .setText(R.id.tv_load_name, item.bsName)
            .setText(R.id.tv_unload_time, item.receiveUnloadingTime)
            .setText(R.id.tv_unload_name, item.unloadingSite)
    }
}
