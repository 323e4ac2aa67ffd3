/*
 * Binds paged unload-point rows with a name, a share badge, the last receive time, an on/off
 * status icon and an address that arrives later. Taps on the status and edit images go through the
 * base adapter's child-click listeners. updateItem flips a row's stored status and rebinds it, so
 * the icon follows the new value.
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

class UnloadPointManageAdapter: PagingDataAdapterKtx<UnloadPointBean>() {
    override fun bindData(
        helper: ItemHelper,
        data: UnloadPointBean?,
        payloads: MutableList<Any>,
    ) {
        // The !! needs a non-null item with a latitude; binding an item without one throws
        // NullPointerException.
        getAddress(data?.lat!!, data.lng, helper.findViewById(com.dorrora.maintain.R.id.tv_address))
        // When lastRcvTime is null or empty, the time row shows the fallback string after the
        // label instead.
        helper.setText(R.id.tv_name, data.unloadingSite)
            .setVisibleOrGone(R.id.tv_share, data.isShare == 1)
            .setText(R.id.tv_time, helper.context.getString(com.dorrora.scene.R.string.text_9_0_0_736) + if(data.lastRcvTime.isNullOrEmpty())helper.context.getString(com.dorrora.scene.R.string.text_9_0_0_735) else data.lastRcvTime)
            .addOnClickListener(R.id.img_status)
            .addOnClickListener(R.id.img_edit)
            .setImageResource(R.id.img_status, if(data.status == 1) com.dorrora.common.R.mipmap.icon_switch_on else com.dorrora.common.R.mipmap.icon_switch_off)
    }

    override fun getItemLayout(position: Int): Int {
        return R.layout.item_unload_point_manage
    }

    /**
     * Sets status to the opposite of switchStatus: passing 1 stores 0, so the row rebinds with
     * icon_switch_off, and any other value stores 1.
     */
    fun updateItem(position: Int, switchStatus: Int) {
        getData(position)?.apply {
            this.status = if(switchStatus == 1) 0 else 1
        }
        notifyItemChanged(position)
    }

    /**
     * The callback writes into this TextView only while the view still waits for this lookup; the
     * text stays empty while pending or on error.
     */
    private fun getAddress(wgs84Lat: Double, wgs84Lng: Double, textView: TextView) {
        val token = Any()
        // Tagging the view with a fresh token, then clearing it, makes an older lookup still
        // pending for a recycled view lose its match and do nothing.
        textView.tag = token
        textView.text = ""
        val converter = Utils.gpsConverter(LatLng(wgs84Lat, wgs84Lng)) ?: return
        BaiduGeoCode.reverseGeoCode(
            LatLng(converter.latitude, converter.longitude),
            object : OnPubCallBack {
                override fun onSuccess(msg: String, values: Any) {
                    if (textView.tag === token) textView.text = values.toString()

                }

                override fun onError(status: Int, msg: String) {

                }
            })
    }
}
