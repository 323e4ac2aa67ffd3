/*
 * Binds off-duty limit options, each row showing a title, a subtitle and an on or off switch image
 * chosen from isChecked. The switch view is registered for child clicks, and updateItem toggles
 * the tapped item, clearing every other item before turning one on.
 */
package brameTra.fix.adapter.sign

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.SignWorkOffLimitSetBean
import net.peldevia.bsms.R

/**
 * 下班设置Adapter
 */
class SignWorkOffLimitSetAdapter : BaseQuickAdapter<SignWorkOffLimitSetBean, BaseViewHolder>(R.layout.item_sign_work_off_limit_set) {
    init {
        addChildClickViewIds(R.id.img_switch)
    }

    override fun convert(holder: BaseViewHolder, item: SignWorkOffLimitSetBean) {
        holder.setText(com.dorrora.maintain.R.id.tv_title, item.title)
                .setText(com.dorrora.scene.R.id.tv_sub_title, item.subTitle)
                .setImageResource(R.id.img_switch, if (item.isChecked) com.dorrora.common.R.mipmap.icon_switch_on else com.dorrora.common.R.mipmap.icon_switch_off)
    }

    fun updateItem(position: Int) {
        // Tapping an item that is already checked unchecks only that item and refreshes only its
        // row.
        if (data[position].isChecked) {
            data[position].isChecked = false
            notifyItemChanged(position)
        } else {
            data.forEachIndexed { index, signWorkOffLimitSetBean ->
                signWorkOffLimitSetBean.isChecked = false
                notifyItemChanged(index)
            }
            data[position].isChecked = true
            notifyItemChanged(position)
        }
    }
}
