/*
 * Shows a non-cancellable bottom menu of vehicle-track actions and reverse-geocodes the
 * "lat"/"lng" arguments through BaiduGeoCode to display an address. getLayoutId and
 * onActivityCreated both branch on BaseUser.currentUser.isStandardVersion. The standard layout
 * wires the fence button, and the other layout wires the four load and unload point buttons, so
 * the two checks must stay in agreement. Each button forwards to the matching ActionListener
 * method. The map button also passes the geocoded address, which is null until geocoding succeeds.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.StringUtil
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import net.peldevia.bsms.R

/**
 * dialog --> dialog_car_track_func / dialog_car_track_func_01
 */

class CarTrackFuncDialogFragment : BaseDialogFragment(), View.OnClickListener {
    private var mListener: ActionListener? = null
    /**
     * Set only by a successful reverse geocode, and passed to onMapClick.
     */
    private var mAddress: String? = null
    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return if (BaseUser.currentUser.isStandardVersion) {
            R.layout.dialog_car_track_func_01
        } else {
            R.layout.dialog_car_track_func
        }
    }

    override fun canCancel(): Boolean {
        // Outside taps and back do not close this dialog. Only tv_close or an action button does.
        return false
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)

        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        findViewById<TextView>(R.id.btn_map).setOnClickListener(this)
        findViewById<TextView>(com.dorrora.carapply.R.id.tv_close).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_help).setOnClickListener(this)

        if (BaseUser.currentUser.isStandardVersion) {
            // These ids exist only in the layout chosen by getLayoutId for the same flag, so this
            // branch must mirror that choice.
            findViewById<TextView>(R.id.tv_fence).setOnClickListener(this)
        } else {
            findViewById<TextView>(R.id.tv_set_bs).setOnClickListener(this)
            findViewById<TextView>(R.id.tv_set_bs_son).setOnClickListener(this)
            findViewById<TextView>(R.id.tv_set_unloading).setOnClickListener(this)
            findViewById<TextView>(R.id.tv_set_unloading_son).setOnClickListener(this)
        }

        val tvAddress = findViewById<TextView>(com.dorrora.maintain.R.id.tv_address)
        val arg = arguments
        // A missing key yields 0.0. If arguments itself is null, lat and lng are null and the !!
        // below throws, so callers must always pass arguments.
        val lat = arg?.getDouble("lat", 0.0)
        val lng = arg?.getDouble("lng", 0.0)

        BaiduGeoCode.reverseGeoCode(LatLng(lat!!, lng!!), object : OnPubCallBack {
            override fun onSuccess(msg: String, obj: Any) {
                var address = obj.toString()
                // An empty result is ignored, and the address label keeps its layout text.
                if (!address.equals("", ignoreCase = true)) {
                    val totalLength = address.length
                    // If the fragment has no context by the time the callback runs, onSuccess
                    // returns here without touching the view or mAddress.
                    val spaceIndex = address.indexOf(context?.getString(com.dorrora.scene.R.string.city_one) ?: return, 0, false)

                    // A match at index 0 is not trimmed. For a match at index 5, the address keeps
                    // the characters from index 6 to the end, dropping the prefix and one
                    // character of the match.
                    if (spaceIndex > 0) {
                        address = address.substring(spaceIndex + 1, totalLength)
                    }
                    mAddress = address
                    tvAddress.text = StringUtil.contact("位置：", address)
                }
            }

            // Geocode errors are ignored, so mAddress stays null and the label is not updated.
            override fun onError(status: Int, msg: String) {

            }
        })
    }

    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.dorrora.carapply.R.id.tv_close -> dismiss()
            R.id.btn_map -> {
                mListener?.onMapClick(mAddress)
                dismiss()
            }
            // Unlike the other actions, the fence action leaves the dialog open.
            R.id.tv_fence -> mListener?.onFenceClick()
            R.id.tv_help -> {
                mListener?.onHelpClick()
                dismiss()
            }
            R.id.tv_set_bs -> {
                mListener?.onLoadPointClick()
                dismiss()
            }
            R.id.tv_set_bs_son -> {
                mListener?.onSubLoadPointClick()
                dismiss()
            }
            R.id.tv_set_unloading -> {
                mListener?.onUnLoadPointClick()
                dismiss()
            }
            R.id.tv_set_unloading_son -> {
                mListener?.onSubUnLoadPointClick()
                dismiss()
            }
        }
    }

    interface ActionListener {
        fun onMapClick(address: String?)

        //设置围栏
        fun onFenceClick()

        //帮助
        fun onHelpClick()

        //卸点管理
        fun onUnLoadPointClick()

        //装点管理
        fun onLoadPointClick()

        //子卸点管理
        fun onSubUnLoadPointClick()

        //子装点管理
        fun onSubLoadPointClick()
    }
}
