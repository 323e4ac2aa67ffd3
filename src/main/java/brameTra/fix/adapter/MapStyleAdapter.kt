/*
 * Shows map style choices as a Coil-loaded preview, a name and a selection marker, and updateItem
 * moves the single selection to a new row.
 */
package brameTra.fix.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.MapStyleBean
import net.peldevia.bsms.R

class MapStyleAdapter : BaseQuickAdapter<MapStyleBean, BaseViewHolder>(R.layout.item_map_style) {
    override fun convert(holder: BaseViewHolder, item: MapStyleBean) {

        holder.getView<ImageView>(com.dorrora.maintain.R.id.img).let {

            val data = item.res
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context).data(data).target(it).build()
            )
        }

        // The marker is hidden without removing its space, so rows keep the same size when the
        // selection changes.
        holder.setVisible(R.id.select, item.isSelect)
            .setText(R.id.tv_name, item.name)

    }

    /**
     * Only rows that were selected are cleared and rebound before pos is set, so one item ends up
     * selected; pos must be a valid index.
     */
    fun updateItem(pos: Int) {
        val size = data.size
        for (i in 0 until size) {
            val bean = data[i]
            if (bean.isSelect) {
                bean.isSelect = false
                notifyItemChanged(i)
            }
        }

        data[pos].isSelect = true
        notifyItemChanged(pos)
    }

}
