/*
 * Lists help video entries by title, with the watch button registered as a child click so the host
 * reacts to the tapped row.
 */
package brameTra.fix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.LineVideoBean
import net.peldevia.bsms.R

class LineHelpVideoAdapter : BaseQuickAdapter<LineVideoBean, BaseViewHolder>(R.layout.item_line_help_video) {
    init {
        addChildClickViewIds(R.id.btn_look_line)
    }
    override fun convert(holder: BaseViewHolder, item: LineVideoBean) {
        holder.setText(R.id.tv_line_look, item.title)

    }
}
