/*
 * Starts driving navigation to the repair record's location in whichever map app the user picks
 * from a selection dialog. The dialog calls setModel with the chosen entry, and its id picks
 * Baidu, Gaode or Google routing. Baidu and Gaode start from the current position held in BaseApp
 * and label the destination with the car number. The confirm and cancel callbacks do nothing.
 */
package quasara.view.repair

import quasara.data.model.MaintainModel

import com.dorrora.scene.R
import com.baidu.Utils
import com.baidu.mapapi.model.LatLng

import brameTra.base.BaseApp
import brameTra.model.SelectKv
import brameTra.widget.ICustomDialog

class NavigationDialog(
    private val desLatLng: LatLng?,
    private val activity: RepairListActivity,
    private val model: MaintainModel,
) : ICustomDialog {
    // 1: Baidu map, 2: Gaode map, 3: Google map
    override fun setModel(selectKvModel: SelectKv) {
        // Without a destination coordinate there is nothing to route to, so every choice is
        // ignored.
        if (desLatLng != null) {
            when (selectKvModel.id) {
                // Baidu is given the "driving" travel mode and the app name; the empty strings
                // fill its remaining parameters.
                1 -> {
                    Utils.baiDuNaviActivity(
                        activity,
                        LatLng(BaseApp.baiLat, BaseApp.baiLng),
                        activity.getString(R.string.my_location),
                        desLatLng,
                        model.carNum,
                        "driving",
                        "",
                        "",
                        "",
                        "",
                        "",
                        activity.getString(R.string.app_name),
                    )
                }

                2 -> {
                    Utils.openGaodeMapToGuide(
                        activity,
                        LatLng(BaseApp.baiLat, BaseApp.baiLng),
                        desLatLng,
                        model.carNum,
                    )
                }

                // Google routing takes only the destination, and any id other than 1 to 3 matches
                // no branch and does nothing.
                3 -> {
                    Utils.goNaviByGoogleMap(activity, desLatLng, "")
                }
            }
        }
    }

    override fun clickConfirmed(selectStr: String) {
    }

    override fun setCancel() {
    }
}
