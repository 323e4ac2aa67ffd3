/*
 * Binds paged modification-log entries. Each row shows the message, the change time, and the user
 * name after a fixed label string.
 */
package brameTra.fix.adapter

import com.dorrora.common.paging3.PagingDataAdapterKtx

import brameTra.fix.model.ModifyLogBean

import net.peldevia.bsms.R

class VehicleLogAdapter : PagingDataAdapterKtx<ModifyLogBean>() {

    override fun getItemLayout(position: Int): Int = R.layout.item_vehicle_log

    override fun bindData(
        helper: ItemHelper,
        data: ModifyLogBean?,
        payloads: MutableList<Any>
    ) {
        // `data` can be null for a page slot that is not loaded yet, so every field is read with a
        // safe call.
        helper.setText(R.id.tv_des, data?.msg)
            .setText(R.id.tv_time, data?.modifyTime)
            .setText(R.id.tv_name, StringBuilder().append(helper.context.getString(com.dorrora.scene.R.string.text_8_12_49)).append(data?.userName).toString())

    }

}
