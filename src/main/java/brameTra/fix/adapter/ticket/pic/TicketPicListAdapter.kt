/*
 * Shows ticket pictures with their car number and creation time, loading each image into the row's
 * ImageView through Coil.
 */
package brameTra.fix.adapter.ticket.pic

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketPicListBean
import net.peldevia.bsms.R

class TicketPicListAdapter() : BaseQuickAdapter<TicketPicListBean, BaseViewHolder>(R.layout.item_ticket_pic_list) {
    override fun convert(helper: BaseViewHolder, item: TicketPicListBean) {
        val url = StringUtil.contact(item.image, "?imageView2/1/w/116/h/70/q/75")
        val imageView = helper.getView<ImageView>(R.id.img)
        // The request crossfades the image in and rounds all four corners by 10 pixels. enqueue
        // returns at once and the image arrives in the view asynchronously, while the two text
        // fields below are set straight away.
        val request = ImageRequest.Builder(imageView.context)
            .crossfade(true)
            .transformations(RoundedCornersTransformation(10f, 10f, 10f, 10f))
            .data(url)
            .target(imageView)
            .build()
        Coil.imageLoader(imageView.context).enqueue(request)
        helper.setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_time, item.createTime)
    }
}
