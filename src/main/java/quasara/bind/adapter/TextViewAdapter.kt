/*
 * Data-binding adapters for TextView: one fills the text with a reverse-geocoded address, the
 * other switches strikethrough on or off.
 */
package quasara.bind.adapter

import android.graphics.Paint
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.dorrora.common.utils.OnPubCallBack
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng

@BindingAdapter(value = ["decodeGeoAddress"], requireAll = true)
fun decodeGeoAddress(view: TextView, latLng: LatLng) {
    // Converts the GPS coordinate first; the callback sets the text later, to the result's
    // toString on success or to the error message, or empty text when that message is null.
    BaiduGeoCode.reverseGeoCode(
        Utils.gpsConverter(latLng),
        object : OnPubCallBack {
            override fun onSuccess(msg: String?, obj: Any?) {
                view.text = obj.toString()
            }

            override fun onError(status: Int, msg: String?) {
                view.text = msg ?: ""
            }
        }
    )
}



@BindingAdapter(value = ["strikethrough",], requireAll = true)
fun strikethrough(view: TextView, strikethrough: Boolean) {
    if (strikethrough) {
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }else {
        // Clears only the strikethrough bit, so flags 0x11 become 0x01 and other paint flags stay
        // as they were.
        view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
