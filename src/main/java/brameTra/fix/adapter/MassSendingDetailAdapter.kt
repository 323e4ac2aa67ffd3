/*
 * Binds each MassDetailBean into an item_mass_send_detail row, showing a circle-cropped avatar
 * loaded through Coil, the badgeTitle as the name, and an address view filled by setWgs84Address
 * from the item's lat and lng.
 */
package brameTra.fix.adapter

import android.location.Geocoder
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.dorrora.common.CommonApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.search.SearchEngine
import java.util.Locale
import brameTra.fix.ext.setWgs84Address
import brameTra.fix.model.MassDetailBean
import net.peldevia.bsms.R

class MassSendingDetailAdapter : BaseQuickAdapter<MassDetailBean, BaseViewHolder>(R.layout.item_mass_send_detail) {
    /**
     * Created once per adapter and shared by every bound row, as is the geocoder below; both are
     * passed along on each bind.
     */
    private val searchEngine = SearchEngine()
    /**
     * Uses the application instance rather than a view context; the locale is read once, when the
     * adapter is built, so a later locale change does not reach this geocoder.
     */
    private val geocoder = Geocoder(CommonApp.getInstance(), Locale.getDefault())
    override fun convert(holder: BaseViewHolder, item: MassDetailBean) {
        holder.itemView.findViewById<ImageView>(R.id.avatar).run {
            // A null URL shows the fallback drawable and a failed load shows the error drawable,
            // so every row ends up with an avatar.
            val imgUrl = item.avatarFullImage
            // circular avatar, falling back to the empty avatar
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .crossfade(true)
                    .placeholder(R.mipmap.empty_avatar)
                    .error(R.mipmap.empty_avatar)
                    .fallback(R.mipmap.empty_avatar)
                    .transformations(CircleCropTransformation())
                    .data(imgUrl)
                    .target(this)
                    .build()
            )
        }
        holder.setText(R.id.tv_name, item.badgeTitle)
        setWgs84Address(com.dorrora.maintain.R.id.tv_address, holder, item.lat, item.lng, searchEngine, geocoder)
    }
}
