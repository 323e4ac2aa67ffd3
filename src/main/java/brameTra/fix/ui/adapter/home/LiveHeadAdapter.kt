/*
 * Binds the top-row figures of the home live header, each with its title and value.
 */
package brameTra.fix.ui.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.HomeLiveHeadBean
import net.peldevia.bsms.R

class LiveHeadAdapter: BaseQuickAdapter<HomeLiveHeadBean.LiveTopBtnInfos, BaseViewHolder>(R.layout.item_live_head) {
    override fun convert(holder: BaseViewHolder, item: HomeLiveHeadBean.LiveTopBtnInfos) {
        // Values are masked as *** unless isDisplayValue is 1.
        holder.setText(R.id.tv_value, if(item.isDisplayValue == 1) item.value else "***")
            .setText(R.id.tv_name, item.title)
    }
}
