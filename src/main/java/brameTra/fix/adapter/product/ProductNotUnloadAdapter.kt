/*
 * Binds one vehicle that has not unloaded, showing its plate, user name, group, load point, load
 * time, remark and a day count. Taps on the more button are routed to the child-click listener.
 */
package brameTra.fix.adapter.product

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.ProductNotUnloadBean

import net.peldevia.bsms.R

class ProductNotUnloadAdapter : BaseQuickAdapter<ProductNotUnloadBean, BaseViewHolder>(R.layout.item_product_not_unload) {

    init {
        addChildClickViewIds(R.id.btn_more)
    }

    override fun convert(holder: BaseViewHolder, item: ProductNotUnloadBean) {
        holder.setText(R.id.tv_car_num, item.carNum)
                .setText(R.id.tv_user_name, item.userName)
                .setText(R.id.tv_car_group, item.carGroupName)
                .setText(R.id.tv_load_point, item.bsName)
                .setText(R.id.tv_load_time, item.receiveBsTime)
                .setText(R.id.tv_remark, item.jobRemark)
                .setGone(R.id.tv_remark, item.jobRemark.isNullOrEmpty())
                .setVisible(R.id.btn_have_sure, item.isDelayUnload == 1)
                .setText(R.id.tv_day, item.delayUnloadDay)
    }
}
