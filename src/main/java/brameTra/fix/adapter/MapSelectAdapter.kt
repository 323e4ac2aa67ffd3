/*
 * Shows selectable map entries with a Coil-loaded picture, a name and a selection marker;
 * updateItem keeps exactly one entry selected.
 */
package brameTra.fix.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.MapSelectBean
import net.peldevia.bsms.R

class MapSelectAdapter : BaseQuickAdapter<MapSelectBean, BaseViewHolder>(R.layout.item_map_select) {
    override fun convert(holder: BaseViewHolder, item: MapSelectBean) {

        holder.getView<ImageView>(com.dorrora.maintain.R.id.img).let {

            val data = item.res
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context).data(data).target(it).build()
            )
        }

        // setVisible hides the marker without removing its space, so row size stays the same as
        // the selection moves.
        holder.setVisible(R.id.select, item.isSelect)
            .setText(R.id.tv_name, item.name)

    }

    /**
     * Clears and rebinds only the rows that were selected, then selects pos, leaving exactly one
     * selected item; pos must be a valid index.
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
