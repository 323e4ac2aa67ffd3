/*
 * Binds paged warehouse entries into item_warehouse rows, showing name, a user-group label and an
 * address resolved from lat and lng.
 */
package brameTra.fix.adapter

import android.location.Geocoder
import com.dorrora.common.CommonApp
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.here.sdk.search.SearchEngine
import java.util.Locale
import brameTra.fix.ext.setWgs84Address
import net.peldevia.bsms.R

class WareHouseAdapter : PagingDataAdapterKtx<WarehouseBean>() {
    private var mSearchEngine = SearchEngine()
    private var mGeocoder = Geocoder(CommonApp.instance, Locale.getDefault())

    override fun getItemLayout(position: Int): Int {
        return R.layout.item_warehouse
    }

    /**
     * data can be null, so name and userGroupIdName are read with safe calls rather than assumed
     * present.
     */
    override fun bindData(
        helper: ItemHelper,
        data: WarehouseBean?,
        payloads: MutableList<Any>
    ) {
        helper
            .setText(R.id.tv_warehouse_name, data?.name)
            .setText(R.id.tv_des, "用户组：" + data?.userGroupIdName)
        // The address lookup runs only for a non-null bean; run lets lat and lng resolve on it
        // directly.
        data?.run {
            setWgs84Address(
                R.id.tv_address,
                helper,
                lat,
                lng,
                mSearchEngine,
                mGeocoder
            )
        }
    }
}
