/*
 * Acts on an option picked in a selection dialog by opening navigation to desLatLng in the map app
 * chosen by id.
 */
package quasara.view.repair.near

import com.dorrora.scene.R
import com.baidu.Utils
import com.baidu.mapapi.model.LatLng

import quasara.data.model.MaintainModel

import brameTra.base.BaseApp
import brameTra.model.SelectKv
import brameTra.widget.ICustomDialog

/**
 * 导航
 * 1 百度地图
 * 2 高德地图
 * 3 谷歌地图
 */
class NavigationDialog internal constructor(
    private val desLatLng: LatLng?,
    private val activity: RepairAwaitNearListActivity,
    private val model: MaintainModel,
): ICustomDialog {
    override fun setModel(selectKvModel: SelectKv) {
        // With no destination, every choice does nothing, and any id other than 1, 2 or 3 is also
        // ignored.
        if (desLatLng== null) return
        when(selectKvModel.id){
            1->{
                // The start point comes from BaseApp.baiLat and baiLng, so these must already be
                // set. model.carNum and the "driving" mode are passed along with the destination.
                Utils.baiDuNaviActivity(
                    activity,
                    LatLng(BaseApp.baiLat, BaseApp.baiLng)
                    , activity.getString(R.string.my_location)
                    , desLatLng
                    , model.carNum
                    , "driving"
                    , "上海"
                    , "上海"
                    , "上海",
                    "", "", activity.getString(R.string.app_name)
                )

            }
            2->{
                Utils.openGaodeMapToGuide(
                    activity,
                    LatLng(BaseApp.baiLat, BaseApp.baiLng),
                    desLatLng,
                    model.carNum
                )
            }
            3->{
                // This branch passes only the destination; no start point is given.
                Utils.goNaviByGoogleMap(activity,desLatLng,"")
            }
        }
    }

    /**
     * Cancel and confirm do nothing here, so setModel is the only method that acts.
     */
    override fun setCancel() {

    }

    override fun clickConfirmed(selectStr: String) {

    }
}
