/*
 * Binds paged unload-point rows with a name, the last receive time, an edit tap target and an
 * address looked up from the row's coordinates. The address that comes back is shown only if the
 * view still shows the same item, and it is also stored in the item's address field.
 */
package brameTra.fix.ui.adapter

import android.widget.TextView
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.OnPubCallBack
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import brameTra.fix.model.UnloadPointBean
import net.peldevia.bsms.R

class UnloadPointWaitAdapter: PagingDataAdapterKtx<UnloadPointBean>() {
    override fun bindData(
        helper: ItemHelper,
        data: UnloadPointBean?,
        payloads: MutableList<Any>,
    ) {
        // The !! needs a non-null item with a latitude, or binding throws NullPointerException.
        getAddress(data?.lat!!, data.lng, helper.findViewById(com.dorrora.maintain.R.id.tv_address), data)
        helper.setText(R.id.tv_name, data.unloadingSite)
            .setText(R.id.tv_time, helper.context.getString(com.dorrora.scene.R.string.text_9_0_0_736) + if(data.lastRcvTime.isNullOrEmpty())helper.context.getString(com.dorrora.scene.R.string.text_9_0_0_735) else data.lastRcvTime)
            .addOnClickListener(R.id.img_edit)
    }

    override fun getItemLayout(position: Int): Int {
        return R.layout.item_unload_point_wait
    }

    private fun getAddress(wgs84Lat: Double, wgs84Lng: Double, textView: TextView, data: UnloadPointBean?) {
        // The item itself is the tag stored under the tv_address key; the callback compares by
        // identity, so a view rebound to another item ignores a late result.
        textView.setTag(com.dorrora.maintain.R.id.tv_address, data)
        val converter = Utils.gpsConverter(LatLng(wgs84Lat, wgs84Lng)) ?: return
        BaiduGeoCode.reverseGeoCode(
            LatLng(converter.latitude, converter.longitude),
            object : OnPubCallBack {
                override fun onSuccess(msg: String, values: Any) {
                    if (textView.getTag(com.dorrora.maintain.R.id.tv_address) === data) {
                        textView.text = values.toString()
                    }
                    // The address is saved on the item even after its view has moved on to another
                    // row.
                    data?.address = values.toString()
                }
                override fun onError(status: Int, msg: String) {

                }
            })
    }
}
