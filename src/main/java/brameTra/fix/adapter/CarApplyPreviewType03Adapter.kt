/*
 * Binds each car-application preview entry into a row of item_car_apply_process_type_03_data. It
 * fills in the order number, the purpose and a status label, then shows or hides each optional row
 * according to whether its value is null. Taps on btn_log and btn_map go through the base
 * adapter's child-click mechanism, so the host screen handles them. Each row also holds a
 * horizontal nested list of action buttons, run by CarApplyPreviewFuncType03Adapter and filled
 * from the entry's buttons after some IDs are filtered out.
 */
package brameTra.fix.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.carapply.model.CarApplyProcessPreviewBean
import com.dorrora.carapply.model.CarApplyProcessPreviewBean.ListData
import com.dorrora.carapply.model.CarApplyProcessPreviewBean.ListData.Buttons
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

class CarApplyPreviewType03Adapter :
    BaseQuickAdapter<CarApplyProcessPreviewBean.ListData, BaseViewHolder>(R.layout.item_car_apply_process_type_03_data) {

    init {
        // Registering these IDs makes taps on them reach the adapter's child-click listener.
        // btn_map can only be tapped when a destination exists, since it is hidden otherwise.
        addChildClickViewIds(R.id.btn_log, R.id.btn_map)

    }

    override fun convert(holder: BaseViewHolder, item: ListData) {
        holder.setText(R.id.tv_order_num, StringUtil.contact(context.getString(com.dorrora.common.R.string.order_number_point), item!!.id.toString()))
            .setText(R.id.tv_use, StringUtil.contact(item!!.purposeField, "："  ,item!!.purpose))
            .setText(R.id.tv_status, when(item.status){
                0 -> context!!.getString(com.dorrora.common.R.string.wait_approve)
                1 -> context!!.getString(com.dorrora.common.R.string.passed)
                2 -> context!!.getString(com.dorrora.maintain.R.string.refused)
                3 -> context!!.getString(com.dorrora.scene.R.string.text_9_0_0_860)
                4 -> context!!.getString(com.dorrora.scene.R.string.deferred_passage)
                5 -> context!!.getString(com.dorrora.scene.R.string.text_9_0_0_861)
                6 -> context!!.getString(com.dorrora.scene.R.string.text_9_0_0_862)
                7 -> context!!.getString(com.dorrora.maintain.R.string.completed)
                8 -> context!!.getString(com.dorrora.maintain.R.string.text_9_0_0_257)
                9 -> context!!.getString(com.dorrora.scene.R.string.text_9_0_0_863)
                10 -> context!!.getString(com.dorrora.scene.R.string.text_9_0_0_864)
                else -> ""
            })
        // Each optional field is checked only against null, and every branch sets visibility both
        // ways, because a recycled row keeps whatever visibility the previous item left.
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

        // The container ll_1 is hidden only when both the car number and the user name are null.
        // If either one is present, it stays visible.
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

        // A fresh nested adapter and a horizontal layout manager are attached on every bind, so
        // buttons from a previously bound item never stay on a reused row.
        val carApplyPreviewFuncType03Adapter = CarApplyPreviewFuncType03Adapter()
        val rvFunc = holder.getView<RecyclerView>(R.id.rv_func)
        rvFunc.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvFunc.adapter = carApplyPreviewFuncType03Adapter
        if (!item?.buttons.isNullOrEmpty()){
            var buttons = mutableListOf<Buttons>()
            item.buttons.forEach {it1: Buttons ->
                if (it1.id!=3 && it1.id!=9){
                    buttons.add(it1)
                }
            }
            carApplyPreviewFuncType03Adapter.setNewInstance(buttons)  //不显示 id 为 3 和 9 的按钮
        }else{
            // Null or empty buttons still set an empty list, so the freshly attached nested
            // adapter shows nothing.
            carApplyPreviewFuncType03Adapter.setNewInstance(mutableListOf())
        }
    }



}
