/*
 * Renders each transport document log entry as one line of text: modify time, three spaces, then
 * the message, joined through StringUtil.contact.
 */
package brameTra.fix.adapter

import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.TransportDocumentLogBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class TransportDocumentLogAdapter :
        BaseQuickAdapter<TransportDocumentLogBean, BaseViewHolder>(R.layout.item_transport_document_log) {

    override fun convert(holder: BaseViewHolder, item: TransportDocumentLogBean) {
        holder.setText(R.id.tv_log,StringUtil.contact(item.modifyTime,"   ",item.msg))
    }
}
