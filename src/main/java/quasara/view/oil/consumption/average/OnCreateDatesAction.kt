package quasara.view.oil.consumption.average

import android.content.Intent
import brameTra.widget.DateUtil.DatesActivity

/**
 * Opens the date range picker with the current range and launches it through the activity's launcher.
 */
class OnCreateDatesAction(private val self: OilConsumptionAverageActivity) : () -> Unit {
    override fun invoke() {
        val launcher = self.contract
        // The extras "dateFrom" and "dateTo" are the keys the picker reads.
        var intent = Intent(self, DatesActivity::class.java)
        val viewModel = self.viewModel
        val dateFrom = viewModel.dateFrom
        val dateFromValue = dateFrom.value
        // Passes the range as it stands now, which may be null, so the picker opens on it.
        intent = intent.putExtra("dateFrom", dateFromValue)
        val viewModel2 = self.viewModel
        val dateTo = viewModel2.dateTo
        val value = dateTo.value
        intent = intent.putExtra("dateTo", value)
        // The result comes back through the activity's registered launcher, not here.
        launcher.launch(intent)
    }
}
