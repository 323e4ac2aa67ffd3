/*
 * Fills each grid cell with an image through Coil: the remote picture when the upload has a URL,
 * or a fixed add icon otherwise.
 */
package brameTra.fix.adapter

import android.widget.ImageView
import coil.load
import com.dorrora.common.upload.UploadBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class TransportDocumentPicChildAdapter :
    BaseQuickAdapter<UploadBean, BaseViewHolder>(R.layout.item_transport_document_child) {

    override fun convert(holder: BaseViewHolder, item: UploadBean) {
        // A null or empty URL, as on an upload not yet sent, shows the add icon instead of a
        // picture.
        if (item.run { remoteAccessUrl.isNullOrEmpty() }) {
            holder.getView<ImageView>(R.id.pic).run {
                load(R.mipmap.icon_bill_add)
            }
        } else {
            holder.getView<ImageView>(R.id.pic).run {
                load(item.remoteAccessUrl)
            }
        }
    }
}
