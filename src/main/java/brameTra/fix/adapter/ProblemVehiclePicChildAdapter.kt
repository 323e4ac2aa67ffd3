package brameTra.fix.adapter

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

/**
 * Loads each picture URL string into its cell with Coil.
 */
class ProblemVehiclePicChildAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_problem_vehicle_pic_child, null) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // The view id comes from the com.dorrora.carapply R class, so the item layout must contain
        // that id.
        holder.getView<ImageView>(com.dorrora.carapply.R.id.pic).let {
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context)
                    .data(item)
                    .target(it)
                    .build()
            )
        }

    }
}
