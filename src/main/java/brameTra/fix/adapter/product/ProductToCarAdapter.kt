/*
 * Binds one vehicle's summary: its group, its load point and load count, its unload point and
 * unload count, and a date whose label depends on dateType.
 */
package brameTra.fix.adapter.product

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.ProductToCarBean

import net.peldevia.bsms.R

class ProductToCarAdapter : BaseQuickAdapter<ProductToCarBean, BaseViewHolder>(R.layout.item_product_to_car) {

    override fun convert(holder: BaseViewHolder, item: ProductToCarBean) {
        holder.setText(R.id.tv_car_num, item.carNum)
                .setText(R.id.tv_group_name, item.carGroupName)
                .setText(R.id.tv_load_point, item.bsName)
                .setText(R.id.tv_load_num, item.loadCount.toString())
                .setText(R.id.tv_unload_point, if(item.unloadName.isNullOrEmpty()) "-" else item.unloadName)
                .setText(R.id.tv_unload_num, item.unloadCount.toString())
                .setText(R.id.tv_unload_time, if(item.dateType == 1) StringUtil.contact(context.getString(R.string.text_9_0_0_831), item.date) else StringUtil.contact(context.getString(R.string.text_8_13_1_33), item.date))
    }
}
