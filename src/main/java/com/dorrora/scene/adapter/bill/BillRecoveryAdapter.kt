/*
 * Renders recovery batches with batch number, holder, car, recovering user, operation time and an
 * optional remark. Each row also holds a nested list of per-unload-point note counts, built inside
 * convert with a fresh BillRecoveryChildAdapter and layout manager every time the row binds.
 */
package com.dorrora.scene.adapter.bill

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.BillRecoveryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BillRecoveryAdapter : BaseQuickAdapter<BillRecoveryBean, BaseViewHolder>(R.layout.item_bill_recovery), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BillRecoveryBean) {
        holder.setText(R.id.tv_batch_num, StringUtil.contact(context.getString(R.string.text_9_0_0_329), "：", item.batchNumber))
                .setText(R.id.tv_use_user, item.holdeUserName)
                .setText(R.id.tv_car_num, item.carNum)
                .setText(R.id.tv_send_user, item.repoerUserName)
                .setText(R.id.tv_opera_time, StringUtil.contact(context.getString(R.string.text_8_12_48), item.createTime))
                .setText(R.id.tv_remark, item.remark).setGone(R.id.tv_remark, item.remark.isNullOrEmpty())
        // Every bind assigns a new child adapter and LinearLayoutManager, so a recycled row's
        // nested list is replaced instead of reused. setNewInstance passes
        // item.unloadNoteRepoInfos to the child adapter as its data.
        val rvDetail = holder.getView<RecyclerView>(R.id.rv_detail)
        val childAdapter = BillRecoveryChildAdapter()
        rvDetail.layoutManager = LinearLayoutManager(context)
        rvDetail.adapter = childAdapter
        childAdapter.setNewInstance(item.unloadNoteRepoInfos)
    }
}
