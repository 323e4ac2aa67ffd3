/*
 * Renders a RepairTaskBean fault as a chip in the shared item_repair_fault layout, with text
 * formatted as type plus the repeat count in parentheses.
 */
package brameTra.fix.adapter

import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.RepairTaskBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

/**
 * 故障列表adapter
 */
class RepairFaultTaskAdapter :
    BaseQuickAdapter<RepairTaskBean.FaultList, BaseViewHolder>(R.layout.item_repair_fault) {

    override fun convert(holder: BaseViewHolder, item: RepairTaskBean.FaultList) {
        // Type "A" with repeatCount 5 shows "A(5)"; no separator is inserted before the
        // parenthesis.
        holder.setText(
            com.dorrora.scene.R.id.tv_text,
            StringUtil.contact(item.type, "(", item.repeatCount.toString(), ")")
        )
    }
}
