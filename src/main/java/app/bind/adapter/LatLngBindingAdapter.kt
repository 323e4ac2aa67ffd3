/*
 * Binding helpers for text views: one shows a reverse-geocoded address, the other toggles
 * strike-through text.
 */
package app.bind.adapter

import android.graphics.Paint
import android.widget.TextView
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import brameTra.interfaces.DataCallback

fun setAddressFromLatLng(view: TextView, latLng: LatLng) {
    // The coordinates are converted before the reverse geocoding lookup.
    BaiduGeoCode.reverseGeoCode(Utils.gpsConverter(latLng), object : DataCallback{
        override fun onError(code: Int, message: String?) {
            // On failure, the error message is shown in the view.
            view.text = message
        }

        override fun onData(type: String?, data: Any?) {
           view.text =data.toString()
        }
    })
}


fun setStrikeThrough(view: TextView, strikeThrough: Boolean) {
    // Only the strike-through bit is set or cleared, and other paint flags are kept.
    view.paintFlags = if (strikeThrough) {
        view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
