package brameTra.fix.adapter

import com.dorrora.scene.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.GroupManagementHeadBean

class HolidayAdapter: BaseQuickAdapter<GroupManagementHeadBean.Holidays, BaseViewHolder>(R.layout.item_status){
    override fun convert(helper: BaseViewHolder, item: GroupManagementHeadBean.Holidays) {
        // The layout comes from com.dorrora.scene.R but the view id from net.peldevia.bsms.R, so both
        // resource packages must define tv_status.
        helper.setText(net.peldevia.bsms.R.id.tv_status,item.value)
    }
}
