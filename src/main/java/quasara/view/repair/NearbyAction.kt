/*
 * A click handler that opens the nearby list around this record's GPS position.
 */
package quasara.view.repair

import quasara.data.model.MaintainModel
import quasara.view.repair.near.RepairAwaitNearListActivity

/** 附近按钮点击：有定位时打开 [RepairAwaitNearListActivity] */
internal class NearbyAction(
    private val model: MaintainModel,
    private val activity: RepairListActivity,
) : () -> Unit {
    override fun invoke() {
        // Without gpsInfo the click does nothing; otherwise its lat and lng are handed to the
        // nearby screen's intent builder.
        model.gpsInfo?.let { loc ->
            activity.startActivity(
                RepairAwaitNearListActivity.getIntent(
                    activity,
                    loc.lat,
                    loc.lng,
                ),
            )
        }
    }
}
