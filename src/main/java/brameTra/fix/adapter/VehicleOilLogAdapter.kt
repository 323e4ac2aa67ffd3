/*
 * Binds paged fuel-log entries with the same message, time and labelled user name as the vehicle
 * log. It also shows the effective time in `tv_date`.
 */
package brameTra.fix.adapter

import com.dorrora.common.paging3.PagingDataAdapterKtx

import brameTra.fix.model.ModifyLogBean

import net.peldevia.bsms.R

class VehicleOilLogAdapter : PagingDataAdapterKtx<ModifyLogBean>() {
    override fun getItemLayout(position: Int): Int = R.layout.item_vehicle_oil_log

    override fun bindData(
        helper: ItemHelper,
        data: ModifyLogBean?,
        payloads: MutableList<Any>
    ) {
        // Reads every field through a safe call because the paging item can be null before its
        // page loads.
        helper.setText(R.id.tv_des, data?.msg)
            .setText(R.id.tv_time, data?.modifyTime)
            .setText(R.id.tv_name, StringBuilder().append(helper.context.getString(com.dorrora.scene.R.string.text_8_12_49)).append(data?.userName).toString())
            .setText(R.id.tv_date, data?.effectTime)
    }


}
