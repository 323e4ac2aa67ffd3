/*
 * Fills a TextView with an address reverse-geocoded from a WGS-84 latitude and longitude, with one
 * function per kind of list row holder plus one for a bare view. Each function reads the "mapType"
 * preference on every call and picks one of three branches. Branches 1 and 3 pass the point
 * through Utils.gpsConverter and ask BaiduGeoCode. Branch 2 sends the raw coordinates to
 * getAddressForCoordinates with a HERE SearchEngine. Every lookup is asynchronous: nothing is
 * returned, the text is written later from the callback, and a failed lookup leaves the view
 * unchanged.
 */
package brameTra.fix.ext

import android.location.Geocoder
import android.widget.TextView
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.DispatchAddressBean
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.search.SearchEngine

/**
 * Binds an address into view viewId of a BaseRecyclerViewAdapterHelper holder, and remembers the
 * row position so the branch 1 callback can tell whether the holder was rebound meanwhile.
 */
fun setWgs84Address(
    viewId: Int,
    holder: BaseViewHolder,
    wgs84Lat: Double,
    wgs84Lng: Double,
    searchEngine: SearchEngine,
    geocoder: Geocoder
) {
    val tvAddress = holder.itemView.findViewById<TextView>(viewId)
    // Captured before the request goes out: if the holder is recycled, for example bound at
    // position 3 and then reused for position 10, layoutPosition differs when the reply arrives.
    val boundPosition = holder.layoutPosition
    // The second argument, 1, is passed as the fallback. Any value other than 1, 2 or 3 matches no
    // branch, so no lookup runs and the text stays as it was.
    val value = SharePreferenceUtil.getInstance().getValue("mapType", 1)

    when (value) {
        1 -> {
            // If the converter returns null, ?.apply skips the whole lookup and the view is not
            // touched.
            val gcjpoint = Utils.gpsConverter(LatLng(wgs84Lat, wgs84Lng))
            gcjpoint?.apply {
                // Inside apply, this is the converted point, so the geocoder gets it rather than
                // the original WGS-84 pair.
                BaiduGeoCode.reverseGeoCode(this, object : OnPubCallBack {
                    override fun onSuccess(msg: String, result: Any) {
                        // Drops the reply when the holder now shows another row, so a late answer
                        // cannot overwrite a different item's address.
                        if (holder.layoutPosition == boundPosition) {
                            // result is typed Any, so the template turns it into text through
                            // toString.
                            tvAddress.text = "$result"
                        }
                    }

                    // Failures are ignored: the view keeps its previous text, which on a recycled
                    // holder may belong to an earlier row.
                    override fun onError(status: Int, msg: String) {

                    }
                })
            }
        }
        2 -> {

            // Unlike branches 1 and 3, the coordinates are sent without conversion, and the
            // listener's string is shown as is.
            getAddressForCoordinates(
                searchEngine,
                GeoCoordinates(wgs84Lat, wgs84Lng),
                object : HereSearchAddressListener {
                    override fun onSearchAddressResult(address: String) {
                        tvAddress.text = address
                    }
                })
        }

        3 -> {
            // Same conversion as branch 1, but the converted latitude and longitude are copied
            // into a fresh LatLng before the request.
            val gcjpoint = Utils.gpsConverter(LatLng(wgs84Lat, wgs84Lng))
            gcjpoint?.apply {

                BaiduGeoCode.reverseGeoCode(
                    LatLng(this.latitude, this.longitude),
                    object : OnPubCallBack {
                        override fun onSuccess(msg: String, result: Any) {
                            tvAddress.text = "$result"
                        }

                        override fun onError(status: Int, msg: String) {

                        }
                    })
            }
        }
    }
}


/**
 * Same lookup as setWgs84Address. On success the address is also stored in bean.address, so later
 * reads of the bean see it without another lookup.
 */
