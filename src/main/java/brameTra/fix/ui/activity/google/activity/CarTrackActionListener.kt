/*
 * Answers the actions of the car track function dialog for one point on the map. The load, unload
 * and fence actions pass the gpsConverter coordinates to the activity or to a shape selection
 * screen, and the help action opens the help screen. The map action starts navigation in the map
 * app named by the app-wide BaseApp.isMap setting. Baidu and Amap navigation starts from
 * BaseApp.baiLat and baiLng, so those must be current before the map action runs.
 */
package brameTra.fix.ui.activity.google.activity

import android.content.Intent

import com.dorrora.scene.R
import com.baidu.Utils
import com.baidu.mapapi.model.LatLng

import brameTra.base.BaseApp
import brameTra.fix.dialog.CarTrackFuncDialogFragment
import brameTra.main.HelpActivity
import brameTra.main.view.MapUtils
import brameTra.widget.CustomListDialog

/**
 * desLatLng is used only as the Google navigation destination; gpsConverter is the point for every
 * other action, Baidu and Amap navigation included.
 */
class CarTrackActionListener(
    private val activity: GoogleCarTrajectoryActivity,
    private val desLatLng: LatLng,
    private val gpsConverter: LatLng
) :
    CarTrackFuncDialogFragment.ActionListener {
    override fun onSubLoadPointClick() {
        activity.setBsSonActivity(gpsConverter.latitude, gpsConverter.longitude, 1)
    }

    override fun onSubUnLoadPointClick() {
        activity.setUnloadingSonActivity(gpsConverter.latitude, gpsConverter.longitude, 1)
    }

    override fun onFenceClick() {
        // The car identity is read from the screen's intent, which a car switch updates.
        val vkey = activity.intent.getStringExtra("vkey")
        val carNum = activity.intent.getStringExtra("carNum")
        // The screen is started by class name string, so renaming that activity is not caught at
        // compile time.
        val intent = Intent().setClassName(activity, "brameTra.fix.ui.activity.SelectShapeActivity")
        intent.putExtra("lat", gpsConverter.latitude)
        intent.putExtra("lng", gpsConverter.longitude)
        intent.putExtra("vkey", vkey)
        intent.putExtra("fenceId", 1)
        intent.putExtra("isBaidu", false)
        intent.putExtra("carNum", carNum)
        activity.startActivity(intent)
    }

    override fun onMapClick(address: String?) {
        BaseApp.isMap()
        // isMap: 0 Google, 1 let the user choose, 2 Baidu, 3 Amap
        when (BaseApp.isMap) {
            3 -> {
                // Amap routes from the stored position in BaseApp to gpsConverter.
                Utils.openGaodeMapToGuide(
                    activity,
                    LatLng(BaseApp.baiLat, BaseApp.baiLng),
                    gpsConverter, ""
                )
            }
            2 -> {

                Utils.baiDuNaviActivity(
                    activity, LatLng(BaseApp.baiLat, BaseApp.baiLng),
                    activity.getString(R.string.my_location),
                    gpsConverter,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    activity.getString(R.string.app_name)
                )
            }
            0 -> {
                // Google navigation gets only the destination desLatLng and the address text, with
                // no start point.
                Utils.goNaviByGoogleMap(activity, desLatLng, address)
            }
            1 -> {
                // MapAppChoiceListener runs the same navigation calls for the app picked from
                // MapUtils.getList.
                CustomListDialog(
                    activity,
                    activity.getString(R.string.please_select_map),
                    MapUtils.getList(activity),
                    MapAppChoiceListener(activity, gpsConverter, desLatLng, address)
                ).show()
            }
            else -> {
                // Any setting value outside 0 to 3 only shows a toast asking the user to install a
                // map app.
                BaseApp.showToast(activity.getString(R.string.please_install_a_third_party_map_to_navigate))
            }
        }

    }

    override fun onLoadPointClick() {
        activity.setBsActivity(gpsConverter.latitude, gpsConverter.longitude)
    }

    override fun onUnLoadPointClick() {
        activity.setUnloadingActivity(gpsConverter.latitude, gpsConverter.longitude)
    }

    override fun onHelpClick() {
        val intent = Intent()
        intent.setClass(activity, HelpActivity::class.java)
        activity.startActivity(intent)
    }
}
