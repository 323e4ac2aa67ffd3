/*
 * Binds permission setting groups with a title and bottom text.
 */
package brameTra.fix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.PermissionSettingBean
import net.peldevia.bsms.R

/**
 * Description 权限设置
 *
 */
class PermissionSettingAdapter : BaseQuickAdapter<PermissionSettingBean, BaseViewHolder>(R.layout.item_permission_setting) {

    init {
        // Without this registration, taps on btn_all_open and btn_all_close never reach a child
        // click listener.
        addChildClickViewIds(R.id.btn_all_open,R.id.btn_all_close)
    }

    override fun convert(holder: BaseViewHolder, item: PermissionSettingBean) {
        holder.setText(R.id.tv_permission, item.title)
            .setText(R.id.tv_content, item.bottomText)
    }
}