fun setWgs84AddressUpdateItem(
    viewId: Int,
    holder: BaseViewHolder,
    wgs84Lat: Double,
    wgs84Lng: Double,
    searchEngine: SearchEngine,
    bean: DispatchAddressBean
) {
    // Resolved once before the request; the callbacks capture this view and the bean.
    val tvAddress = holder.itemView.findViewById<TextView>(viewId)
    // Same preference switch as setWgs84Address: 1 and 3 go through the converter and
    // BaiduGeoCode, 2 goes to getAddressForCoordinates, and other values do nothing.
    val value = SharePreferenceUtil.getInstance().getValue("mapType", 1)

    when (value) {
        1 -> {
            val gcjpoint = Utils.gpsConverter(LatLng(wgs84Lat, wgs84Lng))
            gcjpoint?.apply {
                BaiduGeoCode.reverseGeoCode(this, object : OnPubCallBack {
                    override fun onSuccess(msg: String, result: Any) {
                        tvAddress.text = "$result"
                        // Set only on success, after the text; until the reply arrives, or after a
                        // failure, bean.address keeps its earlier value.
                        bean.address = "$result"
                    }

                    override fun onError(status: Int, msg: String) {

                    }
                })
            }
        }
        2 -> {

            getAddressForCoordinates(
                searchEngine,
                GeoCoordinates(wgs84Lat, wgs84Lng),
                object : HereSearchAddressListener {
                    override fun onSearchAddressResult(address: String) {
                        tvAddress.text = address
                        // The HERE result string is stored unchanged, the same text that was just
                        // displayed.
                        bean.address = address
                    }
                })
        }

        3 -> {
            val gcjpoint = Utils.gpsConverter(LatLng(wgs84Lat, wgs84Lng))
            gcjpoint?.apply {

                BaiduGeoCode.reverseGeoCode(
                    LatLng(this.latitude, this.longitude),
                    object : OnPubCallBack {
                        override fun onSuccess(msg: String, result: Any) {
                            tvAddress.text = "$result"
                            // Branch 3 stores the same toString text it displays, just as branch 1
                            // does.
                            bean.address = "$result"
                        }

                        override fun onError(status: Int, msg: String) {

                        }
                    })
            }
        }
    }
}


/**
 * Variant for a TextView already in hand: no holder, no findViewById, and the callbacks write
 * straight into textView.
 */
fun setWgs84Address(
    textView: TextView,
    wgs84Lat: Double,
    wgs84Lng: Double,
    searchEngine: SearchEngine,
    geocoder: Geocoder
) {
    val value = SharePreferenceUtil.getInstance().getValue("mapType", 1)

    when (value) {
        1 -> {
            val gcjpoint = Utils.gpsConverter(LatLng(wgs84Lat, wgs84Lng))
            // A null from the converter leaves textView untouched, because the request is only
            // made inside apply.
            gcjpoint?.apply {
                BaiduGeoCode.reverseGeoCode(this, object : OnPubCallBack {
                    override fun onSuccess(msg: String, result: Any) {
                        textView.text = "$result"
                    }

                    override fun onError(status: Int, msg: String) {

                    }
                })
            }
        }
        2 -> {

            getAddressForCoordinates(
                searchEngine,
                GeoCoordinates(wgs84Lat, wgs84Lng),
                object : HereSearchAddressListener {
                    override fun onSearchAddressResult(address: String) {
                        // Written whenever the listener fires; nothing here checks whether
                        // textView has since been reused for other data.
                        textView.text = address
                    }
                })
        }

        3 -> {
            val gcjpoint = Utils.gpsConverter(LatLng(wgs84Lat, wgs84Lng))
            gcjpoint?.apply {

                BaiduGeoCode.reverseGeoCode(
                    LatLng(this.latitude, this.longitude),
                    object : OnPubCallBack {
                        override fun onSuccess(msg: String, result: Any) {
                            textView.text = "$result"
                        }

                        override fun onError(status: Int, msg: String) {

                        }
                    })
            }
        }
    }
}

/**
 * Row variant that also takes a prefix string for the displayed text.
 */
fun setWgs84Address(
    viewId: Int,
    holder: BaseViewHolder,
    wgs84Lat: Double,
    wgs84Lng: Double,
    prefix: String,
    searchEngine: SearchEngine,
    geocoder: Geocoder
) {
    val tvAddress = holder.itemView.findViewById<TextView>(viewId)
    val value = SharePreferenceUtil.getInstance().getValue("mapType", 1)

    when (value) {
        1 -> {
            val gcjpoint = Utils.gpsConverter(LatLng(wgs84Lat, wgs84Lng))
            gcjpoint?.apply {
                BaiduGeoCode.reverseGeoCode(LatLng(this.latitude, this.longitude), object : OnPubCallBack {
                    override fun onSuccess(msg: String, result: Any) {
                        // The text comes from StringUtil.contact applied to prefix and the
                        // result's toString.
                        tvAddress.text = StringUtil.contact(prefix, "$result")
                    }

                    override fun onError(status: Int, msg: String) {

                    }
                })
            }
        }
        2 -> {

            getAddressForCoordinates(
                searchEngine,
                GeoCoordinates(wgs84Lat, wgs84Lng),
                object : HereSearchAddressListener {
                    override fun onSearchAddressResult(address: String) {
                        // The listener's address string is assigned directly to the view.
                        tvAddress.text = address
                    }
                })
        }

        3 -> {
            val gcjpoint = Utils.gpsConverter(LatLng(wgs84Lat, wgs84Lng))
            gcjpoint?.apply {

                BaiduGeoCode.reverseGeoCode(
                    LatLng(this.latitude, this.longitude),
                    object : OnPubCallBack {
                        override fun onSuccess(msg: String, result: Any) {
                            // Branch 3 writes the toString of the Baidu result.
                            tvAddress.text = "$result"
                        }

                        override fun onError(status: Int, msg: String) {

                        }
                    })
            }
        }
    }
}

