/*
 * Handles the actions of the car-track function dialog for one point: navigation, help, load and
 * unload points, and fences. Navigation reads BaseApp.isMap, after refreshing it with
 * BaseApp.isMap(), to choose a map app. It then routes from the position in BaseApp.baiLat and
 * BaseApp.baiLng to gpsConverter. The load and unload actions hand desLatLng to methods on
 * HereCarTrajectoryActivity. The fence action starts SelectShapeActivity with desLatLng and the
 * car's vkey and carNum from the activity's intent.
 */
package brameTra.fix.ui.activity.here.activity

import android.content.Intent
import com.dorrora.scene.R
import com.baidu.Utils
import com.baidu.mapapi.model.LatLng
import brameTra.base.BaseApp
import brameTra.fix.dialog.CarTrackFuncDialogFragment
import brameTra.main.HelpActivity
import brameTra.main.view.MapUtils
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog

/**
 * Both points are fixed when the listener is built. gpsConverter is only used as the navigation
 * target, and desLatLng is used by the load, unload and fence actions, so the two can differ.
 */
class CarTrackFuncListener(
    private val activity: HereCarTrajectoryActivity,
    private val gpsConverter: LatLng,
    private val desLatLng : LatLng,
) : CarTrackFuncDialogFragment.ActionListener{
    override fun onMapClick(address: String?) {
        // Refresh the installed-map state before reading it
        BaseApp.isMap()
        // Case 1 shows the list from MapUtils.getList so the user can pick an app. Cases 2, 3 and
        // 0 open one app directly, and any other value shows a toast asking the user to install a
        // map.
        when (BaseApp.isMap) {
            1 -> {
                activity.apply {
                    CustomListDialog(activity,
                        getString(R.string.please_select_map),
                        MapUtils.getList(activity), object : ICustomDialog {
                            override fun setCancel() {
                            }

                            override fun setModel(selectKv: SelectKv) {
                                // Ids 1, 2 and 3 start the same routes as the direct cases 2, 3
                                // and 0 below. Any other id does nothing, because this when has no
                                // else branch.
                                when (selectKv.id) {
                                    1 -> {
                                        // The start point is BaseApp.baiLat and baiLng, named with
                                        // the my_location string. The empty strings fill the
                                        // middle arguments, and the app name goes last.
                                        Utils.baiDuNaviActivity(activity,
                                            LatLng(
                                                BaseApp.baiLat,
                                                BaseApp.baiLng
                                            ),
                                            getString(R.string.my_location),
                                            gpsConverter,
                                            "",
                                            "", "", "", "", "", "",
                                            getString(R.string.app_name)
                                        )
                                    }
                                    2 -> {
                                        Utils.openGaodeMapToGuide(
                                            activity, LatLng(
                                                BaseApp.baiLat,
                                                BaseApp.baiLng
                                            ), gpsConverter, ""
                                        )
                                    }
                                    3 -> {
                                        // Only the Google route passes the address text, which may
                                        // be null here.
                                        Utils.goNaviByGoogleMap(
                                            activity, gpsConverter,
                                            address
                                        )
                                    }
                                }
                            }

                            override fun clickConfirmed(selectStr: String) {
                            }

                        }).show()
                }
            }
            2 -> {
                Utils.baiDuNaviActivity(
                    activity,
                    LatLng(BaseApp.baiLat, BaseApp.baiLng),
                    activity.getString(R.string.my_location),
                    gpsConverter,
                    "",
                    "", "", "", "", "", "",
                    activity.getString(R.string.app_name)
                )
            }
            3 -> {
                Utils.openGaodeMapToGuide(
                    activity,
                    LatLng(BaseApp.baiLat, BaseApp.baiLng),
                    gpsConverter,
                    ""
                )
            }
            0 -> {
                // As in the list branch, Google navigation gets the target and the possibly null
                // address, but no start point.
                Utils.goNaviByGoogleMap(activity, gpsConverter, address)
            }
            else -> {
                BaseApp.showToast(activity.getString(R.string.please_install_a_third_party_map_to_navigate))
            }
        }
    }
    override fun onHelpClick() {
        val intent = Intent()
        intent.setClass(activity, HelpActivity::class.java)
        activity.startActivity(intent)
    }
    /**
     *  点击导航装货大点
     *  正常点击
     */
    override fun onLoadPointClick() {
        // This uses desLatLng rather than the navigation target gpsConverter.
        activity.setBsActivity(desLatLng.latitude, desLatLng.longitude)
    }
    /**
     * 添加装货小点
     */
    override fun onSubLoadPointClick() {
        // This uses the same point as onLoadPointClick but calls setBsSonActivity, with an extra
        // argument of 1.
        activity.setBsSonActivity(desLatLng.latitude, desLatLng.longitude, 1)
    }
    /**
     *  点击导航卸货大点
     */
    override fun onUnLoadPointClick() {
        activity.setUnloadingActivity(desLatLng.latitude, desLatLng.longitude)
    }

    /**
     * 添加卸货小点
     */
    override fun onSubUnLoadPointClick() {
        activity.setUnloadingSonActivity(desLatLng.latitude, desLatLng.longitude, 1)
    }

    /**
     * 围栏(统一使用高德)
     */
    override fun onFenceClick() {
        // vkey and carNum are read from the activity intent, which a car picked later updates.
        val vkey = activity.intent.getStringExtra("vkey")
        val carNum = activity.intent.getStringExtra("carNum")
        // The activity is named by a class-name string, so renaming or moving SelectShapeActivity
        // only fails when this runs.
        val intent = Intent().setClassName(activity, "brameTra.fix.ui.activity.SelectShapeActivity")
        intent.putExtra("lat", desLatLng.latitude)
        intent.putExtra("lng", desLatLng.longitude)
        intent.putExtra("vkey", vkey)
        // Every fence opened from here gets fenceId 1 and isBaidu false.
        intent.putExtra("fenceId", 1)
        intent.putExtra("isBaidu", false)
        intent.putExtra("carNum", carNum)
        activity.startActivity(intent)
    }
}
