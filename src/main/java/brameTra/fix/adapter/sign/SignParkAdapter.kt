/*
 * Lists parks from SignSettingBean items, each with a name, a labelled modify time and an address.
 * The adapter keeps a single SearchEngine and Geocoder for its whole life. On every bind it passes
 * them, with the item's lat and lng, to setWgs84Address.
 */
package brameTra.fix.adapter.sign

import android.location.Geocoder
import com.dorrora.common.CommonApp
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.SignSettingBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.search.SearchEngine
import brameTra.fix.ext.setWgs84Address
import net.peldevia.bsms.R
import java.util.Locale

class SignParkAdapter :
    BaseQuickAdapter<SignSettingBean, BaseViewHolder>(R.layout.item_sign_park) {

    /**
     * Created once per adapter and shared by all rows, together with the Geocoder below.
     */
    private val mSearchEngine = SearchEngine()
    private val mGeocoder = Geocoder(CommonApp.getInstance(), Locale.getDefault())

    override fun convert(holder: BaseViewHolder, item: SignSettingBean) {
        holder.setText(R.id.tv_park_name, item.parkName)
            .setText(
                R.id.tv_time,
                StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_8_6_46), item.modifyTime)
            )

        // The address text is filled by setWgs84Address from the item's coordinates, not set
        // directly here.
        setWgs84Address(
            com.dorrora.maintain.R.id.tv_address,
            holder,
            item.lat,
            item.lng,
            mSearchEngine,
            mGeocoder
        )
    }
}
