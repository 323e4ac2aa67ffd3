/*
 * Renders one RepairDeviceRecordBean fault as a chip reading the type with its repeat count in
 * parentheses, so type "A" with repeatCount 2 reads "A(2)"; RepairDeviceRecordAdapter creates one
 * for each record row.
 */
package brameTra.fix.adapter

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.RepairDeviceRecordBean

import net.peldevia.bsms.R

/**
 * 故障列表adapter
 */
class RepairFaultRecordAdapter : BaseQuickAdapter<RepairDeviceRecordBean.FaultList, BaseViewHolder>(R.layout.item_repair_fault) {

    override fun convert(holder: BaseViewHolder, item: RepairDeviceRecordBean.FaultList) {
        holder.setText(com.dorrora.scene.R.id.tv_text, StringUtil.contact(item.type, "(", item.repeatCount.toString(), ")"))
    }
}
