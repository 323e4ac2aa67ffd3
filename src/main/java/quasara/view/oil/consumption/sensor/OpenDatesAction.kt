/*
 * Returns a lambda that, when invoked, opens the date picker preset with the current range.
 */
package quasara.view.oil.consumption.sensor

import android.content.Intent
import brameTra.widget.DateUtil.DatesActivity

fun OilConsumptionSensorActivity.openDatesAction() = {
    val intent = Intent(this, DatesActivity::class.java).apply {
        // Both dates are read at the time the lambda runs, not when it is created.
        putExtra("dateFrom", viewModel.dateFrom.value)
        putExtra("dateTo", viewModel.dateTo.value)
    }
    contract.launch(intent)
}
