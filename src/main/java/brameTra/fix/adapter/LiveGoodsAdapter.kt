/*
 * Shows goods with a name, a description and an image that Coil loads from the item's image value
 * into the row's ImageView.
 */
package brameTra.fix.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.LiveGoodsBean
import net.peldevia.bsms.R

class LiveGoodsAdapter : BaseQuickAdapter<LiveGoodsBean, BaseViewHolder>(R.layout.item_live_goods){
    override fun convert(holder: BaseViewHolder, item: LiveGoodsBean) {

        holder.getView<ImageView>(com.dorrora.maintain.R.id.img).let {
            val data = item.image
            // The request is enqueued rather than run inline, so the picture arrives in the target
            // view after convert has returned.
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context).data(data).target(it).build()
            )
        }

        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_des, item.describe)

    }
}
