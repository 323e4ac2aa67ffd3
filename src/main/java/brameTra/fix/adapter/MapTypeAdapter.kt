/*
 * Binds map style entries into rows with an image, a name and a selection marker, and keeps one
 * entry selected by clearing every selected row before marking the tapped one.
 */
package brameTra.fix.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.MapStyleBean
import net.peldevia.bsms.R

class MapTypeAdapter: BaseQuickAdapter<MapStyleBean, BaseViewHolder>(R.layout.item_map_type){

    override fun convert(holder: BaseViewHolder, item: MapStyleBean) {
        holder.getView<ImageView>(com.dorrora.maintain.R.id.img).load(item.res)
        holder.setVisible(R.id.select, item.isSelect)
            .setText(R.id.tv_name, item.name)
    }

    /**
     * Clears and refreshes each flagged entry first, so only pos stays selected; pos must be a
     * valid index into data.
     */
    fun updateItem(pos: Int) {
        data.forEachIndexed { index, bean ->
            if (bean.isSelect) {
                bean.isSelect = false
                notifyItemChanged(index)
            }
        }
        data[pos].isSelect = true
        notifyItemChanged(pos)
    }
}
