/*
 * Starts navigation to a point after the user picks a map app from a list dialog. Baidu and Amap
 * route from BaseApp.baiLat and baiLng to gpsConverter, while Google gets desLatLng and the
 * address. Confirm and cancel do nothing, so only setModel has an effect.
 */
package brameTra.fix.ui.activity.google.activity

import com.dorrora.scene.R
import com.baidu.Utils
import com.baidu.mapapi.model.LatLng

import brameTra.base.BaseApp
import brameTra.model.SelectKv
import brameTra.widget.ICustomDialog

class MapAppChoiceListener(
    private val activity: GoogleCarTrajectoryActivity,
    private val gpsConverter: LatLng,
    private val desLatLng: LatLng,
    private val address: String?
) :
    ICustomDialog {

    override fun setModel(selectKvModel: SelectKv) {
        // Ids are 1 Baidu, 2 Amap and 3 Google, which differs from BaseApp.isMap, where 2 is Baidu
        // and 3 is Amap; any other id opens nothing.
        when (selectKvModel.id) {
            1 -> {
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
            2 -> {
                Utils.openGaodeMapToGuide(
                    activity,
                    LatLng(BaseApp.baiLat, BaseApp.baiLng),
                    gpsConverter, ""

                )
            }
            3 -> {
                Utils.goNaviByGoogleMap(activity, desLatLng, address)
            }

        }


    }


    override fun clickConfirmed(selectStr: String) {
    }

    override fun setCancel() {
    }
}
