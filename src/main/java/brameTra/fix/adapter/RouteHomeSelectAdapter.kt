/*
 * Lists route lines as rows with a name, a colour swatch and a background that marks the selected
 * row. updateItem moves the single selection by rewriting isSelect on the items.
 */
package brameTra.fix.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.RouteLineBean
import net.peldevia.bsms.R

class RouteHomeSelectAdapter : BaseQuickAdapter<RouteLineBean, BaseViewHolder> (R.layout.item_route_home_select){


    override fun convert(holder: BaseViewHolder, item: RouteLineBean) {
        holder.setText(R.id.tv_route_name, item.name)
            .setBackgroundColor(R.id.view_color, Color.parseColor(item.color))
            .setBackgroundResource(
                com.dorrora.scene.R.id.root,
                if (item.isSelect == 1) R.drawable.bg_home_route_select else R.drawable.bg_home_route_select_not_2
            )
    }

    /**
     * Clears isSelect on every item and refreshes every row, then marks only the given position.
     * For example, selecting 2 in a list of 4 notifies rows 0 to 3 and then row 2 again.
     */
    fun updateItem(position: Int) {
        for ((i,o) in data.withIndex()){
            o.isSelect = 0
            notifyItemChanged(i)
        }
        data[position].isSelect = 1
        notifyItemChanged(position)
    }
}
