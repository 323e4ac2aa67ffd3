/*
 * Shows each route color option as a circular swatch by loading a solid ColorDrawable into the row
 * image with Coil.
 */
package brameTra.fix.adapter.enclosure.route

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import coil.load
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.RouteLineColorBean
import net.peldevia.bsms.R

/**
 * @description : 路线颜色
 */
class RouteLineColorAdapter : BaseQuickAdapter<RouteLineColorBean, BaseViewHolder>(R.layout.item_route_line_color) {
    override fun convert(holder: BaseViewHolder, item: RouteLineColorBean) {
        // item.color must be a string Color.parseColor accepts, such as #RRGGBB, otherwise this
        // line throws.
        val colorDrawable = ColorDrawable(Color.parseColor(item.color))
        val imageView = holder.getView<ImageView>(com.dorrora.maintain.R.id.img)
        // The circle crop turns the solid fill into a round dot, and crossfade fades it in once
        // loaded.
        imageView.load(colorDrawable) {
            crossfade(true)
            transformations(CircleCropTransformation())
        }
    }
}
