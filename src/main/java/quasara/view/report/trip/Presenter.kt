/*
 * Callbacks TripReportActivity implements and hands to its layout binding.
 */
package quasara.view.report.trip

import quasara.data.model.ReportModel

interface Presenter {
    fun onSelectDate()
    fun onSelectCar()
    fun onItemClick(item:ReportModel.TripItem)
}
