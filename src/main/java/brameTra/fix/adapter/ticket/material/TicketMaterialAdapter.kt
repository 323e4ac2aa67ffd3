/*
 * Binds ticket material beans into rows of two layouts, picked by item type 0 or 1, with
 * LoadMoreModule mixed in for paging. Both types share one convert and the same view ids.
 */
package brameTra.fix.adapter.ticket.material

import android.graphics.Color
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketMaterialBean
import net.peldevia.bsms.R

class TicketMaterialAdapter : BaseMultiItemQuickAdapter<TicketMaterialBean, BaseViewHolder>(), LoadMoreModule {

    init {
        addItemType(0, R.layout.item_ticket_material)
        addItemType(1, R.layout.item_ticket_material_system)
    }

    /**
     * A status of exactly 1 gives the open label with the highlighted background and color. Any
     * other status gets the closed label and the gray style. An empty creator name still has its
     * prefixed text set, but the row is hidden.
     */
    override fun convert(helper: BaseViewHolder, item: TicketMaterialBean) {
        helper.setText(R.id.tv_material_name, item.name)
            .setText(R.id.tv_create_name,
                StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_8_16_0_02),
                    item.createUsreName))
            .setGone(R.id.tv_create_name, item.createUsreName.isNullOrEmpty())
            .setText(R.id.tv_close, if (item.status == 1) context.getString(com.dorrora.scene.R.string.open) else context.getString(com.dorrora.common.R.string.closed))
            .setBackgroundResource(R.id.tv_close, if (item.status == 1) R.drawable.bg_assistant_type_select else com.dorrora.common.R.drawable.bg_radius_gray_2_1)
            .setTextColor(R.id.tv_close, if (item.status == 1) Color.parseColor("#3794FF") else Color.parseColor("#43494E"))
    }

}
