/*
 * Shows a read-only grid of pictures with no delete button: each slot loads its remote URL if
 * present, otherwise its local file, and an add icon when both are empty. getPicsUpload applies
 * the same remote-first preference to produce the list of picture strings.
 */
package brameTra.fix.adapter.fixedassets

import android.text.TextUtils
import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.File
import brameTra.fix.model.FixedAssetsUploadBean
import net.peldevia.bsms.R

class FixedAssetsUploadPic2Adapter :
    BaseQuickAdapter<FixedAssetsUploadBean, BaseViewHolder>(R.layout.item_fixed_assets_edit_pic_2) {

    override fun convert(holder: BaseViewHolder, item: FixedAssetsUploadBean) {
        // A slot with neither a remote URL nor a local path is the placeholder and shows the add
        // icon.
        if (item.remoteAccessUrl.isNullOrEmpty()
            && item.originFilePath.isNullOrEmpty()
        ) {
            holder.getView<ImageView>(com.dorrora.carapply.R.id.pic)
                .load(R.mipmap.icon_stock_add)
        } else if (!item.remoteAccessUrl.isNullOrEmpty()) {
            holder.getView<ImageView>(com.dorrora.carapply.R.id.pic)
                .load(item.remoteAccessUrl)
        } else {
            holder.getView<ImageView>(com.dorrora.carapply.R.id.pic)
                .load(File(item.originFilePath))
        }
    }

    /**
     * Skips placeholder slots and keeps list order; for example, slots [remote "r1"], [local
     * "/a.jpg"] and [empty] give ["r1", "/a.jpg"]. Each !! follows a non-empty check on the same
     * field.
     */
    fun getPicsUpload(): MutableList<String> {
        val picsList = arrayListOf<String>()
        for (pic in data) {
            if (!TextUtils.isEmpty(pic.originFilePath)
                || !TextUtils.isEmpty(pic.remoteAccessUrl)
            ) {
                if (!TextUtils.isEmpty(pic.remoteAccessUrl))
                    picsList.add(pic.remoteAccessUrl!!)
                else picsList.add(pic.originFilePath!!)
            }
        }
        return picsList
    }
}
