/*
 * Binds each sensor device row's device id, car number, COM port text and SOS trigger type text
 * into the item layout, and LoadMoreModule adds the library's load-more support.
 */
package brameTra.fix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.SenorDeviceManageBean

import net.peldevia.bsms.R

/**
 * 传感器设备管理
 */
class SenorDeviceManageAdapter: BaseQuickAdapter<SenorDeviceManageBean, BaseViewHolder>(R.layout.item_senor_device_manage),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SenorDeviceManageBean) {
        holder.setText(R.id.tv_device_id,item.deviceId)
            .setText(R.id.tv_car_num,item.carNum)
            .setText(R.id.tv_com,item.comPortStr)
            .setText(R.id.tv_sos,item.sosTriggerTypeStr)
    }
}
