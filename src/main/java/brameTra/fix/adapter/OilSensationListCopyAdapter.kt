/*
 * A load-more adapter that binds a subset of the paging adapter's fields into item_oil_sensation
 * rows: the car number, three dimensions in cm and the volume in L. It has no shape, filter or
 * idle values.
 */
package brameTra.fix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.OilSensationBean
import net.peldevia.bsms.R

class OilSensationListCopyAdapter :
  BaseQuickAdapter<OilSensationBean, BaseViewHolder>(R.layout.item_oil_sensation), LoadMoreModule {
  override fun convert(holder: BaseViewHolder, item: OilSensationBean) {
    holder.setText(R.id.tv_car_num, item.carNum)
        .setText(com.dorrora.scene.R.id.tv_length, "长：" + item.length + "cm")
        .setText(R.id.tv_wide, "宽：" + item.width + "cm")
        .setText(R.id.tv_height, "高：" + item.height + "cm")
        .setText(R.id.tv_volume, "体积：" + item.tankSize+"L")
  }
}
