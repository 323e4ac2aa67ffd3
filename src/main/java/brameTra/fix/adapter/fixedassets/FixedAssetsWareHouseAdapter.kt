/*
 * Lists warehouses with their name, a user-group label and an address resolved from lat/lng by
 * setWgs84Address. One SearchEngine and one Geocoder are created with the adapter and reused for
 * every row. LoadMoreModule adds load-more paging support to the list.
 */
package brameTra.fix.adapter.fixedassets

import android.location.Geocoder
import com.dorrora.common.CommonApp
import com.dorrora.common.model.WarehouseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.search.SearchEngine
import java.util.Locale
import brameTra.fix.ext.setWgs84Address
import net.peldevia.bsms.R

/**
 * The constructor declares InstantiationErrorException because it creates a SearchEngine during
 * field initialization.
 */
class FixedAssetsWareHouseAdapter @Throws(InstantiationErrorException::class) constructor() :
    BaseQuickAdapter<WarehouseBean, BaseViewHolder>(
        R.layout.item_fixed_assets_warehouse
    ), LoadMoreModule {

    private var mSearchEngine: SearchEngine = SearchEngine()
    private var mGeocoder: Geocoder =
        Geocoder(CommonApp.instance, Locale.getDefault())

    override fun convert(holder: BaseViewHolder, item: WarehouseBean) {
        holder.setText(R.id.tv_warehouse_name, item.name)
            .setText(R.id.tv_des, "用户组：${item.userGroupIdName}")
        // The address lookup runs on every bind, using the shared search engine and geocoder.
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
