/*
 * Renders one RepairDeviceBean fault as a chip whose text is the type followed by its repeat count
 * in parentheses, so type "A" with repeatCount 3 reads "A(3)"; RepairDeviceNearAdapter creates one
 * per row.
 */
package brameTra.fix.adapter

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.RepairDeviceBean

import net.peldevia.bsms.R

/**
 * 故障列表adapter
 */
class RepairFaultAdapter : BaseQuickAdapter<RepairDeviceBean.FaultList, BaseViewHolder>(R.layout.item_repair_fault) {

    override fun convert(holder: BaseViewHolder, item: RepairDeviceBean.FaultList) {
        holder.setText(com.dorrora.scene.R.id.tv_text, StringUtil.contact(item.type, "(", item.repeatCount.toString(), ")"))
    }
}
