/*
 * Binds one outbound ticket batch: the batch number after a string resource prefix and "：", the
 * receiving and sending users, car number, operation time and an optional remark. Below them a
 * nested list shows the batch's unloadNoteSendInfos through BillOutChildAdapter. The remark view
 * is hidden when the remark is null or empty and shown otherwise.
 */
package com.dorrora.scene.adapter.bill

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.BillOutBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BillOutAdapter : BaseQuickAdapter<BillOutBean, BaseViewHolder>(R.layout.item_bill_out), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BillOutBean) {
        holder.setText(
            R.id.tv_batch_num, StringUtil.contact(context.getString(R.string.text_9_0_0_329), "：", item.batchNumber)
        ).setText(R.id.tv_use_user, item.receiveUserName)
            .setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_send_user, item.sendUserName)
            .setText(
                R.id.tv_opera_time, StringUtil.contact(context.getString(R.string.text_8_12_48), item.createTime)
            )
            .setText(R.id.tv_remark, item.remark)
            .setGone(R.id.tv_remark, item.remark.isNullOrEmpty())

        // Each bind creates a new child adapter and LinearLayoutManager for the nested list, so a
        // recycled row never keeps the previous batch's entries.
        val rvDetail = holder.getView<RecyclerView>(R.id.rv_detail)
        val billOutChildAdapter = BillOutChildAdapter()
        rvDetail.layoutManager = LinearLayoutManager(context)
        rvDetail.adapter = billOutChildAdapter
        billOutChildAdapter.setNewInstance(item.unloadNoteSendInfos)
    }

}
