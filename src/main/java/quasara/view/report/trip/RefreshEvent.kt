package quasara.view.report.trip

/**
 * Posted on the event bus when the user picks a new date range for the trip report.
 */
class RefreshEvent(val dateFrom: String?, val dateTo: String?)
