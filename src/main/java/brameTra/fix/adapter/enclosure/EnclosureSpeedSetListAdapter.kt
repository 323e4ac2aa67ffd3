/*
 * Binds each EnclosureSpeedSetListBean to a row that shows a category icon, the fence name, its
 * vehicle count, its over-speed limit in km/h and a localized shape name, each derived from codes
 * or numbers on the bean.
 */
package brameTra.fix.adapter.enclosure

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.EnclosureSpeedSetListBean
import net.peldevia.bsms.R

class EnclosureSpeedSetListAdapter : BaseQuickAdapter<EnclosureSpeedSetListBean, BaseViewHolder>(R.layout.item_enclosure_speed_list){
    override fun convert(holder: BaseViewHolder, item: EnclosureSpeedSetListBean) {
        // Codes 1 to 4 map to shape names; any other code falls back to the circular label, so
        // shapeType 7 reads as circular.
        val mapType = when(item.shapeType){
            1-> context.getString(R.string.circular)
            2-> context.getString(R.string.polygon)
            3-> context.getString(R.string.administrative_division)
            4-> context.getString(R.string.trajectory)
            else-> context.getString(R.string.circular)
        }

        /**
         * 围栏图标
         */
        val fenceIcon = when(item.fenceIcon){
            // Icon codes run from 1 to 12; 0, 13 or any other value gets ic_other.
            1-> R.drawable.ic_wei //维修厂
            2-> R.drawable.ic_repair_factory //室内修理厂
            3-> R.drawable.ic_gasstation //加油站
            4-> R.drawable.ic_family //住宅
            5-> R.drawable.ic_school //学校
            6-> R.drawable.ic_hospital //医院
            7-> R.drawable.ic_company //商务楼
            8-> R.drawable.ic_railway_station //火车站
            9-> R.drawable.ic_wharf //码头
            10-> R.drawable.ic_airport //机场
            11-> R.drawable.ic_paringlot //停车场
            12-> R.drawable.ic_checkpoint //卡口
            else->R.drawable.ic_other
        }

        // The count and limit sit between the text_9_0_0_948/vehicle and text_9_0_0_949/km/h
        // pieces; carCount=4 yields text_9_0_0_948, 4 and vehicle.
        holder.setImageResource(R.id.image,fenceIcon)
            .setText(R.id.tv_name,item.fenceName)
            .setText(R.id.tv_car_nums, StringUtil.contact(context.getString(R.string.text_9_0_0_948),item.carCount.toString(),context.getString(R.string.vehicle)))
            .setText(R.id.tv_speed,StringUtil.contact(context.getString(R.string.text_9_0_0_949),item.overSpeed.toString(),"km/h"))
            .setText(R.id.tv_shape,mapType)
    }
}
