/*
 * Shows the available languages as rows with a selection icon; icon taps go to the child click
 * listener, and updateItem leaves exactly one row selected.
 */
package brameTra.fix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.LanguageSettingBean
import net.peldevia.bsms.R

class LanguageSettingAdapter : BaseQuickAdapter<LanguageSettingBean, BaseViewHolder>(R.layout.item_language_setting) {
    init {
        addChildClickViewIds(R.id.img_switch)
    }

    override fun convert(holder: BaseViewHolder, item: LanguageSettingBean) {
        holder.setImageResource(R.id.img_switch, if (item.isChecked) com.dorrora.scene.R.mipmap.icon_common_select else com.dorrora.scene.R.mipmap.icon_common_select_not)
            .setText(R.id.tv_name, item.languageName)
    }


    /**
     * Clears and notifies every row before marking the chosen position, so only that item stays
     * checked; position must be a valid index.
     */
    fun updateItem(position: Int){
        data.forEachIndexed { index, bean ->
            bean.isChecked = false
            notifyItemChanged(index)
        }

        data[position].isChecked = true
        notifyItemChanged(position)
    }
}
