/*
 * Binds car-application preview entries into the same row layout as the type-03 adapter, but the
 * status label always reads as completed, whatever the entry's status. Optional fields are shown
 * or hidden by null checks in the same way, and btn_log and btn_map are registered for child
 * clicks. The nested rv_func list in that layout is never given an adapter or data here.
 */
package brameTra.fix.adapter

import com.dorrora.carapply.model.CarApplyProcessPreviewBean
import com.dorrora.carapply.model.CarApplyProcessPreviewBean.ListData
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

class CarApplyPreviewType06Adapter :
    BaseQuickAdapter<CarApplyProcessPreviewBean.ListData, BaseViewHolder>(R.layout.item_car_apply_process_type_03_data) {

    init {
        addChildClickViewIds(R.id.btn_log, R.id.btn_map)
    }

    override fun convert(holder: BaseViewHolder, item: ListData) {
        holder.setText(R.id.tv_order_num, StringUtil.contact(context.getString(com.dorrora.common.R.string.order_number_point), item!!.id.toString()))
            .setText(R.id.tv_use, StringUtil.contact(item!!.purposeField, "："  ,item!!.purpose))
            .setText(R.id.tv_status, context!!.getString(com.dorrora.maintain.R.string.completed))
        if (item.carNum == null  ) {
            holder.setGone(R.id.tv_car_num, true)
        } else {
            holder.setGone(R.id.tv_car_num, false).setText(R.id.tv_car_num, item.carNum)
        }

        if (item.carUserName == null ) {
            holder.setGone(R.id.tv_user_name, true)
        } else {
            holder.setGone(R.id.tv_user_name, false).setText(R.id.tv_user_name, item.carUserName)
        }

        // ll_1 collapses only when the car number and the user name are both null.
        if (item.carNum == null  && item.carUserName == null) {
            holder.setGone(R.id.ll_1, true)
        } else {
            holder.setGone(R.id.ll_1, false)
        }

        if (item.departTime == null ) {
            holder.setGone(R.id.tv_car_time, true)
        } else {
            holder.setGone(R.id.tv_car_time, false)
                .setText(R.id.tv_car_time, StringUtil.contact(item.departTimeField,"：",  item.departTime))
        }


        // The map button follows the destination. With no destination, both the address text and
        // btn_map are hidden, so such a row can never produce a map click.
        if (item.destination == null) {
            holder.setGone(com.dorrora.maintain.R.id.tv_address, true)
                .setGone(R.id.btn_map, true)
        } else {
            holder.setGone(com.dorrora.maintain.R.id.tv_address, false)
                .setText(com.dorrora.maintain.R.id.tv_address, StringUtil.contact(item.destinationField,"：",  item.destination))
                .setGone(R.id.btn_map, false)
        }

        if (item.remark == null) {
            holder.setGone(com.dorrora.maintain.R.id.tv_remark, true)
        } else {
            holder.setGone(com.dorrora.maintain.R.id.tv_remark, false)
                .setText(com.dorrora.maintain.R.id.tv_remark, item.remark)
        }

    }



}
