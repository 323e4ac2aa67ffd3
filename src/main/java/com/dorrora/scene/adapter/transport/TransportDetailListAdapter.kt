/*
 * Binds each TransportDetailListBean to one item_transport_detail_list row. convert first builds
 * two display strings, a comma-joined status line and a "·"-joined info line, and then writes them
 * and the bean's numeric fields into the row's views in a single chain of holder setters. The
 * adapter keeps no state of its own and reads only the context that BaseQuickAdapter provides.
 */
package com.dorrora.scene.adapter.transport

import android.graphics.Color
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.TransportDetailListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TransportDetailListAdapter : BaseQuickAdapter<TransportDetailListBean, BaseViewHolder>(R.layout.item_transport_detail_list) {
    override fun convert(holder: BaseViewHolder, item: TransportDetailListBean) {
        // The status line holds up to three labels in a fixed order: delay-unload, confirmed, then
        // job-confirmed. A comma goes before a label only when an earlier label was already
        // written, so the line never starts or ends with a comma.
        val statusStr = StringBuilder()
        if (item.isDelayUnload == 1) {
            statusStr.append(context.getString(R.string.text_9_4_0_52))
        }
        if (item.status != 0) {
            if (item.isDelayUnload == 1) {
                statusStr.append(",")
            }
            statusStr.append(context.getString(R.string.Confirmed))
        }
        // A null jobConfirm counts as 0 and adds no label. With isDelayUnload=1, status=0 and
        // jobConfirm=2, the result is the delay label, a comma, then the job-confirmed label.
        if ((item.jobConfirm ?: 0) > 0) {
            if (item.status != 0) {
                statusStr.append(",")
            } else {
                if (item.isDelayUnload == 1) {
                    statusStr.append(",")
                }
            }
            statusStr.append(context.getString(R.string.text_9_0_0_817))
        }
        // The info line joins groupName, userName and shiftTitle with "·" and skips any that are
        // null or empty. For example, an empty group, user "A" and shift "B" give "A·B" with no
        // leading separator.
        val info = StringBuilder()
        if (item.groupName.isNullOrEmpty().not()) {
            info.append(item.groupName)
        }
        if (item.userName.isNullOrEmpty().not()) {
            if (item.groupName.isNullOrEmpty().not()) {
                info.append("·")
            }
            info.append(item.userName)
        }
        if (item.shiftTitle.isNullOrEmpty().not()) {
            if (item.userName.isNullOrEmpty().not()) {
                info.append("·")
            }else{
                if (item.groupName.isNullOrEmpty().not()) {
                    info.append("·")
                }
            }
            info.append(item.shiftTitle)
        }
        // With no car alias the row shows the plate alone. Otherwise it shows the plate, alias and
        // brackets passed through StringUtil.contact. The status view is hidden when no status
        // label was built.
        holder.setText(
            R.id.tv_car_num, if (item.carAlias.isNullOrEmpty()) {
                item.carNum
            } else {
                StringUtil.contact(item.carNum, "(", item.carAlias, ")")
            }
        )
            .setGone(R.id.tv_status, statusStr.isEmpty())
            .setText(R.id.tv_status, statusStr)
            .setText(R.id.tv_info, info)
            .setText(R.id.tv_load, item.bsName)
            .setText(R.id.tv_load_time, item.receiveBsTime)
            .setText(R.id.tv_unload, item.unloadingSite)
            .setText(R.id.tv_unload_time, item.receiveUnloadingTime)
            .setText(R.id.tv_transport_type, item.shipType ?: "-")
            .setText(R.id.tv_load_ton, StringUtil.contact(item.ton.toString(), context.getString(R.string.ton)))
            .setText(R.id.tv_unload_ton, StringUtil.contact(item.unloadingTon.toString(), context.getString(R.string.ton)))
            .setText(R.id.tv_difference_ton, item.tonGap.toString())//运输方数差(方)
            .setText(R.id.tv_difference_ton_out, item.tonGapExcess.toString())//运输方数差(方)
            .setTextColor(
                R.id.tv_difference_ton_out,
                if (item.tonGapExcess <= 0) {
                    // A tonGapExcess of zero or less is drawn in the neutral colour.
                    Color.parseColor("#43494E")
                } else {
                    // Only a positive tonGapExcess gets the highlight colour.
                    Color.parseColor("#EF5A5A")
                }
            )//运输方数差(方)
            .setText(R.id.tv_load_price, item.loadingPrice.toString())
            .setText(R.id.tv_load_total_price, item.loadingTotalPrice.toString())
            .setText(R.id.tv_unload_price, item.unloadingPrice.toString())
            .setText(R.id.tv_unload_total_price, item.unloadingTotalPrice.toString())
            .setText(R.id.tv_fee_unit_price, item.price.toString())//单价
            .setText(R.id.tv_fee, item.shipmentTotalPrice.toString())//运输费
            .setText(R.id.tv_km, item.km.toString())//运输距离
            .setText(R.id.tv_duration, item.workTimes.toString())//用时
            .setText(R.id.tv_fee_get, StringUtil.contact(item.shipmentBonus.toString(), "(", item.bonusPercent.toString(), "%)"))//预估收益
    }
}