/**
 * Same lookup for a holder from the grouped adapter library; only the holder type differs, and the
 * view is still found through its itemView.
 */
fun setWgs84Address(
    viewId: Int,
    holder: com.donkingliang.groupedadapter.holder.BaseViewHolder,
    wgs84Lat: Double,
    wgs84Lng: Double,
    searchEngine: SearchEngine,
    geocoder: Geocoder
) {
    val tvAddress = holder.itemView.findViewById<TextView>(viewId)
    val value = SharePreferenceUtil.getInstance().getValue("mapType", 1)

    when (value) {
        1 -> {
            val gcjpoint = Utils.gpsConverter(LatLng(wgs84Lat, wgs84Lng))
            gcjpoint?.apply {
                // The converted point is rebuilt as a new LatLng before the reverse geocode, as in
                // branch 3.
                BaiduGeoCode.reverseGeoCode(LatLng(this.latitude, this.longitude), object : OnPubCallBack {
                    override fun onSuccess(msg: String, result: Any) {
                        tvAddress.text = "$result"
                    }

                    override fun onError(status: Int, msg: String) {

                    }
                })
            }
        }
        2 -> {

            getAddressForCoordinates(
                searchEngine,
                GeoCoordinates(wgs84Lat, wgs84Lng),
                object : HereSearchAddressListener {
                    override fun onSearchAddressResult(address: String) {
                        // Writes the listener's string with no position check on the grouped
                        // holder.
                        tvAddress.text = address
                    }
                })
        }

        3 -> {
            val gcjpoint = Utils.gpsConverter(LatLng(wgs84Lat, wgs84Lng))
            gcjpoint?.apply {

                BaiduGeoCode.reverseGeoCode(
                    LatLng(this.latitude, this.longitude),
                    object : OnPubCallBack {
                        override fun onSuccess(msg: String, result: Any) {
                            // Failures in this branch are ignored too, so the view keeps its
                            // previous text.
                            tvAddress.text = "$result"
                        }

                        override fun onError(status: Int, msg: String) {

                        }
                    })
            }
        }
    }
}

/**
 * Same lookup for a PagingDataAdapterKtx.ItemHelper, whose itemView supplies the target TextView.
 */
fun setWgs84Address(
    viewId: Int,
    holder: PagingDataAdapterKtx.ItemHelper,
    wgs84Lat: Double,
    wgs84Lng: Double,
    searchEngine: SearchEngine,
    geocoder: Geocoder
) {
    val tvAddress = holder.itemView.findViewById<TextView>(viewId)
    // The preference is read again on every bind, so a change to mapType affects the next row that
    // is bound.
    val value = SharePreferenceUtil.getInstance().getValue("mapType", 1)

    when (value) {
        1 -> {
            val gcjpoint = Utils.gpsConverter(LatLng(wgs84Lat, wgs84Lng))
            gcjpoint?.apply {
                // The lookup runs only when the converter returns a point, because of ?.apply.
                BaiduGeoCode.reverseGeoCode(LatLng(this.latitude, this.longitude), object : OnPubCallBack {
                    override fun onSuccess(msg: String, result: Any) {
                        tvAddress.text = "$result"
                    }

                    override fun onError(status: Int, msg: String) {

                    }
                })
            }
        }
        2 -> {

            getAddressForCoordinates(
                searchEngine,
                GeoCoordinates(wgs84Lat, wgs84Lng),
                object : HereSearchAddressListener {
                    override fun onSearchAddressResult(address: String) {
                        // The HERE branch shows the listener's string directly.
                        tvAddress.text = address
                    }
                })
        }

        3 -> {
            val gcjpoint = Utils.gpsConverter(LatLng(wgs84Lat, wgs84Lng))
            gcjpoint?.apply {

                BaiduGeoCode.reverseGeoCode(
                    LatLng(this.latitude, this.longitude),
                    object : OnPubCallBack {
                        override fun onSuccess(msg: String, result: Any) {
                            // The Baidu result's toString becomes the row text; onError leaves it
                            // as it was.
                            tvAddress.text = "$result"
                        }

                        override fun onError(status: Int, msg: String) {

                        }
                    })
            }
        }
    }
}
