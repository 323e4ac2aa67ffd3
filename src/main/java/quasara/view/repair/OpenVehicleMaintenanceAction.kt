/*
 * Launches VehicleMaintenanceActivity with an explicit intent and passes the record's vkey under
 * the extra key "vkey".
 */
package quasara.view.repair

import android.content.Context
import android.content.Intent

import quasara.data.model.MaintainModel

import brameTra.fix.ui.activity.VehicleMaintenanceActivity

class OpenVehicleMaintenanceAction(
    private val context: Context,
    private val model: MaintainModel,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent()
        intent.setClass(context, VehicleMaintenanceActivity::class.java)
        intent.putExtra("vkey", model.vkey)
        context.startActivity(intent)
    }
}
