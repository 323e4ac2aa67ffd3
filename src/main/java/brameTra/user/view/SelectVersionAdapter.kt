package brameTra.user.view

import android.widget.ImageView

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.user.model.SelectVersionBean

import net.peldevia.bsms.R

/**
 * Grid item with an icon loaded from iconUrl by Coil and the version name.
 */
class SelectVersionAdapter : BaseQuickAdapter<SelectVersionBean, BaseViewHolder>
    (R.layout.item_select_version) {
    override fun convert(holder: BaseViewHolder, item: SelectVersionBean) {
        // The image id is taken from com.dorrora.maintain.R, while the layout and name id come from
        // net.peldevia.bsms.R. Both must resolve to views in item_select_version.
        val iv = holder.getView<ImageView>(com.dorrora.maintain.R.id.img)
        iv.load(item.iconUrl)
        holder.setText(R.id.tv_name, item.name)
    }
}
