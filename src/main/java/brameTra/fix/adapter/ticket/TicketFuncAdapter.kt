/*
 * Shows ticket menu child entries as a label and an icon. The icon comes from
 * getTicketFuncIconByKey using the item's icon key and is loaded with Coil.
 */
package brameTra.fix.adapter.ticket

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.dorrora.common.ext.getTicketFuncIconByKey
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketHomeBean
import net.peldevia.bsms.R

class TicketFuncAdapter : BaseQuickAdapter<TicketHomeBean.MenuList.ChildList, BaseViewHolder>
    (R.layout.item_statistics_func) {
    override fun convert(holder: BaseViewHolder, item: TicketHomeBean.MenuList.ChildList) {
        // A null or empty value shows only the name. Otherwise StringUtil.contact builds the label
        // from the name, the value and the parentheses around it.
        holder.setText(
            R.id.tv_name,
            if (item.value.isNullOrEmpty()) item.name else StringUtil.contact(
                item.name,
                "(",
                item.value,
                ")"
            )
        )
            .getView<ImageView>(R.id.img)
            .let { img ->
                Coil.imageLoader(img.context)
                    .enqueue(
                        ImageRequest.Builder(img.context)
                            .data(getTicketFuncIconByKey(item.icon))
                            .target(img)
                            .build()
                    )
            }
    }
}
