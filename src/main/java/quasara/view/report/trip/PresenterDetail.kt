/*
 * Row-tap callback that TripDetailActivity implements for trip detail items.
 */
package quasara.view.report.trip

import quasara.data.model.ReportModel

interface PresenterDetail {
    fun onItemClick(item:ReportModel.TripDetailItem)
}
