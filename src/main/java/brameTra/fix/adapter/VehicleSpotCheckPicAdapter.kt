/*
 * Shows spot-check photo slots: a bean without a remote URL renders as an add-photo placeholder
 * with its delete button gone, and an uploaded bean loads its remote image with delete visible.
 * Taps on btn_delete arrive as child clicks for the host to handle.
 */
package brameTra.fix.adapter

import android.widget.ImageView
import coil.load
import com.dorrora.common.upload.UploadBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class VehicleSpotCheckPicAdapter :
    BaseQuickAdapter<UploadBean, BaseViewHolder>(R.layout.item_vehicle_spot_check_pic) {
    init {
        addChildClickViewIds(R.id.btn_delete)
    }

    override fun convert(holder: BaseViewHolder, item: UploadBean) {
        if (item.remoteAccessUrl.isNullOrEmpty()) {
            holder.getView<ImageView>(R.id.pic).apply {
                load(R.mipmap.icon_bill_add)
            }
            holder.setGone(R.id.btn_delete, true)
        } else {
            holder.getView<ImageView>(R.id.pic).apply {
                load(item.remoteAccessUrl)
            }
            holder.setGone(R.id.btn_delete, false)
        }
    }

    /**
     * Replaces the bean at position in place, so a placeholder slot becomes a photo slot once the
     * new bean carries a URL.
     */
    fun updateItem(position: Int, bean: UploadBean) {
       data[position] = bean
        notifyItemChanged(position)
    }
}
