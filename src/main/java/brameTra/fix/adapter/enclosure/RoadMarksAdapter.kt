/*
 * Binds each RoadMarksBean to a row whose image comes from getRoadIconByKey applied to the bean's
 * icon key, loaded asynchronously through the shared Coil loader, and whose text is the bean's
 * name.
 */
package brameTra.fix.adapter.enclosure

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.dorrora.common.ext.getRoadIconByKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.RoadMarksBean
import net.peldevia.bsms.R

class RoadMarksAdapter : BaseQuickAdapter<RoadMarksBean, BaseViewHolder>(R.layout.item_road_marks){
    override fun convert(holder: BaseViewHolder, item: RoadMarksBean) {
        holder.getView<ImageView>(R.id.img).run {
            val key = item.icon
            // Whatever getRoadIconByKey returns is passed straight to Coil as request data, so it
            // must be a type Coil can load.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(
                        getRoadIconByKey(
                            key
                        )
                    )
                    .target(this).build()
            )
        }
        holder
            .setText(R.id.tv_menu_name,item.name)
    }
}
