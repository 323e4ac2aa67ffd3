/*
 * Opens CarActivity for the selected vehicle and passes model.vkey as an extra under the name
 * "vkey".
 */
package quasara.view.repair.near

import android.content.Context
import android.content.Intent

import quasara.data.model.MaintainModel

import brameTra.carManger.view.CarActivity

internal class VehicleOpenAction(
    private val context: Context,
    private val model: MaintainModel
) : () -> Unit {
    override fun invoke() {
        val intent = Intent().apply {
            setClass(context, CarActivity::class.java)
            putExtra("vkey", model.vkey)
        }
        context.startActivity(intent)
    }
}
