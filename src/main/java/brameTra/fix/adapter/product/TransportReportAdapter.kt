/*
 * Lists each driver's shipment totals (plate, mileage, freight, bonus, quantity) in one row
 * layout. Two flags, both 1 by default, hide the mileage line and the ll_fee block that holds
 * freight and bonus. convert reads the flags each time it binds a row, and the setters do not
 * notify, so set them before data is shown or refresh afterwards.
 */
package brameTra.fix.adapter.product

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.rptManger.model.ShipmentQuery

import net.peldevia.bsms.R

/**
 * 司机运输量统计 adapter
 */
class TransportReportAdapter : BaseQuickAdapter<ShipmentQuery, BaseViewHolder>(R.layout.item_transport_report){

    //是否隐藏总里程  1隐藏
    private var isHideKm = 1
    // 是否隐藏运费成提成  1隐藏
    private var driverGroup = 1

    override fun convert(holder: BaseViewHolder, item: ShipmentQuery) {
        // The mileage line shows the total_mileage label, a colon, decialKm and the kilometer
        // unit; setGone then hides it when isHideKm is 1.
        holder.setText(R.id.tv_car_num,item.carNum)//车牌
                .setText(R.id.tv_total_mil,StringUtil.contact(context.getString(R.string.total_mileage),"：", item.decialKm.toString(),context.getString(R.string.kilometer)))//总里程
                .setGone(R.id.tv_total_mil,isHideKm == 1)
                .setGone(R.id.ll_fee,driverGroup == 1)
                .setText(R.id.tv_fee_money,StringUtil.contact(item.subtotal.toString()))//运费
                .setText(R.id.tv_get_money,StringUtil.contact(item.bonus.toString()))//提成
                .setText(R.id.tv_num,StringUtil.contact(item.qty.toString()))//数量
    }

    /**设置是否隐藏总里程*/
    fun setHideKm(isHideKm:Int){
        // Only the value 1 hides the mileage line; any other value shows it on rows bound after
        // this call.
        this.isHideKm = isHideKm
    }

    /**设置是否显示运费成提成*/
    fun setIsDriver(isDriver:Int){
        // The value is stored as driverGroup; 1 hides the ll_fee block and any other value shows
        // it.
        this.driverGroup = isDriver
    }
}
